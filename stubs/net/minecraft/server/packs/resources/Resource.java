// Stand-in for the game and Mixin, applying MixinResource to standard input.
package net.minecraft.server.packs.resources;

import com.solrilio.animedp.MixinResource;

import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

public class Resource
{
	public static void main(String[] args) throws Exception
	{
		var cir = new CallbackInfoReturnable<>("open", true, System.in);
		var open = MixinResource.class.getDeclaredMethod("open", cir.getClass());
		open.setAccessible(true);
		open.invoke(new MixinResource(), cir);
		System.out.write(cir.getReturnValue().readAllBytes());
	}
}
