package unnamed;

/** An entry of a portal's page with the list it came in (PageMapper's last kind). */
public final class ItemProvider {
    public final PortalPageState state;
    public final PageItem item;

    public ItemProvider(PortalPageState state, PageItem item) {
        this.state = state;
        this.item = item;
    }
}
