/*
 * Supplies a combined list from a ListSourceHolder: default items first, then page items. Both
 * sources are re-invoked on every call, and the page items are fetched first.
 */
package unnamed;

import java.util.Collection;

public final class MergedListProvider extends LambdaBase implements Invokable0 {
    final ListSourceHolder this$0;

    public MergedListProvider(ListSourceHolder currentPage) {
        super(0);
        this$0 = currentPage;
    }

    @Override
    public final Object invoke() {
        Collection pageItems = (Collection) this$0.pageItemsSource.invoke();
        return CollectionUtils.concat((Iterable) (Collection) this$0.defaultItemsSource.invoke(), pageItems);
    }
}
