package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** The PVR category picker's argument: the category selected so far (0 for none). */
public final class CategorySelected implements Parcelable {
    public static final Parcelable.Creator<CategorySelected> CREATOR = new Parcelable.Creator<CategorySelected>() {
        @Override
        public CategorySelected createFromParcel(Parcel in) {
            return new CategorySelected(in.readLong());
        }

        @Override
        public CategorySelected[] newArray(int size) {
            return new CategorySelected[size];
        }
    };

    public final long categoryId;

    public CategorySelected(long categoryId) {
        this.categoryId = categoryId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeLong(categoryId);
    }
}
