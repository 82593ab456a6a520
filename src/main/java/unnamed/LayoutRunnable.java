package unnamed;

/**
 * Work a view posts to run later, kind by kind: 14 is a reorderable list's end of move mode, which
 * hands the new order on (onMoveFinished).
 */
public final class LayoutRunnable implements Runnable {
    private final Object owner;
    private final int kind;

    public LayoutRunnable(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 14) {
            ((ReorderableListView) owner).onMoveFinished();
            return;
        }
        throw new IllegalArgumentException("LayoutRunnable kind " + kind);
    }
}
