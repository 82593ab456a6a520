/*
 * Immutable page of items that Jackson builds from a JSON object with total_items, max_page_items,
 * selected_item, cur_page and data fields. Equality covers all five fields, hashing mixes them in
 * a fixed order, and copy builds a new instance entirely from its arguments.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public final class PageData2 {
    public final int totalItems;
    public final int maxPageItems;
    public final int selectedItem;
    public final int curPage;
    public final List items;
    @JsonCreator
    public PageData2(@JsonProperty("total_items") int totalItems, @JsonProperty("max_page_items") int maxPageItems, @JsonProperty("selected_item") int selectedItem, @JsonProperty("cur_page") int curPage, @JsonProperty("data") List<PageItem> list) {
        // The list goes through a null check because hashCode calls items.hashCode() without a
        // guard.
        Intrinsics2.checkNotNullParameter(list, "list");
        this.totalItems = totalItems;
        this.maxPageItems = maxPageItems;
        this.selectedItem = selectedItem;
        this.curPage = curPage;
        this.items = list;
    }

    /**
     * None of this instance's fields are used; every value of the new page comes from the
     * arguments.
     */
    public final PageData2 copy(@JsonProperty("total_items") int totalItems, @JsonProperty("max_page_items") int maxPageItems, @JsonProperty("selected_item") int selectedItem, @JsonProperty("cur_page") int curPage, @JsonProperty("data") List<PageItem> list) {
        Intrinsics2.checkNotNullParameter(list, "list");
        return new PageData2(totalItems, maxPageItems, selectedItem, curPage, list);
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof PageData2)) {
                return false;
            }
            PageData2 data = (PageData2) obj;
            // The same reference is equal at once; otherwise the four ints must match exactly and
            // the lists must be equal by Intrinsics2.areEqual.
            if (this.totalItems != data.totalItems || this.maxPageItems != data.maxPageItems || this.selectedItem != data.selectedItem || this.curPage != data.curPage || !Intrinsics2.areEqual(this.items, data.items)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // The hash starts from totalItems' hash times 31. combineInt then folds in maxPageItems,
        // selectedItem and curPage in that order, and the items' hash is added last.
        return this.items.hashCode() + ArrayGrowth.combineInt(this.curPage, ArrayGrowth.combineInt(this.selectedItem, ArrayGrowth.combineInt(this.maxPageItems, Integer.hashCode(this.totalItems) * 31, 31), 31), 31);
    }

    public final String toString() {
        // The string form labels the object Data and shows the items under the name list.
        StringBuilder sb = new StringBuilder("Data(totalItems=");
        sb.append(this.totalItems);
        sb.append(", maxPageItems=");
        sb.append(this.maxPageItems);
        sb.append(", selectedItem=");
        sb.append(this.selectedItem);
        sb.append(", curPage=");
        sb.append(this.curPage);
        sb.append(", list=");
        // finish receives the builder, the items and the closing parenthesis, and its result is
        // the returned text.
        return LongHashCombiner.finish(sb, this.items, ")");
    }
}
