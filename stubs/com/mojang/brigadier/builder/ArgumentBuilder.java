// Stand-in for Brigadier's ArgumentBuilder: only the members the mod calls.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.Command;
import java.util.function.Predicate;

public abstract class ArgumentBuilder<S, T extends ArgumentBuilder<S, T>> {
    protected ArgumentBuilder() {}
    public T executes(Command<S> p0) { throw new UnsupportedOperationException("ArgumentBuilder.executes"); }
    public T requires(Predicate<S> p0) { throw new UnsupportedOperationException("ArgumentBuilder.requires"); }
    public T then(ArgumentBuilder<S, ?> p0) { throw new UnsupportedOperationException("ArgumentBuilder.then"); }
}
