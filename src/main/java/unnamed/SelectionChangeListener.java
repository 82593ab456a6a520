/*
 * Forwards item selection in a grid to a LeanbackVerticalGridFragment. It records the grid's
 * selected position and refreshes title visibility when the position changes. It then passes the
 * event on to the fragment's mainAdapter if one is set.
 */
package unnamed;

public final class SelectionChangeListener implements PlaybackBindingContract {
    public final LeanbackVerticalGridFragment fragment;

    @Override
    public final void onSelected(ItemViewHolder itemViewHolder, Object item, RowViewHolder rowViewHolder, Object rowItem) {
        LeanbackVerticalGridFragment leanbackVerticalGridFragment = this.fragment;
        // The row item is cast, so a row item that is not a GridRow throws ClassCastException.
        GridRow row = (GridRow) rowItem;
        int selectedPosition = leanbackVerticalGridFragment.viewHolder.gridView.getSelectedPosition();
        // Title visibility is refreshed only when the position actually changes.
        if (selectedPosition != leanbackVerticalGridFragment.selectedPosition) {
            leanbackVerticalGridFragment.selectedPosition = selectedPosition;
            leanbackVerticalGridFragment.updateTitleVisibility();
        }
        BindingMarker mainAdapter = leanbackVerticalGridFragment.mainAdapter;
        if (mainAdapter != null) {
            mainAdapter.onSelected(itemViewHolder, item, rowViewHolder, row);
        }
    }

    public SelectionChangeListener(LeanbackVerticalGridFragment leanbackVerticalGridFragment) {
        this.fragment = leanbackVerticalGridFragment;
    }
}
