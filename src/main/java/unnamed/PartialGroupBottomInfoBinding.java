package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of partial_group_bottom_info (GroupInfoBinding): the bottom line of a group, with its CategoryInfoModel. */
public abstract class PartialGroupBottomInfoBinding extends ViewDataBinding {
    protected CategoryInfoModel groupInfo;

    protected PartialGroupBottomInfoBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public CategoryInfoModel getGroupInfo() {
        return groupInfo;
    }

    public abstract void setGroupInfo(CategoryInfoModel groupInfo);
}
