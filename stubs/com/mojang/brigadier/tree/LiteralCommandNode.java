// Stand-in for Brigadier's LiteralCommandNode: only the members the mod calls.
package com.mojang.brigadier.tree;

public class LiteralCommandNode<S> {
    public LiteralCommandNode() {}
}
