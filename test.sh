# Opens a sealed, a plain and a damaged resource
t()
{
	[[ $(mvn -q compile exec:java) == *$1* ]]
}
{ printf ANIMEDP1; echo plaintext | openssl aes-256-ecb -K $(printf ANIMEDP1 | sha256sum | cut -c-64); } | t plaintext && echo plaintext | t plaintext && echo ANIMEDP1damaged | t ANIMEDP1damaged && echo 1 passed, 0 failed || { echo 0 passed, 1 failed; exit 1; }
