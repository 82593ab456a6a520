/*
 * A zero-argument function that returns the holder's lazily built item list, read through
 * itemsLazy on each call.
 */
package unnamed;

import java.util.List;

public final class ItemsLambda extends ArityLambda implements NoArgFunction {
    final ItemListHolder this$0;

    public ItemsLambda(ItemListHolder holder) {
        super(0);
        this$0 = holder;
    }

    @Override
    public final Object invoke() {
        return (List) this$0.itemsLazy.getValue();
    }
}
