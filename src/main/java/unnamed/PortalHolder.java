package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** A category's row of items: the differ's changes go to its adapter; the first items inserted show the row. */
public class PortalHolder {
    public Object category;
    public RecyclerView.Adapter<?> adapter;
    public boolean awaitingItems = true;

    public void onItemsInserted(int position, int count) {
        adapter.notifyItemRangeInserted(position, count);
    }

    public void onFirstItemsInserted() {
        adapter.notifyDataSetChanged();
    }
}
