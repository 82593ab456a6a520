/*
 * Parcelable arguments for a program EPG menu, made of a channel id and a program string. The
 * channel id is written as a long, and the program is wrapped in a ProgramId parcelable. CREATOR
 * comes from ParcelCreatorFactory with code 7.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ProgramEpgMenuArgs implements Parcelable {
    public static final Parcelable.Creator<ProgramEpgMenuArgs> CREATOR = new ParcelCreatorFactory(7);
    public final long channelId;
    public final String program;

    public ProgramEpgMenuArgs(long channelId, String program) {
        super();
        this.channelId = channelId;
        this.program = program;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;

        if (other instanceof ProgramEpgMenuArgs) {
            if (this.channelId != ((ProgramEpgMenuArgs) other).channelId) return false;
            if (!Intrinsics2.areEqual(this.program, ((ProgramEpgMenuArgs) other).program)) return false;
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // The result is 31 * Long.hashCode(channelId) + program.hashCode(). program.hashCode() is
        // called directly, so a null program throws NullPointerException here.
        int result = Long.hashCode(this.channelId);
        result = result * 31 + this.program.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        // The program appears through ProgramId.formatValue and not as the raw string, giving
        // output like ProgramEpgMenuArgs(channel=12, program=…).
        String formatValue = ProgramId.formatValue(this.program);
        StringBuilder builder = new StringBuilder("ProgramEpgMenuArgs(channel=");
        builder.append(this.channelId);
        builder.append(", program=");
        builder.append(formatValue);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.writeLong(this.channelId);
        // Parcel reads are positional, so the long must be read before the ProgramId.
        out.writeParcelable(new ProgramId(this.program), flags);
    }
}
