// Stand-in for NeoForge's IMenuTypeExtension: menu types whose client menu is built from extra data the server writes on opening.
package net.neoforged.neoforge.common.extensions;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.neoforge.network.IContainerFactory;

public interface IMenuTypeExtension<T> {
    static <T extends AbstractContainerMenu> MenuType<T> create(IContainerFactory<T> factory) {
        return new MenuType<>(factory);
    }

    /** The client-side menu, read from the extra data the server wrote when it opened the menu. */
    T create(int containerId, Inventory inventory, RegistryFriendlyByteBuf extraData);
}
