package unnamed;

import android.content.Context;
import android.net.Uri;

import io.reactivex.rxjava3.core.Maybe;

import java.util.List;
import java.util.Optional;

import okhttp3.OkHttpClient;

/** A connection kind's resolver (BaseHttpConfig is its base): signs the server URL in and makes the HTTP client. */
public interface PlayerSourceResolver {

    void init(Context context, SourceConfig config);

    /** Probes [uri] as the connection [portal]: what the server says of it (StalkerPortalProvider, DefaultPortalInfoSource). */
    Maybe resolveMaybe(EpgSettings portal, Uri uri, List sslExclusiveHosts, SourceCredentials credentials);

    /** The HTTP client for [uri]'s server. */
    OkHttpClient resolveUri(Uri uri, List sslExclusiveHosts, SourceCredentials credentials);

    String toPlayableUrl(String uri);

    /** The server URL signed in with [credentials]; empty when the kind needs none. */
    Maybe<Optional<String>> resolveAsync(Uri uri, List sslExclusiveHosts, SourceCredentials credentials);

    boolean isEnabled();

    /**
     * Returns the same uri by default; a null uri fails the check.
     */
    default Uri normalizeUri(Uri uri) {
        Intrinsics2.checkNotNullParameter(uri, "uri");
        return uri;
    }
}
