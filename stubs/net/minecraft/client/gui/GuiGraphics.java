// Stand-in for Minecraft.
package net.minecraft.client.gui;

import java.util.function.Consumer;

import net.minecraft.network.chat.Component;

public class GuiGraphics {
    private final Consumer<String> output;

    public GuiGraphics(Consumer<String> output) {
        this.output = output;
    }

    /**
     * Prints the text and ignores font, color and shadow, where Minecraft draws it and returns an
     * int.
     */
    public void drawString(Font font, String text, int x, int y, int color, boolean dropShadow) {
        output.accept("text \"" + text + "\" at " + x + "," + y);
    }

    public void drawString(Font font, Component text, int x, int y, int color, boolean dropShadow) {
        drawString(font, text.getString(), x, y, color, dropShadow);
    }

    public void blit(String sprite, int x, int y) {
        output.accept(sprite + " at " + x + "," + y);
    }
}
