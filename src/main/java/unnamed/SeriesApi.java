package unnamed;

import com.valneza.core.feature.tmdb.api.series.SeriesService;

import io.reactivex.rxjava3.core.Maybe;
import retrofit2.Retrofit;

/** TMDB's series requests (TmdbConfigProvider.tvShows), in the language the user's locale gives. */
public final class SeriesApi {
    public final SeriesService api;
    public final LocaleHolder languageProvider;
    /** The last value SwitchConsumer kind 2 hands it (no subscription to it in the build). */
    public Object value;

    public SeriesApi(Retrofit retrofit, LocaleHolder languageProvider) {
        this.api = retrofit.create(SeriesService.class);
        this.languageProvider = languageProvider;
    }

    /**
     * Searches series in the request's language, else the user's (TmdbSearchFunction kind 1 builds the
     * request). Emits the first result, or completes empty when there is none (as ChainedFunction and the
     * category manager read it).
     */
    @SuppressWarnings("unchecked")
    public final Maybe<SearchItem> search(SeriesRequest request) {
        return ((Maybe<SearchResponse>) new TmdbSearchFunction(1, request, this, false).apply(api))
                .flatMap(response -> response.results.isEmpty() ? Maybe.empty() : Maybe.just(response.results.get(0)));
    }

    /**
     * The title's details by its TMDB id in the user's language, with what appendToResponse names
     * (e.g. "credits,videos") in the same answer; images in the user's language or none. An unknown id
     * fails with TMDB's 404.
     */
    public final Maybe<SeriesDetails> fetch(long id, String appendToResponse) {
        String language = languageProvider.getLanguageTag();
        return api.details(id, language, appendToResponse, language.split("-")[0] + ",null");
    }

    /** The season of that number of the series with that TMDB id, with its episodes, in the user's language. */
    public final Maybe<SeasonDetails> fetchSeason(int seasonNumber, long seriesId) {
        return api.season(seriesId, seasonNumber, languageProvider.getLanguageTag(), null);
    }
}
