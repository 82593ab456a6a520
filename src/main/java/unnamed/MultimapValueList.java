/*
 * Live list view of the values stored under one key of a MultimapTable: traversal is delegated to
 * MultimapValueIterator, and AbstractSequentialList builds get, add and remove on that iterator,
 * so the list reflects the table at each call without copying.
 */
package unnamed;

import java.util.AbstractSequentialList;
import java.util.ListIterator;

public final class MultimapValueList extends AbstractSequentialList {
    public final Object key;
    public final MultimapTable multimap;

    public MultimapValueList(MultimapTable multimap, Object key) {
        this.multimap = multimap;
        this.key = key;
    }

    @Override // java.util.AbstractSequentialList
    public final ListIterator listIterator(int index) {
        return new MultimapValueIterator(this.multimap, this.key, index);
    }

    @Override // java.util.AbstractCollection, java.util.List, java.util.Collection
    public final int size() {
        // A key with no node has no values, so its size is 0; otherwise the node's count is used.
        ValueNode node = (ValueNode) MultimapTable.getNodeMap(this.multimap).get(this.key);
        if (node == null) {
            return 0;
        }
        return node.count;
    }
}
