package com.obretix.mygicaiptv.activity.popup.dialogs.lock;

import android.os.Parcel;
import android.os.Parcelable;

/** What ActivityToggleLockedState returns under "result": the channel and its new locked state. */
public final class ToggleLockedStateResult implements Parcelable {
    public final long id;
    public final boolean locked;

    public ToggleLockedStateResult(long id, boolean locked) {
        this.id = id;
        this.locked = locked;
    }

    public static final Creator<ToggleLockedStateResult> CREATOR = new Creator<ToggleLockedStateResult>() {
        @Override
        public ToggleLockedStateResult createFromParcel(Parcel in) {
            return new ToggleLockedStateResult(in.readLong(), in.readInt() != 0);
        }

        @Override
        public ToggleLockedStateResult[] newArray(int size) {
            return new ToggleLockedStateResult[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeLong(id);
        out.writeInt(locked ? 1 : 0);
    }
}
