/*
 * Holds one page of programme listings decoded by Jackson, plus a page count derived at
 * construction from the total and the page size. Equality, hashing and toString cover the five
 * decoded fields. pageCount is left out of them, but it follows from totalItems and maxPageItems,
 * so equal objects still agree on it.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public final class PageData {
    public final int curPage;
    public final int selectedItem;
    public final int totalItems;
    public final int maxPageItems;
    public final List<EpgProgram2> items;
    public final int pageCount;

    /**
     * Jackson calls this constructor and binds each snake_case JSON key to its parameter.
     */
    @JsonCreator
    public PageData(@JsonProperty("cur_page") final int curPage, @JsonProperty("selected_item") final int selectedItem, @JsonProperty("total_items") final int totalItems, @JsonProperty("max_page_items") final int maxPageItems, @JsonProperty("data") final List<EpgProgram2> items) {
        this.curPage = curPage;
        this.selectedItem = selectedItem;
        this.totalItems = totalItems;
        this.maxPageItems = maxPageItems;
        this.items = items;
        // The division is done in float and then rounded up: 45 items at 20 per page gives 2.25,
        // so 3 pages, and 0 items gives 0. A maxPageItems of 0 gives Integer.MAX_VALUE pages when
        // totalItems is positive and 0 when totalItems is also 0, because infinity casts to
        // MAX_VALUE and NaN casts to 0.
        this.pageCount = (int)Math.ceil(totalItems / (float)maxPageItems);
    }

    public final PageData copy(@JsonProperty("cur_page") final int curPage, @JsonProperty("selected_item") final int selectedItem, @JsonProperty("total_items") final int totalItems, @JsonProperty("max_page_items") final int maxPageItems, @JsonProperty("data") final List<EpgProgram2> items) {
        // copy builds a fresh instance, so pageCount is recomputed from the new values.
        return new PageData(curPage, selectedItem, totalItems, maxPageItems, items);
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PageData)) {
            return false;
        }
        final PageData data = (PageData)o;
        if (this.curPage != data.curPage) {
            return false;
        }
        if (this.selectedItem != data.selectedItem) {
            return false;
        }
        if (this.totalItems != data.totalItems) {
            return false;
        }
        if (this.maxPageItems != data.maxPageItems) {
            return false;
        }
        if (!Intrinsics2.areEqual(this.items, data.items)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        final int hash = HashCombiner.hashInt(this.maxPageItems, HashCombiner.hashInt(this.totalItems, HashCombiner.hashInt(this.selectedItem, Integer.hashCode(this.curPage) * 31, 31), 31), 31);
        final List items = this.items;
        int hashCode;
        // A null list hashes as 0.
        if (items == null) {
            hashCode = 0;
        }
        else {
            hashCode = items.hashCode();
        }
        return hash + hashCode;
    }

    @Override
    public final String toString() {
        final int curPage = this.curPage;
        final int selectedItem = this.selectedItem;
        final int totalItems = this.totalItems;
        final int maxPageItems = this.maxPageItems;
        final List items = this.items;
        final StringBuilder sb = new StringBuilder();
        sb.append("Data(curPage=");
        sb.append(curPage);
        sb.append(", selectedItem=");
        sb.append(selectedItem);
        sb.append(", totalItems=");
        sb.append(totalItems);
        sb.append(", maxPageItems=");
        sb.append(maxPageItems);
        sb.append(", data=");
        return LongHashCombiner.finish(sb, items, ")");
    }
}
