/*
 * Holds one page of a paged list response: item count, page size, selected index, current page and
 * the items, mapped by Jackson from snake_case JSON keys with items under data. All fields are
 * final and set once in the constructor; copy builds a new instance from whatever values it is
 * given. equals, hashCode and toString compare and print all five fields.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PagedData {
    public final int totalItems;

    public final int maxPageItems;

    public final int selectedItem;

    public final int curPage;

    public final List<PagedItem> items;


    @JsonCreator
    public PagedData(
            @JsonProperty("total_items") int totalItems,
            @JsonProperty("max_page_items") int maxPageItems,
            @JsonProperty("selected_item") int selectedItem,
            @JsonProperty("cur_page") int curPage,
            @JsonProperty("data") List<PagedItem> items
    ) {
        this.totalItems = totalItems;
        this.maxPageItems = maxPageItems;
        this.selectedItem = selectedItem;
        this.curPage = curPage;
        this.items = items;
    }

    /**
     * Every value must be passed; nothing is taken from this instance.
     */
    public final PagedData copy(
            @JsonProperty("total_items") int totalItems,
            @JsonProperty("max_page_items") int maxPageItems,
            @JsonProperty("selected_item") int selectedItem,
            @JsonProperty("cur_page") int curPage,
            @JsonProperty("data") List<PagedItem> items
    ) {
        return new PagedData(totalItems, maxPageItems, selectedItem, curPage, items);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PagedData)) {
            return false;
        }
        PagedData pagedData = (PagedData) other;
        if (this.totalItems != pagedData.totalItems) {
            return false;
        }
        if (this.maxPageItems != pagedData.maxPageItems) {
            return false;
        }
        if (this.selectedItem != pagedData.selectedItem) {
            return false;
        }
        if (this.curPage != pagedData.curPage) {
            return false;
        }
        return Intrinsics.areEqual(this.items, pagedData.items);
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.totalItems);
        return this.items.hashCode() + (((((((result * 31) + Integer.hashCode(this.maxPageItems)) * 31) + Integer.hashCode(this.selectedItem)) * 31) + Integer.hashCode(this.curPage)) * 31);
    }

    @Override
    public final String toString() {
        // Labels the class Data and the items field list, so the output names differ from the
        // field names.
        StringBuilder sb = new StringBuilder("Data(");
        sb.append("totalItems=").append(this.totalItems);
        sb.append(", maxPageItems=").append(this.maxPageItems);
        sb.append(", selectedItem=").append(this.selectedItem);
        sb.append(", curPage=").append(this.curPage);
        sb.append(", list=");
        sb.append(this.items);
        sb.append(")");
        return sb.toString();
    }
}
