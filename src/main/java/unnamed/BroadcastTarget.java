package unnamed;

/** The target of MultiEventReceiver kind 0: it is only told that a broadcast came. */
public interface BroadcastTarget {
    void onBroadcast();
}
