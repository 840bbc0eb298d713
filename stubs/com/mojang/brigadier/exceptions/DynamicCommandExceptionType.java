// Stand-in for Brigadier's DynamicCommandExceptionType: only the members the mod calls.
package com.mojang.brigadier.exceptions;

import com.mojang.brigadier.Message;
import java.util.function.Function;

public class DynamicCommandExceptionType {
    public DynamicCommandExceptionType() {}
    public DynamicCommandExceptionType(Function<Object, Message> p0) {}
    public CommandSyntaxException create(Object p0) { throw new UnsupportedOperationException("DynamicCommandExceptionType.create"); }
}
