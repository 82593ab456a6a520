/*
 * Snapshot of loaded pages, an optional anchor position, the paging config and the count of
 * placeholders before the first loaded item. findPageForIndex maps a list index that counts those
 * placeholders to the page holding it.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class PagingState {

    public final List pages;

    public final Integer anchorPosition;

    public final PageConfig config;

    public final int leadingPlaceholderCount;

    public PagingState(List pages, Integer anchorPosition, PageConfig config, int leadingPlaceholderCount) {
        super();
        Intrinsics2.checkParameterNotNull(pages, "pages");
        Intrinsics2.checkParameterNotNull(config, "config");
        this.pages = pages;
        this.anchorPosition = anchorPosition;
        this.config = config;
        this.leadingPlaceholderCount = leadingPlaceholderCount;
    }

    /**
     * Returns null if there are no pages or all are empty. Otherwise the index is moved past the
     * placeholders and reduced by each page's size until it fits a page; the loop never passes the
     * last page, so indexes beyond the data land there. With 5 placeholders and three pages of 10,
     * index 17 becomes 12, then 2, giving the second page; index 100 gives the third.
     */
    public final LoadedPage findPageForIndex(int index) {
        List pageList = this.pages;
        Iterable iterable = (Iterable)pageList;
        boolean hasData;
        if (iterable instanceof Collection && ((Collection)iterable).isEmpty()) {
            hasData = false;
        } else {
            Iterator iterator = iterable.iterator();

            while(true) {
                hasData = false;
                if (!iterator.hasNext()) {
                    break;
                }

                if (!((LoadedPage)iterator.next()).data.isEmpty()) {
                    hasData = true;
                    break;
                }
            }
        }

        // Only look for a page when at least one page holds data
        if (hasData) {
            index -= this.leadingPlaceholderCount;
            int pageIndex = 0;

            int lastIndex;
            for(lastIndex = SqlStatementUtils.lastIndex(pageList); pageIndex < lastIndex; ++pageIndex) {
                LoadedPage page = (LoadedPage)pageList.get(pageIndex);
                // lastIndex briefly holds this page's last index and is set back to the list's
                // before the loop test.
                lastIndex = SqlStatementUtils.lastIndex(page.data);
                if (index <= lastIndex) {
                    break;
                }

                index -= page.data.size();
                lastIndex = SqlStatementUtils.lastIndex(pageList);
            }

            LoadedPage result;
            // A negative index lies among the placeholders, as index 3 with 5 placeholders does,
            // so the first page is returned.
            if (index < 0) {
                result = (LoadedPage)CollectionUtils.first(pageList);
            } else {
                result = (LoadedPage)pageList.get(pageIndex);
            }

            return result;
        } else {
            return null;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof PagingState) {
            PagingState state = (PagingState)other;
            if (Intrinsics2.isEqual(this.pages, state.pages) && Intrinsics2.isEqual(this.anchorPosition, state.anchorPosition) && Intrinsics2.isEqual(this.config, state.config) && this.leadingPlaceholderCount == state.leadingPlaceholderCount) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        int pagesHash = this.pages.hashCode();
        Integer anchor = this.anchorPosition;
        int anchorHash;
        if (anchor != null) {
            anchorHash = anchor.hashCode();
        } else {
            anchorHash = 0;
        }

        // Plain sum of the four field hashes with a null anchor as 0, consistent with equals
        // comparing the same fields.
        return Integer.hashCode(this.leadingPlaceholderCount) + (this.config.hashCode() + (pagesHash + anchorHash));
    }

    @Override
    public final String toString() {
        return "PagingState(pages=" + this.pages + ", anchorPosition=" + this.anchorPosition + ", config=" + this.config + ", leadingPlaceholderCount=" + this.leadingPlaceholderCount + ')';
    }
}
