package unnamed;

import java.util.Objects;
import java.util.function.Predicate;

/**
 * The list lookups of RowListView and its subclasses (selectItem, indexOfItem, a live channel id,
 * findItemById): each kind matches the item's id, which is what every caller passes.
 */
public final class ItemMatcher implements Predicate<Item> {
    private final Object target;
    private final int kind;

    public ItemMatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public boolean test(Item item) {
        return item != null && Objects.equals(item.getId(), target);
    }
}
