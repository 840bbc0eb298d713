// Stand-in for Brigadier's ArgumentType: only the members the mod calls.
package com.mojang.brigadier.arguments;

public interface ArgumentType<T> {
}
