/*
 * View model that turns one search request into a paged result flow. The constructor picks a
 * PagingSource by the request's type and casts apiManager to BaseApiManager wherever it needs
 * settings or must send a request. It hands that single source to a Pager whose sizes all come
 * from apiManager's page size.
 */
package unnamed;

import timber.log.Timber;
import androidx.lifecycle.ViewModel;
import androidx.paging.Pager;
import androidx.paging.PagingConfig;
import androidx.paging.PagingSource;
import kotlinx.coroutines.flow.Flow;

import kotlin.jvm.internal.Intrinsics;

public final class SearchPager extends ViewModel {
    public final Flow result;

    public SearchPager(ChannelRepository channelRepository,
            MovieRepository movieRepository, MovieRepository2 apiManager,
            SearchRequest searchParams) {
        super();
        PagingSource contentPagingSource;
        Intrinsics.checkNotNullParameter(channelRepository, "channelRepository");
        Intrinsics.checkNotNullParameter(movieRepository, "movieRepository");
        Intrinsics.checkNotNullParameter(apiManager, "apiManager");
        Intrinsics.checkNotNullParameter(searchParams, "searchParams");
        Timber.Forest.getClass();
        // A type mapped to 1 gives a channel search, 2 or 3 a movie search, and 4 a credits search
        // after a request is sent; any other value throws.
        switch (SearchTypeSwitchMap.$SwitchMap$unnamed$SearchType[searchParams.type.ordinal()]) {
            case 1:
                contentPagingSource = new ChannelSearchSource(channelRepository, ((BaseApiManager) apiManager).getSettings().id, searchParams.query);
                break;
            case 2:
            case 3:
                contentPagingSource = new MovieSearchSource(movieRepository, apiManager, searchParams.category, searchParams.type, searchParams.query);
                break;
            case 4:
                // The connection searches the credits' type (the screen told it its own type 4).
                ((BaseApiManager) apiManager).sendRequest(new RequestHeader(searchParams.categoryType == 3 ? ContentType.TV_SERIES : ContentType.VOD, ApiOperation.NONE, false));
                contentPagingSource = new SearchPagingSource(apiManager, movieRepository, searchParams);
                break;
            default:
                throw new IllegalArgumentException("Unsupported search type " + searchParams.type);
        }
        this.result = new Pager(
                new PagingConfig(apiManager.getPageSize(), apiManager.getPageSize() * 2, true, apiManager.getPageSize() * 2), null, new FactoryProvider(contentPagingSource)).getFlow();
    }
}
