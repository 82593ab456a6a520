/*
 * Base for builders that collect objects and produce an immutable collection, with a shared rule
 * for growing capacity.
 */
package unnamed;

public abstract class CollectionBuilder {
    public abstract CollectionBuilder add(Object obj);

    public abstract AbstractImmutableCollection build();

    public static int expandedCapacity(int oldCapacity, int minCapacity) {
        // A negative minimum means the caller's size sum overflowed int.
        if (minCapacity < 0) {
            throw new AssertionError("cannot store more than MAX_VALUE elements");
        }
        int newCapacity = (int) (oldCapacity + (oldCapacity >> 1) + 1);
        // Growth by half plus one falls short, so round up to a power of two, e.g. old 4 and min
        // 20 give 7, then highestOneBit(19) << 1 = 32.
        if (newCapacity < minCapacity) {
            newCapacity = (int) (Integer.highestOneBit(minCapacity - 1) << 1);
        }
        if (newCapacity < 0) {
            newCapacity = 2147483647;
        }
        return newCapacity;
    }
}
