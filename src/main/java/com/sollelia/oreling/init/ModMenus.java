/*
 * Registers the menu types for the three machine screens. IMenuTypeExtension.create builds types
 * whose client-side factory also receives the extra buffer the server writes when opening the
 * menu. Each menu class therefore needs a constructor that accepts that buffer, and the server's
 * open call has to write matching data.
 */
package com.sollelia.oreling.init;

import com.sollelia.oreling.menu.MortarMenu;
import com.sollelia.oreling.menu.NurseryMenu;
import com.sollelia.oreling.menu.QuarryPenMenu;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.neoforge.common.extensions.IMenuTypeExtension;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModMenus {

    public static final DeferredRegister<MenuType<?>> MENUS =
            DeferredRegister.create(Registries.MENU, "oreling");

    public static final Supplier<MenuType<QuarryPenMenu>> QUARRY_PEN = MENUS.register("quarry_pen",
            () -> IMenuTypeExtension.create(QuarryPenMenu::new));
    public static final Supplier<MenuType<MortarMenu>> MORTAR = MENUS.register("mortar",
            () -> IMenuTypeExtension.create(MortarMenu::new));
    public static final Supplier<MenuType<NurseryMenu>> NURSERY = MENUS.register("nursery",
            () -> IMenuTypeExtension.create(NurseryMenu::new));

    private ModMenus() {}
}
