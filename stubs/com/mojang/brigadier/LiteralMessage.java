// Stand-in for Brigadier's LiteralMessage: a plain-string Message for the dispatcher's own errors.
package com.mojang.brigadier;

public record LiteralMessage(String string) implements Message {
    @Override
    public String getString() {
        return string;
    }
}
