package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What ActivityUpdateAvailable shows (extra "args"): the update, and whether confirming only closes the
 * screen (skipDownload) or downloads it. UpdateManager builds it as UpdateArgs, the click handler reads it as
 * ChangeAvailableArgs.
 */
public final class UpdateAvailableArgs implements Parcelable {
    public static final Parcelable.Creator<UpdateAvailableArgs> CREATOR = new Parcelable.Creator<UpdateAvailableArgs>() {
        @Override
        public UpdateAvailableArgs createFromParcel(Parcel parcel) {
            return new UpdateAvailableArgs(UpdateInfo.CREATOR.createFromParcel(parcel), parcel.readInt() != 0);
        }

        @Override
        public UpdateAvailableArgs[] newArray(int size) {
            return new UpdateAvailableArgs[size];
        }
    };

    public final UpdateInfo update;
    public final boolean skipDownload;

    public UpdateAvailableArgs(UpdateInfo update, boolean skipDownload) {
        this.update = update;
        this.skipDownload = skipDownload;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        update.writeToParcel(parcel, flags);
        parcel.writeInt(skipDownload ? 1 : 0);
    }
}
