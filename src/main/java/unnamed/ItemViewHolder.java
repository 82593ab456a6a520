package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** The view holder of a list item (BaseBindingHolder's base): it holds the item view. */
public abstract class ItemViewHolder extends RecyclerView.ViewHolder {
    public ItemViewHolder(View itemView) {
        super(itemView);
    }
}
