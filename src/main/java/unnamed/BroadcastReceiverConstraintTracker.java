/*
 * Its static initializer builds a prefixed log tag and only checks that it is non-null.
 */
package unnamed;

public abstract class BroadcastReceiverConstraintTracker {
    public static final int TAG_INDEX = 0;

    static {
        Intrinsics2.checkValueNotNull(androidx.work.Logger.tagWithPrefix("BrdcstRcvrCnstrntTrckr"), "tagWithPrefix(\"BrdcstRcvrCnstrntTrckr\")");
    }
}
