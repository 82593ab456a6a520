package unnamed;

/**
 * View holder that serves the line model held by its binding.
 */
public final class LineItem extends ItemViewHolder implements LineProvider {

    public final LineItemBinding source;

    public LineItem(LineItemBinding source) {
        super(source.getRoot());
        this.source = source;
    }

    @Override
    public final LineModel getLineModel() {
        return source.getLine();
    }
}
