/*
 * Immutable argument bundle for a download command: an id, the command constant, and three
 * optional strings. It has value equality, a hash consistent with it, and a readable toString. It
 * writes itself to a Parcel in a fixed order: the id as a long, then the command's enum name,
 * movie name, url and output file. The CREATOR set up in the static block is the Parcelable
 * reading side.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class DownloadServiceArgs implements Parcelable {
    public static final Parcelable.Creator<DownloadServiceArgs> CREATOR;
    public final DownloadCommand command;
    public final long downloadId;
    public final String movieName;
    public final String outputFile;
    public final String url;

    /**
     * Short form for commands that need only an id; movie name, url and output file stay null.
     */
    public DownloadServiceArgs(long downloadId, DownloadCommand command) {
        this(downloadId, command, null, null, null);
    }

    static {
        Parcelable.Creator<DownloadServiceArgs> creator;
        creator = new ParcelableCreator(26);
        CREATOR = creator;
    }

    public DownloadServiceArgs(long downloadId, DownloadCommand command, String movieName, String url, String outputFile) {
        // A null command is rejected here, so command is never null afterwards and hashCode and
        // writeToParcel can dereference it.
        Intrinsics2.checkNotNullParameter(command, "command");
        this.downloadId = downloadId;
        this.command = command;
        this.movieName = movieName;
        this.url = url;
        this.outputFile = outputFile;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        // Returns true for the same reference. Otherwise the id and the command must match
        // exactly, and the three strings are compared null-safely.
        if (this != obj) {
            if (!(obj instanceof DownloadServiceArgs)) {
                return false;
            }
            DownloadServiceArgs downloadServiceArgs = (DownloadServiceArgs) obj;
            if (this.downloadId != downloadServiceArgs.downloadId) {
                return false;
            }
            if (this.command != downloadServiceArgs.command) {
                return false;
            }
            if (!Intrinsics2.areEqual(this.movieName, downloadServiceArgs.movieName)) {
                return false;
            }
            if (!Intrinsics2.areEqual(this.url, downloadServiceArgs.url)) {
                return false;
            }
            if (!Intrinsics2.areEqual(this.outputFile, downloadServiceArgs.outputFile)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i;
        // Folds fields in with a multiplier of 31, starting from the id hash and then adding the
        // command hash; the trailing + 0 adds nothing. Each string then adds its hash, or 0 when
        // null. With all strings null the result is (command hash + id hash × 31) × 31³, wrapping
        // on int overflow.
        int hashCode = ((this.command.hashCode() + (Long.hashCode(this.downloadId) * 31)) * 31) + 0;
        int outputHash = 0;
        String movieName = this.movieName;
        if (movieName == null) {
            i = 0;
        } else {
            i = movieName.hashCode();
        }
        int movieResult = (hashCode + i) * 31;
        String url = this.url;
        if (url == null) {
            i = 0;
        } else {
            i = url.hashCode();
        }
        int urlResult = (movieResult + i) * 31;
        String outputFile = this.outputFile;
        if (outputFile != null) {
            outputHash = outputFile.hashCode();
        }
        return urlResult + outputHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DownloadServiceArgs(downloadId=");
        sb.append(this.downloadId);
        sb.append(", command=");
        sb.append(this.command);
        sb.append(", movieName=");
        sb.append(this.movieName);
        sb.append(", url=");
        sb.append(this.url);
        sb.append(", outputFile=");
        String outputFile = this.outputFile;
        sb.append(outputFile);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Fails at once on a null parcel; "out" is only the name used in the error.
        Intrinsics2.checkNotNullParameter(parcel, "out");
        parcel.writeLong(this.downloadId);
        // The command goes out as its enum name, so the reading side has to map the name back to a
        // constant. The write order of these five values must match the read order.
        parcel.writeString(this.command.name());
        parcel.writeString(this.movieName);
        parcel.writeString(this.url);
        parcel.writeString(this.outputFile);
    }
}
