// Stand-in for Minecraft's network buffer: bytes written, then read back in order.
package net.minecraft.network;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

public class RegistryFriendlyByteBuf {
    private final ByteArrayOutputStream written = new ByteArrayOutputStream();
    private int readerIndex;

    public void writeUtf(String s) {
        byte[] bytes = s.getBytes(StandardCharsets.UTF_8);
        written.write(bytes.length >> 8);
        written.write(bytes.length);
        written.writeBytes(bytes);
    }

    public String readUtf() {
        byte[] bytes = written.toByteArray();
        int length = (bytes[readerIndex] & 0xFF) << 8 | bytes[readerIndex + 1] & 0xFF;
        readerIndex += 2 + length;
        return new String(bytes, readerIndex - length, length, StandardCharsets.UTF_8);
    }
}
