package unnamed;

import com.valneza.core.feature.tmdb.api.people.PeopleService;

import retrofit2.Retrofit;

/** TMDB's people requests (TmdbConfigProvider.people), in the language the user's locale gives. */
public final class PersonApi {
    public final PeopleService api;
    public final LocaleHolder languageProvider;

    public PersonApi(Retrofit retrofit, LocaleHolder languageProvider) {
        this.api = retrofit.create(PeopleService.class);
        this.languageProvider = languageProvider;
    }
}
