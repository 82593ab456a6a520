package unnamed;

/** An entry of a portal's page by its id (PageMapper's last kind). */
public final class ItemWrapper {
    public final ItemProvider provider;
    public final int id;

    public ItemWrapper(ItemProvider provider, int id) {
        this.provider = provider;
        this.id = id;
    }
}
