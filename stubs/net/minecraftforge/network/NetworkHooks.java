// Stand-in.
package net.minecraftforge.network;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class NetworkHooks {
	static int containerCounter;
	/**
	 * Builds the client menu directly instead of sending an open-screen packet.
	 */
	public static void openScreen(net.minecraft.server.level.ServerPlayer player, net.minecraft.world.SimpleMenuProvider provider, java.util.function.Consumer<FriendlyByteBuf> extraData) {
		AbstractContainerMenu menu = player.f_36096_ = provider.m_7208_(++containerCounter, player.m_150109_(), player);
		FriendlyByteBuf data = new FriendlyByteBuf(io.netty.buffer.Unpooled.buffer());
		extraData.accept(data);
		Player client = net.minecraft.client.Minecraft.m_91087_().f_91074_;
		client.f_36096_ = menu.m_6772_().create(menu.f_38840_, client.m_150109_(), data);
	}
}
