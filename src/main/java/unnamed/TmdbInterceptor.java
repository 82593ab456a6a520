package unnamed;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * The TMDB client's network interceptor (TmdbConfigProvider adds it at network level). What it
 * adds to TMDB's requests is not in the first commit: it passes each request on as it is.
 */
public final class TmdbInterceptor implements Interceptor {
    public final int kind;

    public TmdbInterceptor(int kind) {
        this.kind = kind;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
