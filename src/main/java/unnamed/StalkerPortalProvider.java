package unnamed;

import android.net.Uri;

import io.reactivex.rxjava3.core.Maybe;

import java.util.List;
import java.util.concurrent.TimeUnit;

public final class StalkerPortalProvider extends BaseHttpConfig {
    public static final List pathPrefixes;

    /**
     * One instance is shared by every client this provider builds, so its limit of 1 applies
     * across all of them, not per client.
     */
    public final SemaphoreInterceptor semaphore = new SemaphoreInterceptor(1);

    @Override
    public final HttpClient resolveUri(Uri uri, List sslExclusiveHosts, Credentials credentials) {
        Intrinsics2.checkNotNullParameter(uri, "uri");
        Intrinsics2.checkNotNullParameter(sslExclusiveHosts, "sslExclusiveHosts");
        Intrinsics2.checkNotNullParameter(credentials, "credentials");

        HttpClientBuilder clientBuilder = new HttpClientBuilder();
        TimeUnit unit = TimeUnit.SECONDS;
        clientBuilder.timeoutUnit(unit);
        clientBuilder.readTimeout(90L, unit);
        clientBuilder.connectTimeout(90L, unit);

        // Interceptors run in the order added, so the credentials interceptor comes before the
        // semaphore on each request.
        clientBuilder.addInterceptor(new CredentialsInterceptor(0, this, credentials));
        clientBuilder.addInterceptor(semaphore);

        HostTrustHelper.applyExclusiveSsl(clientBuilder, uri, sslExclusiveHosts);
        return new HttpClient(clientBuilder);
    }

    @Override
    public final Uri normalizeUri(Uri uri) {
        Intrinsics2.checkNotNullParameter(uri, "uri");

        String path = uri.getPath();
        // Throws for a URI without a path, since the suffix check below needs one.
        Intrinsics2.checkNotNull(path);

        // Strip a trailing "/player_api.php" (15 characters) from the path
        if (StringUtils2.endsWith(path, "/player_api.php", false)) {
            Log2.logger.getClass();

            Uri.Builder builder = uri.buildUpon();
            // For example, "/portal/player_api.php" becomes "/portal". The match ignores case, but
            // the cut is always the last 15 characters.
            String basePath = path.substring(0, path.length() - 15);
            Intrinsics2.checkNotNullExpressionValue(basePath, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            uri = builder.path(basePath).build();
            Intrinsics2.checkNotNullExpressionValue(uri, "{\n            Timber.d(\"\u2026ength)).build()\n        }");
        }

        // Always drops the entire query, whether or not the suffix was stripped, so parameters
        // from the input URI never carry over.
        Uri cleanUri = uri.buildUpon().encodedQuery("").build();
        Intrinsics2.checkNotNullExpressionValue(cleanUri, "targetUri.buildUpon().encodedQuery(\"\").build()");

        Log2.logger.getClass();
        return cleanUri;
    }

    @Override
    public final Maybe resolveMaybe(PortalConfig portal, Uri uri, List list, Credentials credential) {
        Intrinsics2.checkNotNullParameter((EpgSettings) portal, "portal");
        Intrinsics2.checkNotNullParameter(uri, "uri");
        Intrinsics2.checkNotNullParameter(list, "sslExclusiveHosts");
        Intrinsics2.checkNotNullParameter(credential, "credentials");

        // Always emits the same PortalInfo(false, null) and never completes empty, whatever the
        // portal or URI.
        Maybe localInstance = Maybe.just(new PortalInfo(false, null));
        Intrinsics2.checkNotNullExpressionValue(localInstance, "just(PortalInfo(false, null))");
        return localInstance;
    }

    public static PortalCheckResult checkPortal(RequestKey requestKey, HttpRequest request, int uri) {
        Logger4 logger = Log2.logger;
        logger.getClass();

        ResponseHandle response = requestKey.execute(request);
        PortalCheckResult result;
        try {
            String bodyText = null;
            ResponseContent body = response.body;
            if (body != null) {
                bodyText = body.text();
            }
            if (bodyText == null) {
                logger.log("body text is null");
                result = new PortalCheckResult(uri, true, false, requestKey.execute(request), response.code);
            } else if (StringUtils2.contains(bodyText, "var stb;", false)) {
                // The page declares the set-top-box variable
                result = new PortalCheckResult(uri, false, true, requestKey.execute(request), response.code);
            } else {
                result = new PortalCheckResult(uri, false, false, requestKey.execute(request), response.code);
            }
        } catch (Throwable e) {
            // The response is closed on both paths, and the original throwable is rethrown after
            // closing.
            AppUtils2.closeFinally(response, e);
            throw e;
        }
        AppUtils2.closeFinally(response, null);
        return result;
    }

    static {
        pathPrefixes = SqlStatementUtils.listOf(new String[]{"/player_api.php", "", "/c", "/stalker_portal/c/"});
    }

    public static RequestUrl addCredentials(RequestUrl request, Credentials credentials) {
        RequestUrlBuilder urlBuilder = request.newBuilder();
        urlBuilder.addQueryParameter("username", credentials.username);
        urlBuilder.addQueryParameter("password", credentials.password);
        return urlBuilder.build();
    }
}
