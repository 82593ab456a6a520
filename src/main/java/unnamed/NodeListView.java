/*
 * Sequential list view over a MultimapTable's linked nodes. Mode 0 hands out plain NodeIterators,
 * and any other mode wraps one in ListIteratorWrapper. Size comes from the table in both modes.
 */
package unnamed;

import java.util.AbstractSequentialList;
import java.util.ListIterator;
import java.util.function.Consumer;

public final class NodeListView extends AbstractSequentialList {
    public final int mode;
    public final MultimapTable backingList;

    public NodeListView(MultimapTable multimapTable, int mode) {
        this.mode = mode;
        this.backingList = multimapTable;
    }

    @Override
    public final ListIterator listIterator(int index) {
        MultimapTable multimapTable = this.backingList;
        switch (this.mode) {
            case 0:
                return new NodeIterator(multimapTable, index);
            default:
                // The same iterator is passed as both arguments of the wrapper.
                NodeIterator nodeIterator = new NodeIterator(multimapTable, index);
                return new ListIteratorWrapper(nodeIterator, nodeIterator);
        }
    }

    @Override
    public final void forEach(Consumer consumer) {
        switch (this.mode) {
            case 0:
                // Mode 0 throws on a null consumer, then walks from the head through next links
                // without an iterator. Other modes use the inherited iterator walk.
                consumer.getClass();
                for (MultimapNode multimapNode = MultimapTable.head(this.backingList); multimapNode != null; multimapNode = multimapNode.next) {
                    consumer.accept(multimapNode);
                }
                return;
            default:
                super.forEach(consumer);
                return;
        }
    }

    @Override
    public final int size() {
        switch (this.mode) {
            case 0:
                return MultimapTable.size(this.backingList);
            default:
                return MultimapTable.size(this.backingList);
        }
    }
}
