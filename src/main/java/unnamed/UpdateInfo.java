package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An app update as the update screens use it: its release notes, where to download it, the file it was
 * saved to (set when the download ends), its version code and whether it is mandatory. The update check
 * also names it UpdateDetails, the stored updates UpdateDescriptor.
 */
public final class UpdateInfo implements Parcelable {
    public static final Parcelable.Creator<UpdateInfo> CREATOR = new Parcelable.Creator<UpdateInfo>() {
        @Override
        public UpdateInfo createFromParcel(Parcel parcel) {
            return new UpdateInfo(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readInt() != 0);
        }

        @Override
        public UpdateInfo[] newArray(int size) {
            return new UpdateInfo[size];
        }
    };

    public final String releaseNotes;
    public final String downloadUrl;
    public String fileName;
    public final int versionCode;
    public final boolean mandatory;

    public UpdateInfo(String releaseNotes, String downloadUrl, String fileName, int versionCode, boolean mandatory) {
        this.releaseNotes = releaseNotes;
        this.downloadUrl = downloadUrl;
        this.fileName = fileName;
        this.versionCode = versionCode;
        this.mandatory = mandatory;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(releaseNotes);
        parcel.writeString(downloadUrl);
        parcel.writeString(fileName);
        parcel.writeInt(versionCode);
        parcel.writeInt(mandatory ? 1 : 0);
    }
}
