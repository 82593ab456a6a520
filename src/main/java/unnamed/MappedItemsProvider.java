/*
 * Zero-argument function that wraps each entry of the owner's source in a MappedEntry paired with
 * that source. The results go into a new ArrayList in the entries' iteration order. Each entry is
 * cast to ResultContext, so other element types fail at that cast.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class MappedItemsProvider extends Lambda implements Function0 {
    final ItemSource owner;

    public MappedItemsProvider(ItemSource owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        Iterable iterable = (Iterable) owner.source.getEntries();
        ArrayList list = new ArrayList<Object>(CollectionUtils.sizeHint(iterable));
        Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            list.add(new MappedEntry(owner.source, (ResultContext) iterator.next()));
        }
        return list;
    }
}
