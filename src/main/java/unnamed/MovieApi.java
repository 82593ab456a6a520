package unnamed;

import com.valneza.core.feature.tmdb.api.movies.MovieService;

import io.reactivex.rxjava3.core.Maybe;
import retrofit2.Retrofit;

/** TMDB's movie requests (TmdbConfigProvider.movies), in the language the user's locale gives. */
public final class MovieApi {
    public final MovieService api;
    public final LocaleHolder languageProvider;

    public MovieApi(Retrofit retrofit, LocaleHolder languageProvider) {
        this.api = retrofit.create(MovieService.class);
        this.languageProvider = languageProvider;
    }

    /**
     * Searches movies in the user's language (TmdbSearchFunction kind 0 builds the request). Emits the
     * first result, or completes empty when there is none (as ChainedFunction and the category manager read it).
     */
    @SuppressWarnings("unchecked")
    public final Maybe<PagedItem> search(MovieSearchRequest request) {
        return ((Maybe<PagedResponse>) new TmdbSearchFunction(0, request, this, false).apply(api))
                .flatMap(response -> response.results.isEmpty() ? Maybe.empty() : Maybe.just((PagedItem) response.results.get(0)));
    }

    /**
     * The title's details by its TMDB id in the user's language, with what appendToResponse names
     * (e.g. "credits,videos") in the same answer; images in the user's language or none. An unknown id
     * fails with TMDB's 404.
     */
    public final Maybe<MovieDetails> fetch(long id, String appendToResponse) {
        String language = languageProvider.getLanguageTag();
        return api.details(id, language, appendToResponse, language.split("-")[0] + ",null");
    }
}
