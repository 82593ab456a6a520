package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * What ActivityItemOptionList receives under "args": up to four option labels, the index of the one in
 * use (-1 for none) and an optional title (string id, 0 for none).
 */
public class ItemOptionArgs implements Parcelable, OptionSet {
    public final List<String> items;
    public final int selectedIndex;
    public final int titleRes;

    public ItemOptionArgs(List<String> items, int selectedIndex, int titleRes) {
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.titleRes = titleRes;
    }

    protected ItemOptionArgs(Parcel in) {
        this(in.createStringArrayList(), in.readInt(), in.readInt());
    }

    @Override
    public String getLabel(int index) {
        return index >= 0 && index < items.size() ? items.get(index) : null;
    }

    @Override
    public boolean isSelected(int index) {
        return index == selectedIndex;
    }

    @Override
    public List<?> getItems() {
        return items;
    }

    @Override
    public Integer getTitleRes() {
        return titleRes == 0 ? null : titleRes;
    }

    public static final Creator<ItemOptionArgs> CREATOR = new Creator<ItemOptionArgs>() {
        @Override
        public ItemOptionArgs createFromParcel(Parcel in) {
            return new ItemOptionArgs(in);
        }

        @Override
        public ItemOptionArgs[] newArray(int size) {
            return new ItemOptionArgs[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeStringList(new ArrayList<>(items));
        out.writeInt(selectedIndex);
        out.writeInt(titleRes);
    }
}
