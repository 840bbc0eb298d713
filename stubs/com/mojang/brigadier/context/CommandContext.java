// Stand-in for Brigadier's CommandContext: only the members the mod calls.
package com.mojang.brigadier.context;

public class CommandContext<S> {
    public CommandContext() {}
    public S getSource() { throw new UnsupportedOperationException("CommandContext.getSource"); }
}
