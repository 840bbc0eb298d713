// Stand-in for Minecraft's Abilities: what the player's game mode allows.
package net.minecraft.world.entity.player;

public class Abilities {
    /** Creative mode: blocks break at once and items are not used up. */
    public boolean instabuild;

    public Abilities() {}
}
