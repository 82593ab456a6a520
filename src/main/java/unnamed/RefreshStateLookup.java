/*
 * A lazily invoked lookup that returns the first event in the owner's refresh source when it is a
 * ListPage of type REFRESH.
 */
package unnamed;

public final class RefreshStateLookup extends Lambda implements Function0 {
    final RefreshOwner owner;

    public RefreshStateLookup(RefreshOwner refreshOwner) {
        super(0);
        this.owner = refreshOwner;
    }

    @Override
    public final Object invoke() {
        // An empty source gives null from firstOrNull, so the result is also null.
        PagingEvent pagingEvent = (PagingEvent) CollectionUtils.firstOrNull(this.owner.refreshState.source.items.toList());
        if (pagingEvent instanceof ListPage) {
            ListPage listPageEvent = (ListPage) pagingEvent;
            if (listPageEvent.type == LoadType.REFRESH) {
                return listPageEvent;
            }
        }
        // Also reached when the first event is a ListPage for another load type, such as an
        // append.
        return null;
    }
}
