package unnamed;

import java.util.Objects;
import java.util.function.Predicate;

/**
 * The list lookups of RowListView and its subclasses. Kind 1 matches the item itself (indexOfItem);
 * the other kinds match the item's id (selectItem, a live channel id, findItemById).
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
        switch (kind) {
            case 1:
                return Objects.equals(item, target);
            default:
                return item != null && Objects.equals(item.getId(), target);
        }
    }
}
