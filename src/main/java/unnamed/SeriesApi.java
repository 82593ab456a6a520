package unnamed;

import retrofit2.Retrofit;

/**
 * TMDB's series requests (TmdbConfigProvider.tvShows), in the language the user's locale gives.
 * Its service (SeriesService) is created from this Retrofit once SeriesService compiles.
 */
public final class SeriesApi {
    public final Retrofit retrofit;
    public final LocaleHolder languageProvider;

    public SeriesApi(Retrofit retrofit, LocaleHolder languageProvider) {
        this.retrofit = retrofit;
        this.languageProvider = languageProvider;
    }
}
