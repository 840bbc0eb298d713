// Stand-in for Brigadier's Message: only the members the mod calls.
package com.mojang.brigadier;

public interface Message {
}
