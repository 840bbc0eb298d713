// Stand-in for Brigadier's RequiredArgumentBuilder: only the members the mod calls.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.suggestion.SuggestionProvider;

public class RequiredArgumentBuilder<S, T> extends ArgumentBuilder<S, RequiredArgumentBuilder<S, T>> {
    public RequiredArgumentBuilder() {}
    public RequiredArgumentBuilder<S, T> suggests(SuggestionProvider<S> p0) { throw new UnsupportedOperationException("RequiredArgumentBuilder.suggests"); }
}
