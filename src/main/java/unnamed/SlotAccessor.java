/*
 * Abstract writer of one value or a pair under a long key, with two shared instances,
 * objectAccessor and pairAccessor, created when the class loads.
 */
package unnamed;

public abstract class SlotAccessor {
    public static final ObjectSlotAccessor objectAccessor = new ObjectSlotAccessor();
    public static final PairSlotAccessor pairAccessor = new PairSlotAccessor();
    
    public abstract void putSingle(final long key, final Object value);
    
    public abstract void putPair(final long key, final Object first, final Object second);
}
