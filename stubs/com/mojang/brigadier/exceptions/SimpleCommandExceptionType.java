// Stand-in for Brigadier's SimpleCommandExceptionType: only the members the mod calls.
package com.mojang.brigadier.exceptions;

import com.mojang.brigadier.Message;

public class SimpleCommandExceptionType {
    public SimpleCommandExceptionType() {}
    public SimpleCommandExceptionType(Message p0) {}
    public CommandSyntaxException create() { throw new UnsupportedOperationException("SimpleCommandExceptionType.create"); }
}
