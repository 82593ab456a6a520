package unnamed;

/** An item that may hold data; MultiFunction kind 0 of test lets through those that do. */
public final class ContentItem {
    public final Object data;

    public ContentItem(Object data) {
        this.data = data;
    }
}
