/*
 * Hooks the return of Resource.open via a Mixin, buffers the stream, and substitutes a decrypted
 * stream when the data starts with the magic header.
 */
package com.solrilio.animedp;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import net.minecraft.server.packs.resources.Resource;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = Resource.class)
public class MixinResource
{
	@Inject(at = @At("RETURN"), method = "open", cancellable = true)
	private void open(CallbackInfoReturnable<InputStream> cir) throws IOException
	{
		// Reading all bytes consumes the original stream, so every path below must set a fresh
		// ByteArrayInputStream over the buffered bytes.
		byte[] bytes = cir.getReturnValue().readAllBytes();
		// Encrypted resources begin with the magic header; anything else is passed through unchanged
		if(bytes.length > 8 && new String(bytes, 0, 8, StandardCharsets.UTF_8).equals(AnimeUtil.getMagicHeader()))
		{
			try
			{
				byte[] decrypted = AnimeUtil.decryptResource(bytes, AnimeUtil.generateToken());
				cir.setReturnValue(new ByteArrayInputStream(decrypted));
				return;
			}
			catch (Exception e)
			{
				// A failed decryption is only logged; control falls through and the
				// still-encrypted bytes are returned.
				e.printStackTrace();
			}
		}
		cir.setReturnValue(new ByteArrayInputStream(bytes));
	}
}
