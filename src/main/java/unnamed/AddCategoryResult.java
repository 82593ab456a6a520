package unnamed;

/** The category name dialog's answer (CallbackBridge kind 5): whether it was saved, and the category. */
public final class AddCategoryResult {
    public final boolean success;
    public final Category category;

    public AddCategoryResult(boolean success, Category category) {
        this.success = success;
        this.category = category;
    }
}
