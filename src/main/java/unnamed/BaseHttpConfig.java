/*
 * Base PlayerSourceResolver with default behaviour for subclasses. resolveUri builds a fresh
 * OkHttpClient with 90-second read and connect timeouts. toPlayableUrl is final and returns its
 * input unchanged. resolveAsync completes with an empty Optional, so callers get no resolved URL.
 * isEnabled is true only for instances that are also a StalkerPortalProvider, and init does no
 * work with the context or config.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import io.reactivex.rxjava3.core.Maybe;

import java.util.List;
import java.util.Optional;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public abstract class BaseHttpConfig implements PlayerSourceResolver {
    @Override
    public boolean isEnabled() {
        // A runtime type test on this object, so a subclass is enabled by also being a
        // StalkerPortalProvider, not by overriding this method.
        return this instanceof StalkerPortalProvider;
    }

    @Override
    public void init(Context context, SourceConfig config) {
        Intrinsics2.checkNotNullParameter(context, "context");
    }

    @Override
    public OkHttpClient resolveUri(Uri uri, List sslExclusiveHosts, SourceCredentials credentials) {
        Intrinsics2.checkNotNullParameter(uri, "uri");
        Intrinsics2.checkNotNullParameter(sslExclusiveHosts, "sslExclusiveHosts");
        Intrinsics2.checkNotNullParameter(credentials, "credentials");
        // A new builder on each call, so each returned client gets its own connection pool and
        // dispatcher rather than sharing them with earlier clients.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        // builder.timeUnit(TimeUnit.SECONDS): its value is lost; OkHttp's default stands
        // Read and connect each allow 90 seconds.
        builder.readTimeout(90L, timeUnit);
        builder.connectTimeout(90L, timeUnit);
        // Applied to the same builder after the timeouts and before the client is built.
        // HostTrustHelper.applyExclusiveSsl(builder, uri, sslExclusiveHosts): in no file; OkHttp's default TLS stands
        return builder.build();
    }

    @Override
    public final String toPlayableUrl(String url) {
        Intrinsics2.checkNotNullParameter(url, "url");
        return url;
    }

    @Override
    public Maybe<Optional<String>> resolveAsync(Uri uri, List sslExclusiveHosts, SourceCredentials credentials) {
        Intrinsics2.checkNotNullParameter(uri, "uri");
        Intrinsics2.checkNotNullParameter(sslExclusiveHosts, "sslExclusiveHosts");
        Intrinsics2.checkNotNullParameter(credentials, "credentials");
        // Maybe.just emits exactly one item and then completes, so subscribers always receive a
        // value, here an empty Optional, rather than an empty Maybe.
        Maybe<Optional<String>> just = Maybe.just(Optional.empty());
        Intrinsics2.checkNotNullExpressionValue(just, "just(Optional.empty())");
        return just;
    }
}
