package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** A list whose differ's changes go to its adapter (DelegatingHandler kind 0 of ListUpdateCallback). */
public class BaseParallelFlow {
    public static final Boolean DEBUG = Boolean.FALSE;
    public RecyclerView.Adapter<?> adapter;

    public void dispatchInserted(int position, int count) {
        adapter.notifyItemRangeInserted(position, count);
    }
}
