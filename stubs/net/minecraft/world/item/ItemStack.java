// Stand-in for Minecraft.
package net.minecraft.world.item;

public class ItemStack {
    private final Item item;
    private int count;

    public ItemStack(Item item) {
        this(item, 1);
    }

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    /**
     * Real copy also keeps data components; this keeps item and count only.
     */
    public ItemStack copy() {
        return new ItemStack(item, count);
    }

    public void setCount(int count) {
        this.count = count;
    }

    @Override
    public String toString() {
        return count + " " + item.id();
    }
}
