package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/** Item option arguments that carry a value for the caller (the item the options are for), returned with the choice. */
public final class ExtraItemOptionArgs extends ItemOptionArgs {
    public final Parcelable extraParcelable;

    public ExtraItemOptionArgs(List<String> items, int selectedIndex, int titleRes, Parcelable extraParcelable) {
        super(items, selectedIndex, titleRes);
        this.extraParcelable = extraParcelable;
    }

    private ExtraItemOptionArgs(Parcel in) {
        super(in);
        this.extraParcelable = in.readParcelable(ExtraItemOptionArgs.class.getClassLoader());
    }

    public Parcelable getExtraParcelable() {
        return extraParcelable;
    }

    public static final Creator<ExtraItemOptionArgs> CREATOR = new Creator<ExtraItemOptionArgs>() {
        @Override
        public ExtraItemOptionArgs createFromParcel(Parcel in) {
            return new ExtraItemOptionArgs(in);
        }

        @Override
        public ExtraItemOptionArgs[] newArray(int size) {
            return new ExtraItemOptionArgs[size];
        }
    };

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeParcelable(extraParcelable, flags);
    }
}
