/*
 * Channel list view that keeps a list mode, a category id and a set of checked ids alongside its
 * inherited rows. bindView combines these with each row's selection and the view's focus to set
 * that row's state. updateItems swaps the rows and then restores a selection. Rows must be
 * ChannelListItem models shown in views that are both CheckableView and CheckBoxViewHolder, or the
 * casts in bindView fail.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public abstract class SelectableListView extends RowListView {
    public long category;
    /**
     * Ids of checked rows. setChecked replaces the contents while holding the set's monitor, and
     * bindView marks a row CHECKED only when that row's id is present.
     */
    public final HashSet checkedIds;
    public InteractionState listMode;

    @Override
    public final boolean isRadioCategoryList() {
        return true;
    }

    public SelectableListView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        this.listMode = InteractionState.NOT_SET;
        this.checkedIds = new HashSet();
    }

    public final InteractionState getListMode() {
        return this.listMode;
    }

    public final long getCategory() {
        return this.category;
    }

    public final void setCategory(long category) {
        this.category = category;
    }

    @Override
    public final Item createItem(int i) {
        // The index fills both leading arguments, and the label is "Channel " followed by the
        // index, so index 3 yields "Channel 3".
        return new ChannelListItem(i, i, StringConcat.concat("Channel ", i), null);
    }

    @Override
    public final void bindView(boolean selected, View view, Item listItem) {
        CheckableView checkableView = (CheckableView) view;
        ChannelListItem item = (ChannelListItem) listItem;
        Intrinsics.r(checkableView, "view");
        super.bindView(selected, view, item);
        checkableView.setModel(item);
        boolean focused = isFocused();
        InteractionState mode = this.listMode;
        CheckState checkState;
        if (this.checkedIds.contains(item.getId())) {
            checkState = CheckState.CHECKED;
        } else {
            checkState = CheckState.UNCHECKED;
        }
        CheckBoxViewHolder rowView = (CheckBoxViewHolder) checkableView;
        // Only variant 0 rows receive the mode and check state through setItemState; every other
        // variant gets just selection and focus-based activation.
        switch (rowView.variant) {
            case 0:
                Intrinsics.r(mode, "mode");
                Intrinsics.r(checkState, "checkBoxState");
                rowView.setSelected(selected);
                rowView.setActivated(focused);
                rowView.setItemState(mode, checkState);
                break;
            default:
                Intrinsics.r(mode, "mode");
                Intrinsics.r(checkState, "checkBoxState");
                rowView.setSelected(selected);
                rowView.setActivated(focused);
                break;
        }
    }

    public final void setListMode(InteractionState interactionState) {
        Intrinsics.r(interactionState, "value");
        this.listMode = interactionState;
        refreshLayout();
    }

    public final void setChecked(Set<Long> set) {
        Intrinsics.r(set, "set");
        synchronized (this.checkedIds) {
            // Clearing and refilling under one lock stops code that synchronizes on the set from
            // seeing it half-filled.
            this.checkedIds.clear();
            this.checkedIds.addAll(set);
        }
    }

    public final void updateItems(long category, ArrayList items, Long selectedId) {
        this.category = category;
        // Read before setItems so the old row can be reselected afterwards. For example, with
        // selectedId null and row 7 still present, row 7 stays selected and no change is reported.
        ChannelListItem selectedItem = (ChannelListItem) getSelectedItemOrNull();
        setItems(kotlin.collections.CollectionsKt.toList(items));
        if (selectedId != null && selectItem(selectedId)) {
            return;
        }
        // fall back to the first row when the previous selection is gone
        if (selectedItem == null || !selectItem(selectedItem.getId())) {
            selectIndex(0);
            notifySelectionChanged();
            getSize();
        }
    }
}
