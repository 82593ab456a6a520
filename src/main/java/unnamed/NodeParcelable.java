/*
 * Flattens a TreeNode tree into a Parcel and rebuilds it. writeToParcel writes the label, kind,
 * items and children in a fixed order, and the Parcel constructor reads them back in the same
 * order. Each child goes through a nested NodeParcelable, and items travel wrapped in
 * ItemParcelable.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;

public final class NodeParcelable implements Parcelable {

    /**
     * Built once, so reading a kind is just an index into this array by the written ordinal.
     */
    public static final NodeKind[] ALL_VALUES = NodeKind.values();
    public static final Parcelable.Creator<NodeParcelable> CREATOR = new IndexedCreator(22);

    public final TreeNode node;

    public NodeParcelable(final TreeNode node) {
        this.node = node;
    }

    public NodeParcelable(final Parcel parcel) {
        String s = null;
        // A 1 means a label string follows; any other value leaves the label null.
        final boolean b = parcel.readInt() == 1;

        if (b) {
            s = parcel.readString();
        }

        // The stored ordinal must be in range, or an ArrayIndexOutOfBoundsException is thrown.
        final NodeKind kind = ALL_VALUES[parcel.readInt()];
        final int itemCount = parcel.readInt();
        final ArrayList list = new ArrayList<>(itemCount);
        final ClassLoader classLoader = NodeParcelable.class.getClassLoader();

        for (int i = 0; i < itemCount; ++i) {
            list.add((ItemEntry) ((ItemParcelable) parcel.readParcelable(classLoader)).item);
        }
        ArrayList children = null;

        // Children stay null unless the flag is 1, so a node written with an empty child list
        // comes back with null children.
        if (parcel.readInt() == 1) {
            final int childCount = parcel.readInt();
            children = new ArrayList<>(childCount);

            for (int j = 0; j < childCount; ++j) {
                children.add(((NodeParcelable) parcel.readParcelable(classLoader)).node);
            }
        }

        this.node = new TreeNode(s, kind, list, children);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        final TreeNode node = this.node;
        // Null and empty labels are both written as absent, so either one reads back as null.
        final boolean b = TextUtils.isEmpty((CharSequence) node.label) ^ true;
        parcel.writeInt(b ? 1 : 0);

        if (b) {
            parcel.writeString(node.label);
        }

        parcel.writeInt(node.kind.ordinal());
        parcel.writeInt(node.items.size());

        if (!node.items.isEmpty()) {
            for (int i = 0; i < node.items.size(); ++i) {
                parcel.writeParcelable(new ItemParcelable((Item) node.items.get(i)), n);
            }
        }

        final boolean b2 = node.children != null && !node.children.isEmpty();
        parcel.writeInt(b2 ? 1 : 0);

        if (b2) {
            parcel.writeInt(node.children.size());

            for (int j = 0; j < node.children.size(); ++j) {
                parcel.writeParcelable(new NodeParcelable((TreeNode) node.children.get(j)), n);
            }
        }
    }
}
