package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.UUID;

/** The change-or-cancel recording dialog's argument: the id of the scheduled PVR task (the EPG calls it ChangeOrCancelPvrInput). */
public final class ChangeOrCancelArgs implements Parcelable {
    public static final Parcelable.Creator<ChangeOrCancelArgs> CREATOR = new Parcelable.Creator<ChangeOrCancelArgs>() {
        @Override
        public ChangeOrCancelArgs createFromParcel(Parcel in) {
            return new ChangeOrCancelArgs((UUID) in.readSerializable());
        }

        @Override
        public ChangeOrCancelArgs[] newArray(int size) {
            return new ChangeOrCancelArgs[size];
        }
    };

    public final UUID id;

    public ChangeOrCancelArgs(UUID id) {
        this.id = id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeSerializable(id);
    }
}
