/*
 * Immutable value object for one page of movie results, built by Jackson from the JSON keys
 * total_items, max_page_items, selected_item, cur_page and data. equals, hashCode and toString
 * cover all five fields, so two pages with the same counts and equal movie lists compare equal.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public final class MoviePageResponse {

    public final int totalItems;
    public final int maxPageItems;
    public final int selectedItem;
    public final int curPage;
    public final List movies;

    @JsonCreator
    public MoviePageResponse(@JsonProperty("total_items") int totalItems, @JsonProperty("max_page_items") int maxPageItems, @JsonProperty("selected_item") int selectedItem, @JsonProperty("cur_page") int curPage, @JsonProperty("data") List<MovieItem> movies) {
        Intrinsics.r(movies, "movies");
        this.totalItems = totalItems;
        this.maxPageItems = maxPageItems;
        this.selectedItem = selectedItem;
        this.curPage = curPage;
        this.movies = movies;
    }

    /**
     * Every field must be passed in; nothing is taken from this instance, and the result is a new
     * object.
     */
    public final MoviePageResponse copy(@JsonProperty("total_items") int totalItems, @JsonProperty("max_page_items") int maxPageItems, @JsonProperty("selected_item") int selectedItem, @JsonProperty("cur_page") int curPage, @JsonProperty("data") List<MovieItem> movies) {
        Intrinsics.r(movies, "movies");
        return new MoviePageResponse(totalItems, maxPageItems, selectedItem, curPage, movies);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MoviePageResponse)) {
            return false;
        }
        MoviePageResponse response = (MoviePageResponse) other;
        // The movie lists are compared by content through the helper, not by reference, so two
        // separately parsed pages with equal lists are equal.
        return this.totalItems == response.totalItems && this.maxPageItems == response.maxPageItems && this.selectedItem == response.selectedItem && this.curPage == response.curPage && Intrinsics.a(this.movies, response.movies);
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier fold in field order, matching the fields that equals
        // compares. For example, when all four ints are 0 each term adds nothing, so the result is
        // just movies.hashCode().
        return (((((((Integer.hashCode(this.totalItems) * 31) + Integer.hashCode(this.maxPageItems)) * 31) + Integer.hashCode(this.selectedItem)) * 31) + Integer.hashCode(this.curPage)) * 31) + this.movies.hashCode();
    }

    @Override
    public final String toString() {
        // The printed label is Js, not the class name, so log output shows Js(...).
        return "Js(totalItems=" + this.totalItems + ", maxPageItems=" + this.maxPageItems + ", selectedItem=" + this.selectedItem + ", curPage=" + this.curPage + ", movies=" + this.movies + ")";
    }
}
