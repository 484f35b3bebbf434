// Stand-in for Minecraft's set of holders.
package net.minecraft.core;

import java.util.List;
import java.util.stream.Stream;

public interface HolderSet<T> {
    Stream<Holder<T>> stream();

    static <T> Direct<T> direct(List<Holder<T>> contents) {
        return new Direct<>(contents);
    }

    record Direct<T>(List<Holder<T>> contents) implements HolderSet<T> {
        public Stream<Holder<T>> stream() {
            return contents.stream();
        }
    }
}
