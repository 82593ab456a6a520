package unnamed;

/**
 * The "put into categories" dialog's answer for an item (CallbackBridge kinds 4, 6, 8 and 9): whether it was saved,
 * the item it was opened for and in how many categories that item is now.
 */
public final class AddItemToCategoryResult {
    public final boolean success;
    public final CategoryTarget target;
    public final int categoryCount;

    public AddItemToCategoryResult(boolean success, CategoryTarget target, int categoryCount) {
        this.success = success;
        this.target = target;
        this.categoryCount = categoryCount;
    }
}
