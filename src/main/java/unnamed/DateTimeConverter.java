package unnamed;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;

import androidx.paging.Pager;
import androidx.paging.PagingConfig;

import com.quatetia.core.module.vod.activity.search.SearchActivity;

/**
 * Static helpers the screens and repositories share: the theme of a screen and the conversion of
 * local date-times to and from the epoch milliseconds the database stores.
 */
public final class DateTimeConverter {
    private DateTimeConverter() {
    }

    /**
     * AppComponent's binding holder: the error messages the player shows (the one binding it feeds is PlayerFactory's
     * messageController, whose one implementation is PlayerErrorMessageMapper2).
     */
    public static final dagger.internal.Factory<ErrorMessageProvider> dateFormat = PlayerErrorMessageMapper2::new;

    /** The style a screen applies for the user's colour theme. */
    public static int themeRes(PlaybackSettings settings) {
        return settings.themeResId();
    }

    /** Epoch milliseconds of [dateTime] in the device's zone; null stays null. */
    public static Long toDbValue(LocalDateTime dateTime) {
        return dateTime == null ? null : dateTime.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    /** The local date-time of epoch milliseconds in the device's zone. */
    public static LocalDateTime fromDbValue(long millis) {
        return LocalDateTime.ofInstant(Instant.ofEpochMilli(millis), ZoneId.systemDefault());
    }

    public static LocalDateTime toLocalDateTime(long millis) {
        return fromDbValue(millis);
    }

    /**
     * SearchActivity's pager of results for [query] (SearchPager's): type 1 (live TV) searches the connection's stored
     * channels, types 2 and 3 (movies, TV series) the connection's titles, 20 a page as the line pages them; type 4 an
     * actor's titles (ActorSearchSource: the person of the screen's ContractArgs, else the one TMDB finds for the text).
     * Other types end in a SearchException, as SearchPager's unsupported types.
     */
    public static Pager<Integer, SearchResultItem> createSearchPager(SearchActivity activity, ChannelRepository channelRepository,
            MovieRepository movieRepository, MovieRepository2 api, String query) {
        SearchModel model = activity.searchModel;
        int type = model.getType();
        if (type == 1) {
            long portalId = ((BaseApiManager) api).getSettings().id;
            return new Pager<>(new PagingConfig(20), () -> new ChannelSearchSource(channelRepository, portalId, query));
        }
        if (type == 4) {
            ContractArgs actor = activity.args instanceof ContractArgs ? (ContractArgs) activity.args : null;
            long personId = actor != null ? actor.getPersonId() : 0L;
            int categoryType = actor != null ? actor.getCategoryType() : 2;
            TmdbConfigProvider tmdb = (TmdbConfigProvider) activity.tmdbProviderLazy.get();
            return new Pager<>(new PagingConfig(20),
                    () -> new ActorSearchSource(movieRepository, api, tmdb, categoryType, personId, query));
        }
        if (type != 2 && type != 3) {
            throw new SearchException("Unsupported search type " + type);
        }
        return new Pager<>(new PagingConfig(20), () -> new MovieSearchSource(movieRepository, api, model.getCategory(), type, query));
    }
}
