/*
 * RecyclerView view holder for a line card; it keeps the card's binding and reads the bound
 * LineModel back from it.
 */
package unnamed;

public final class LineItem extends androidx.recyclerview.widget.RecyclerView.ViewHolder {

    public final ItemLineCardBinding source;

    public LineItem(ItemLineCardBinding source) {
        super(source.getRoot());
        this.source = source;
    }

    public final LineModel getLineModel() {
        return source.getLine();
    }
}
