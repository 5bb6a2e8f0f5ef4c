/*
 * Decrypts byte arrays with an AES key taken from the SHA-256 hash of a constant header string.
 */
package com.solrilio.animedp;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AnimeUtil
{
	public static String getMagicHeader()
	{
		return "ANIMEDP1";
	}

	public static byte[] generateToken() throws Exception
	{
		// The 32-byte digest serves as a 256-bit AES key.
		return MessageDigest.getInstance("SHA-256").digest(getMagicHeader().getBytes());
	}

	public static byte[] decryptResource(byte[] bytes, byte[] token) throws Exception
	{
		Cipher cipher = Cipher.getInstance("AES");
		cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(token, "AES"));
		// Skips an 8-byte prefix; input shorter than 8 bytes throws.
		return cipher.doFinal(bytes, 8, bytes.length - 8);
	}
}
