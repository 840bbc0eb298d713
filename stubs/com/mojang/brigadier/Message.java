// Stand-in for Brigadier's Message: a text an error or suggestion carries.
package com.mojang.brigadier;

public interface Message {
    String getString();
}
