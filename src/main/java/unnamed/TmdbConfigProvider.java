/*
 * Builds one Retrofit client for the TMDB API and exposes it as a raw TmdbService, plus movie, TV,
 * person and search APIs that share that client and the locale provider. Requests go through a
 * Jackson mapper, an OkHttp client with a response cache and two interceptors, and an RxJava 3
 * call adapter. The fetched TmdbConfiguration is kept in configuration. resolveImageUrl returns
 * null until it is set, and both preload methods skip the network once it is.
 */
package unnamed;

import com.valneza.core.feature.tmdb.api.TmdbService;
import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.PropertyAccessor;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.cfg.MapperBuilder;
import com.fasterxml.jackson.databind.json.JsonMapper;
import com.fasterxml.jackson.datatype.jdk8.Jdk8Module;
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.rx3.RxAwaitKt;
import okhttp3.Cache;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.jackson.JacksonConverterFactory;

public final class TmdbConfigProvider implements ProviderHolder {
    public final TmdbService tmdbService;
    public final MovieApi movies;
    public final SeriesApi tvShows;
    public final PersonApi people;
    public final SearchApi search;
    public TmdbConfiguration configuration;

    public TmdbConfigProvider(Cache httpContentCache, LocaleHolder localeProvider) {
        Intrinsics.checkNotNullParameter(localeProvider, "localeProvider");
        // Fields are not auto-detected, so only getters, setters or annotations map properties.
        // Jdk8Module handles Optional and JavaTimeModule handles java.time types. Disabling
        // INFER_PROPERTY_MUTATORS stops a visible getter from making its field writable, and
        // disabling ADJUST_DATES_TO_CONTEXT_TIME_ZONE keeps the offset given in the JSON.
        MapperBuilder builder = (JsonMapper.Builder) ((JsonMapper.Builder) JsonMapper.builder()
                .visibility(PropertyAccessor.FIELD, JsonAutoDetect.Visibility.NONE).addModule(new Jdk8Module())
                .addModule(new JavaTimeModule()).disable(MapperFeature.INFER_PROPERTY_MUTATORS)
                .disable(DeserializationFeature.ADJUST_DATES_TO_CONTEXT_TIME_ZONE)).addHandler(new LoggingProblemHandler(0));
        // Unknown JSON properties are ignored instead of failing, so added API fields do not break
        // parsing.
        builder.disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);
        ObjectMapper mapper = builder.build();
        Intrinsics.checkNotNullExpressionValue(mapper, "builder.build()");
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        TimeUnit unit = TimeUnit.SECONDS;
        // Connect, read and write each time out after 10 seconds.
        clientBuilder.connectTimeout(10L, unit);
        clientBuilder.readTimeout(10L, unit);
        clientBuilder.writeTimeout(10L, unit);
        clientBuilder.cache(httpContentCache);
        CacheControlInterceptor cacheControlInterceptor = new CacheControlInterceptor(0);
        // As an application interceptor it runs once per call and also sees responses served from
        // the cache.
        clientBuilder.addInterceptor(cacheControlInterceptor);
        // A network interceptor runs only for requests that actually reach the network, not for
        // cache hits.
        clientBuilder.addNetworkInterceptor(new TmdbInterceptor(0));
        OkHttpClient client = clientBuilder.build();
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        // The base URL ends in a slash so that relative endpoint paths resolve under /3/. The
        // setting tmdb_api_url (a system property) points it at another host, e.g. a local stand-in.
        retrofitBuilder.baseUrl(System.getProperty("tmdb_api_url", "https://api.themoviedb.org/3/"));
        retrofitBuilder.addConverterFactory(JacksonConverterFactory.create(mapper));
        // The RxJava 3 adapter lets service methods return types such as the Maybe that
        // getConfiguration returns.
        retrofitBuilder.addCallAdapterFactory(RxJava3CallAdapterFactory.create());
        retrofitBuilder.client(client);
        Retrofit retrofit = retrofitBuilder.build();
        Object service = retrofit.create(TmdbService.class);
        Intrinsics.checkNotNullExpressionValue(service, "retrofit.create(TmdbService::class.java)");
        TmdbService tmdbService = (TmdbService) service;
        this.tmdbService = tmdbService;
        this.movies = new MovieApi(retrofit, localeProvider);
        this.tvShows = new SeriesApi(retrofit, localeProvider);
        this.people = new PersonApi(retrofit, localeProvider);
        this.search = new SearchApi(retrofit, localeProvider);
    }

    public final String resolveImageUrl(String size, String filePath) {
        // Without a loaded configuration there is no image base URL, so null is returned.
        if (this.configuration == null) {
            Log2.INSTANCE.getClass();
            return null;
        }
        if (filePath == null) {
            return null;
        }
        // Paths that are already absolute http or https URLs are returned unchanged.
        if (filePath.startsWith("http://") || filePath.startsWith("https://")) {
            Log2.INSTANCE.getClass();
            return filePath;
        }
        TmdbConfiguration config = this.configuration;
        Intrinsics.checkNotNull(config);
        // Otherwise the image base URL, the size and the path are joined in that order, for
        // example a size of w500 with a path of /abc.jpg.
        return UrlBuilder.join(config.images.baseUrl, size, filePath);
    }

    public final Maybe preloadAsync() {
        if (this.configuration != null) {
            Maybe cached = Maybe.just(this);
            Intrinsics.checkNotNullExpressionValue(cached, "{\n            Maybe.just(this)\n        }");
            return cached;
        }
        // The configuration is fetched on the io scheduler and handed to the success consumer, and
        // the result is then mapped through ConstantMapper mode 0.
        Maybe loaded = this.tmdbService.getConfiguration().subscribeOn(Schedulers.io()).doOnSuccess(new SwitchConsumer(this, 0));
        Intrinsics.checkNotNullExpressionValue(loaded, "fun getConfiguration(): \u2026onfiguration = it }\n    }");
        Maybe result = loaded.map(new ConstantMapper(this, 0));
        Intrinsics.checkNotNullExpressionValue(result, "override fun preload(): \u2026ust(this)\n        }\n    }");
        return result;
    }

    public final Object preloadSuspend(Continuation continuation) {
        ProviderHolder providerHolder;
        if (this.configuration != null) {
            // When a configuration is already loaded, the provider returns itself without
            // suspending.
            return this;
        }
        Maybe loaded = this.tmdbService.getConfiguration().subscribeOn(Schedulers.io()).doOnSuccess(new SwitchConsumer(this, 0));
        Intrinsics.checkNotNullExpressionValue(loaded, "fun getConfiguration(): \u2026onfiguration = it }\n    }");
        Maybe mapped = loaded.map(new ConstantMapper(this, 1));
        Intrinsics.checkNotNullExpressionValue(mapped, "override suspend fun pre\u2026awaitSingleOrNull()\n    }");
        Object result = RxAwaitKt.awaitSingleOrNull(mapped, continuation);
        // If the await suspends, the coroutine marker is passed up; otherwise the awaited value is
        // returned as a ProviderHolder.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        providerHolder = (ProviderHolder) result;
        return providerHolder;
    }
}
