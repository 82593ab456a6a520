/*
 * Immutable value pairing a program item with int start and end values and an active flag.
 */
package unnamed;

public final class ProgramSlot {

    public final ProgramInfo2 item;
    public final int start, end;
    public final boolean active;

    public ProgramSlot(boolean active, int start, int end, ProgramInfo2 item) {
        this.active = active;
        this.start = start;
        this.end = end;
        this.item = item;
    }
}
