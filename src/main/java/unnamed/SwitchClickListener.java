/*
 * One click listener type serves four actions chosen by type, with target and extra cast
 * differently for each. The actions are finishing an action mode, forwarding a home menu item to a
 * toolbar's window callback, and two ways of reporting a list item's data to a result listener.
 */
package unnamed;

import android.view.View;
import android.view.Window;

public final class SwitchClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;
    public final Object extra;

    public SwitchClickListener(int type, Object target, Object extra) {
        this.type = type;
        this.target = target;
        this.extra = extra;
    }

    public SwitchClickListener(ToolbarWrapper toolbarWrapper) {
        this.type = 1;
        this.target = toolbarWrapper;
        // The home menu item is created once per listener, from the toolbar's context and title.
        this.extra = new HomeMenuItem(toolbarWrapper.toolbar.getContext(), toolbarWrapper.title);
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        Object target = this.target;
        Object extra = this.extra;
        switch (type) {
            case 0:
                ((ActionModeHandle) extra).finish();
                return;
            case 1:
                ToolbarWrapper toolbarWrapper = (ToolbarWrapper) target;
                Window.Callback callback = toolbarWrapper.windowCallback;
                // The click is dropped unless a window callback exists and the toolbar's menu has
                // been prepared.
                if (callback != null && toolbarWrapper.menuPrepared) {
                    callback.onMenuItemSelected(0, (HomeMenuItem) extra);
                    return;
                }
                return;
            case 2:
                ItemViewHolder holder = (ItemViewHolder) target;
                // The item is fetched from the adapter again by the clicked item's position, so
                // the reported data is whatever the adapter holds there now.
                ListItem item = (ListItem) holder.owner.adapter.getItem(((ListItem) extra).position);
                ItemListView listView = holder.owner;
                OnResultListener onResultListener = listView.itemListener;
                if (onResultListener != null) {
                    onResultListener.onResult(item.data, (ItemHost) listView.host);
                    return;
                }
                return;
            // Every type other than 0, 1 and 2 lands here, and the result goes to the row owner's
            // listener with a null host.
            default:
                OnResultListener resultListener = ((RowTransitionCallback) target).owner.resultListener;
                if (resultListener != null) {
                    ListItem clicked = (ListItem) extra;
                    ItemExtra itemExtra = clicked.extra;
                    resultListener.onResult(clicked.data, null);
                    return;
                }
                return;
        }
    }
}
