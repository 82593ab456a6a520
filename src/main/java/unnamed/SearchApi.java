package unnamed;

import com.valneza.core.feature.tmdb.api.search.SearchService;

import retrofit2.Retrofit;

/** TMDB's person search (TmdbConfigProvider.search), in the language the user's locale gives. */
public final class SearchApi {
    public final SearchService api;
    public final LocaleHolder languageProvider;

    public SearchApi(Retrofit retrofit, LocaleHolder languageProvider) {
        this.api = retrofit.create(SearchService.class);
        this.languageProvider = languageProvider;
    }
}
