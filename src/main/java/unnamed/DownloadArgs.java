/*
 * Immutable, parcelable argument bundle for a download: a numeric id, an optional downloadId, a
 * name and a url, with value equality over all four fields. Parceling goes through writeToParcel
 * and the shared ParcelCreator built with 24, which must read the fields back in the order they
 * are written.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class DownloadArgs implements Parcelable {
    public static final Parcelable.Creator<DownloadArgs> CREATOR = new ParcelCreator(24);
    public final long id;
    public final Long downloadId;
    public final String name;
    public final String url;

    public DownloadArgs(long id, Long downloadId, String name, String url) {
        // name and url are rejected when null; downloadId may be null.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(url, "url");
        this.id = id;
        this.downloadId = downloadId;
        this.name = name;
        this.url = url;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DownloadArgs)) {
            return false;
        }
        DownloadArgs other = (DownloadArgs) obj;
        if (this.id != other.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.downloadId, other.downloadId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, other.url)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier fold: id, then downloadId (0 when null), then name through
        // HashCombiner.hashString, with url's hash added last without a further multiply, matching
        // the fields that equals compares.
        int result = Long.hashCode(this.id) * 31;
        Long l = this.downloadId;
        int result2 = (result + (l == null ? 0 : l.hashCode())) * 31;
        int result3 = HashCombiner.hashString(this.name, result2, 31);
        return this.url.hashCode() + result3;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Args(id=");
        sb.append(this.id);
        sb.append(", downloadId=");
        sb.append(this.downloadId);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", url=");
        return StringBuilders.appendWithSuffix(sb, this.url, ")");
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeLong(this.id);
        Long l = this.downloadId;
        // A 0 or 1 int marks whether downloadId is present, and the long follows only after a 1,
        // so a reader must check the marker before reading it.
        if (l == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeLong(l.longValue());
        }
        parcel.writeString(this.name);
        parcel.writeString(this.url);
    }
}
