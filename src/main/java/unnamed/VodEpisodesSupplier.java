/*
 * Defers one request for a page of episodes of a TV-show season until get() is called. get()
 * normalizes the category id, maps the sort option's order to a sort key, takes the owner's API
 * path and its VodService, and returns the result of getTvShowSeasonSeries with a VOD request
 * header for VOD_GET_EPISODES. The owner's vodService must be set before get() runs.
 */
package unnamed;

import com.quatetia.getbuzz.core.stb.api.impl.stalker.http.VodService;

import java.util.function.Supplier;

public final class VodEpisodesSupplier implements Supplier {

    public final String categoryId;
    public final String tvShowId;
    public final String seasonId;
    public final SortOption sortOption;
    public final int page;
    public final StalkerBaseProvider owner;

    public VodEpisodesSupplier(StalkerBaseProvider owner, String categoryId, String tvShowId, String seasonId, SortOption sortOption, int page) {
        this.owner = owner;
        this.categoryId = categoryId;
        this.tvShowId = tvShowId;
        this.seasonId = seasonId;
        this.sortOption = sortOption;
        this.page = page;
    }

    @Override
    public final Object get() {

        String tvShowId = this.tvShowId;
        String seasonId = this.seasonId;
        StalkerBaseProvider owner = this.owner;
        // owner, categoryId and sortOption are checked for null; tvShowId and seasonId are passed
        // on without a check.
        Intrinsics2.checkNotNullParameter(owner, "this$0");
        String categoryId = this.categoryId;
        Intrinsics2.checkNotNullParameter(categoryId, "$categoryId");
        SortOption sortOption = this.sortOption;
        Intrinsics2.checkNotNullParameter(sortOption, "$sortOption");


        categoryId = StalkerBaseProvider.normalizeCategoryId(categoryId);
        // The stored page is advanced by one before the request, so page 0 requests page 1.
        int nextPage = this.page + 1;

        VodService vodService = owner.vodService;
        // An unset vodService goes to throwUninitializedPropertyAccessException, and the throw
        // null after it makes sure this branch never returns normally.
        if (vodService == null) {
            Intrinsics2.throwUninitializedPropertyAccessException("vodService");
            throw null;
        } else {
            String apiUrl = owner.getApiPath();
            String sortQuery = StalkerBaseProvider.getVodSortKey(sortOption.getSortOrder());
            ApiOperation operation = ApiOperation.VOD_GET_EPISODES;
            Intrinsics2.checkNotNullParameter(operation, "subtag");
            // The final argument of the request header is false.
            return vodService.getTvShowSeasonSeries(apiUrl, categoryId, tvShowId, seasonId,
                    sortQuery,
                    nextPage, new RequestHeader(ContentType.VOD,
                            operation, false));
        }
    }
}
