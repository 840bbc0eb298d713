// Stand-in for Brigadier's Suggestions: only the members the mod calls.
package com.mojang.brigadier.suggestion;

public class Suggestions {
    public Suggestions() {}
}
