package unnamed;

import com.valneza.core.feature.tmdb.api.movies.MovieService;

import java.util.List;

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
     * Searches movies in the user's language; the years are sent only when positive, as
     * TmdbSearchFunction builds the same request. Emits the results.
     */
    public final Maybe<List> search(MovieSearchRequest request) {
        Integer year = request.year > 0 ? request.year : null;
        Integer primaryReleaseYear = request.primaryReleaseYear > 0 ? request.primaryReleaseYear : null;
        return api.search(request.query, languageProvider.getLanguageTag(), request.region, year,
                primaryReleaseYear, request.includeAdult, request.page).map(response -> response.results);
    }
}
