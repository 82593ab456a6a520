package unnamed;

/**
 * A portal's paged list as PageMapper's last kind keeps it: the page size its answers give (the first commit names
 * it PagingState, as paging's own class is named).
 */
public final class PortalPageState {
    public int pageSize;
}
