// Stand-in for Brigadier.
package com.mojang.brigadier.builder;

public class LiteralArgumentBuilder<S> extends ArgumentBuilder<S, LiteralArgumentBuilder<S>> {
    public LiteralArgumentBuilder(String literal) {
        super(literal);
    }

    /**
     * A mismatch gives null, where Brigadier's literal node throws a syntax exception.
     */
    public Object parse(String word) {
        return word.equals(name) ? word : null;
    }
}
