/*
 * Adds flag i to the shared FlagSet only when isStart is true. False calls leave the set
 * unchanged.
 */
package unnamed;

public final class FlagRecorder {
    public final FlagSet flags = new FlagSet(4);

    public final void setFlag(int i, boolean isStart) {
        FlagSet flagSet = flags;
        if (isStart) {
            flagSet.add(i);
        } else {
            flagSet.getClass();
        }
    }
}
