// Stand-in for JEI.
package mezz.jei.api.gui.drawable;

import net.minecraft.client.gui.GuiGraphics;

public interface IDrawable {
    /**
     * JEI's IDrawable also declares getWidth and getHeight; only draw is here.
     */
    void draw(GuiGraphics guiGraphics, int x, int y);
}
