/*
 * Sets up HTTP access to a portal source. resolveUri builds an OkHttp client that adds the
 * credentials and passes through one shared semaphore interceptor. normalizeUri trims an entered
 * address to a base path with no query. checkPortal fetches a page and classifies it by its body,
 * while resolveMaybe makes no request at all. The semaphore field is the only instance state, so
 * every client built by one provider shares it.
 */
package unnamed;

import android.net.Uri;

import io.reactivex.rxjava3.core.Maybe;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.text.StringsKt;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class StalkerPortalProvider extends BaseHttpConfig {
    public static final List pathPrefixes;

    /**
     * One interceptor object, built with 1, is added to every client that resolveUri builds on
     * this instance, so those clients share its state.
     */
    public final SemaphoreInterceptor semaphore = new SemaphoreInterceptor(1);

    @Override
    public final OkHttpClient resolveUri(Uri uri, List sslExclusiveHosts, SourceCredentials credentials) {
        Intrinsics2.checkNotNullParameter(uri, "uri");
        Intrinsics2.checkNotNullParameter(sslExclusiveHosts, "sslExclusiveHosts");
        Intrinsics2.checkNotNullParameter(credentials, "credentials");

        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        TimeUnit unit = TimeUnit.SECONDS;
        // clientBuilder.timeoutUnit(TimeUnit.SECONDS): its value is lost; OkHttp's default stands
        clientBuilder.readTimeout(90L, unit);
        clientBuilder.connectTimeout(90L, unit);

        clientBuilder.addInterceptor(new CredentialsInterceptor(0, this, credentials));
        clientBuilder.addInterceptor(semaphore);

        // HostTrustHelper.applyExclusiveSsl(clientBuilder, uri, sslExclusiveHosts): in no file; OkHttp's default TLS stands
        return clientBuilder.build();
    }

    @Override
    public final Uri normalizeUri(Uri uri) {
        Intrinsics2.checkNotNullParameter(uri, "uri");

        String path = uri.getPath();
        Intrinsics2.checkNotNull(path);

        // Strip a trailing "/player_api.php" (15 characters) from the path
        if (StringsKt.endsWith(path, "/player_api.php", false)) {
            Log2.logger.getClass();

            Uri.Builder builder = uri.buildUpon();
            // For example, a path of /api/player_api.php becomes /api; the match is
            // case-sensitive, so /PLAYER_API.PHP is left as it is.
            String basePath = path.substring(0, path.length() - 15);
            Intrinsics2.checkNotNullExpressionValue(basePath, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            uri = builder.path(basePath).build();
            Intrinsics2.checkNotNullExpressionValue(uri, "{\n            Timber.d(\"\u2026ength)).build()\n        }");
        }

        // The query is replaced by an empty encoded query whether or not the path was trimmed, so
        // parameters such as a typed username or password are dropped.
        Uri cleanUri = uri.buildUpon().encodedQuery("").build();
        Intrinsics2.checkNotNullExpressionValue(cleanUri, "targetUri.buildUpon().encodedQuery(\"\").build()");

        Log2.logger.getClass();
        return cleanUri;
    }

    @Override
    public final Maybe resolveMaybe(EpgSettings portal, Uri uri, List list, SourceCredentials credential) {
        Intrinsics2.checkNotNullParameter(portal, "portal");
        Intrinsics2.checkNotNullParameter(uri, "uri");
        Intrinsics2.checkNotNullParameter(list, "sslExclusiveHosts");
        Intrinsics2.checkNotNullParameter(credential, "credentials");

        // Every argument is only null-checked, and the result is always the same PortalInfo built
        // with false and null.
        Maybe localInstance = Maybe.just(new PortalInfo(false, null));
        Intrinsics2.checkNotNullExpressionValue(localInstance, "just(PortalInfo(false, null))");
        return localInstance;
    }

    public static PortalCheckResult checkPortal(OkHttpClient requestKey, Request request, int uri) throws IOException {
        AppLog.Logger logger = Log2.logger;
        logger.getClass();

        Response response = requestKey.newCall(request).execute();
        PortalCheckResult result;
        try {
            String bodyText = null;
            ResponseBody body = response.body();
            if (body != null) {
                bodyText = body.string();
            }
            // The three branches differ only in the two flags: a missing body gives true,false, a
            // body containing var stb; gives false,true, and anything else gives false,false. Each
            // branch passes the first response's status code and a response from running the same
            // request again.
            if (bodyText == null) {
                logger.log("body text is null");
                result = new PortalCheckResult(uri, true, false, requestKey.newCall(request).execute(), response.code());
            } else if (StringsKt.contains(bodyText, "var stb;", false)) {
                // The page declares the set-top-box variable
                result = new PortalCheckResult(uri, false, true, requestKey.newCall(request).execute(), response.code());
            } else {
                result = new PortalCheckResult(uri, false, false, requestKey.newCall(request).execute(), response.code());
            }
        } catch (Throwable e) {
            // The first response is closed on failure, before the original throwable is rethrown,
            // and again on the success path below.
            AppUtils2.closeFinally(response, e);
            throw e;
        }
        AppUtils2.closeFinally(response, null);
        return result;
    }

    static {
        pathPrefixes = SqlStatementUtils.listOf(new String[]{"/player_api.php", "", "/c", "/stalker_portal/c/"});
    }

    /**
     * Returns a copy of the URL with username and password appended as query parameters. OkHttp
     * encodes the values, and any existing parameters of the same name are kept, not replaced.
     */
    public static HttpUrl addCredentials(HttpUrl request, SourceCredentials credentials) {
        HttpUrl.Builder urlBuilder = request.newBuilder();
        urlBuilder.addQueryParameter("username", credentials.login);
        urlBuilder.addQueryParameter("password", credentials.password);
        return urlBuilder.build();
    }
}
