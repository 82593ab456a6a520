/*
 * Provides a shared EMPTY instance that is built from an empty Kotlin list.
 */
package unnamed;

import java.util.List;

public final class ItemList {
    public static final ItemList EMPTY = new ItemList(kotlin.collections.CollectionsKt.emptyList());

    public ItemList(List list) {
    }
}
