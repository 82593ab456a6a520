package unnamed;

import com.valneza.core.feature.tmdb.api.series.SeriesService;

import retrofit2.Retrofit;

/** TMDB's series requests (TmdbConfigProvider.tvShows), in the language the user's locale gives. */
public final class SeriesApi {
    public final SeriesService api;
    public final LocaleHolder languageProvider;

    public SeriesApi(Retrofit retrofit, LocaleHolder languageProvider) {
        this.api = retrofit.create(SeriesService.class);
        this.languageProvider = languageProvider;
    }
}
