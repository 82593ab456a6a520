package unnamed;

import androidx.paging.Pager;
import androidx.paging.PagingConfig;
import androidx.paging.PagingSource;
import kotlinx.coroutines.flow.Flow;

public final class SearchPager extends ViewModelBase {
    public final Flow result;

    public SearchPager(ChannelRepository channelRepository,
            MovieRepository movieRepository, MovieRepository2 apiManager,
            SearchRequest searchParams) {
        super();
        PagingSource contentPagingSource;
        ry.r(channelRepository, "channelRepository");
        ry.r(movieRepository, "movieRepository");
        ry.r(apiManager, "apiManager");
        ry.r(searchParams, "searchParams");
        qja.a.getClass();
        // Type 1 searches channels and types 2 and 3 search movies. Type 4 hands all params to
        // SearchPagingSource, and any other type fails construction.
        switch (SearchTypeSwitchMap.$SwitchMap$unnamed$SearchType[searchParams.type.ordinal()]) {
            case 1:
                // apiManager must be a BaseApiManager, or this cast throws ClassCastException.
                contentPagingSource = new ChannelSearchSource(channelRepository, ((BaseApiManager) apiManager).getSettings().id, searchParams.query);
                break;
            case 2:
            case 3:
                contentPagingSource = new MovieSearchSource(movieRepository, apiManager, searchParams.category, searchParams.type, searchParams.query);
                break;
            case 4:
                // SearchPagingSource is still out: its branch for a line or playlist (ActorSearchSource) stands in.
                contentPagingSource = new ActorSearchSource(movieRepository, apiManager, (TmdbConfigProvider) searchParams.providers.tmdbProvider, searchParams.categoryType, searchParams.personId, searchParams.query);
                break;
            default:
                throw new IllegalArgumentException("Unsupported search type " + searchParams.type);
        }
        // All sizes derive from the page size p: the second and fourth arguments are both 2p, so p
        // = 20 gives 40.
        this.result = new Pager(
                new PagingConfig(apiManager.getPageSize(), apiManager.getPageSize() * 2, true, apiManager.getPageSize() * 2), null, new FactoryProvider(contentPagingSource)).getFlow();
    }
}
