/*
 * Collection whose default forEach, forEachEntry and spliterator all work through entrySet().
 */
package unnamed;

import java.util.Collection;
import java.util.Objects;
import java.util.Set;
import java.util.Spliterator;
import java.util.function.Consumer;

public interface MultiValueCollection
extends Collection {
    public int setEntry(int index, Object value);

    public int indexOfKey(Object key);

    public int lastIndexOfKey(Object key);

    public boolean containsEntry(int index, Object value);

    public Set keySet();

    public Set entrySet();

    public default void forEachEntry(EntryConsumer consumer) {
        this.entrySet().forEach(new TaggedConsumer(consumer, 24));
    }

    @Override
    default public void forEach(Consumer action) {
        // A null action fails here with NullPointerException before entrySet is touched.
        Objects.requireNonNull(action);
        this.entrySet().forEach(new TaggedConsumer(action, 23));
    }

    @Override
    default public Spliterator spliterator() {
        Spliterator spliterator = this.entrySet().spliterator();
        SpliteratorMapper spliteratorMapper = new SpliteratorMapper(17);
        // The mask 0x510 keeps only ORDERED, NONNULL and IMMUTABLE, and 0x40 adds SIZED; for
        // example, a source with ORDERED, DISTINCT and SIZED (0x51) yields 0x50, with this.size()
        // as the reported size.
        int characteristics = spliterator.characteristics() & 0x510;
        return SpliteratorUtils.flatMap(spliterator, spliteratorMapper, characteristics | 0x40, this.size());
    }

    public int add(int index, Object value);
}
