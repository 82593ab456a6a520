/*
 * Immutable value holder for a time window, its expiry and a program list, with structural
 * equality: equals, hashCode and toString all read the same four fields.
 */
package unnamed;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;

public final class ProgramData {
    public final Instant start;
    public final Instant end;
    public final Instant expires;
    public final List programs;

    /**
     * Only the three instants are checked for null.
     */
    public ProgramData(Instant start, Instant end, Instant expires, ArrayList programs) {
        Intrinsics.checkNotNullParameter(start, "start");
        Intrinsics.checkNotNullParameter(end, "end");
        Intrinsics.checkNotNullParameter(expires, "expires");
        this.start = start;
        this.end = end;
        this.expires = expires;
        this.programs = programs;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProgramData)) {
            return false;
        }
        ProgramData programData = (ProgramData) obj;
        // Fields are compared by value in declaration order, so two separately built instances
        // with equal contents are equal.
        return Intrinsics.areEqual(this.start, programData.start) && Intrinsics.areEqual(this.end, programData.end) && Intrinsics.areEqual(this.expires, programData.expires) && Intrinsics.areEqual(this.programs, programData.programs);
    }

    public final int hashCode() {
        // Starts from start's hash times 31, folds in end and then expires through
        // ArrayGrowth.combineObject with factor 31, and adds the program list's hash last.
        return this.programs.hashCode() + ArrayGrowth.combineObject(this.expires, ArrayGrowth.combineObject(this.end, this.start.hashCode() * 31, 31), 31);
    }

    public final String toString() {
        return "ProgramData(start=" + this.start + ", end=" + this.end + ", expires=" + this.expires + ", programs=" + this.programs + ")";
    }
}
