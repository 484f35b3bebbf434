// Stand-in for Minecraft.
package net.minecraft.network;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

public class RegistryFriendlyByteBuf {
    private final ByteBuffer bytes = ByteBuffer.allocate(1 << 16);
    private int readerIndex;

    public void writeUtf(String s) {
        byte[] utf = s.getBytes(StandardCharsets.UTF_8);
        // Writes a two-byte length prefix, not Minecraft's VarInt.
        bytes.putShort((short) utf.length).put(utf);
    }

    public String readUtf() {
        int length = bytes.getShort(readerIndex);
        readerIndex += 2 + length;
        return new String(bytes.array(), readerIndex - length, length, StandardCharsets.UTF_8);
    }
}
