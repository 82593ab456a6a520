package unnamed;

import android.net.Uri;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;
import java.util.List;
import java.util.Optional;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The MAC portal's helper (AppComponent's XTREAM_CODES entry, ChannelSource.channelDefaults): its probe fetches the
 * portal's page, takes a page that declares the set-top box (StalkerPortalProvider.checkPortal) and the script the page
 * names; LoadPhpScriptFilter says whether the MAC API serves that script (MultiFunction kinds 19 and 18). A portal
 * already stored as this API gets the same script as its path (ScriptUrlResolver's resolveAsync).
 */
public final class MacPortalProvider extends BaseHttpConfig {
    /** A script the portal's page names (portal.php, load.php, ../server/load.php). */
    private static final Pattern SCRIPT = Pattern.compile("[\\w./-]+\\.php");

    @Override
    public Maybe resolveMaybe(EpgSettings portal, Uri uri, List sslExclusiveHosts, SourceCredentials credentials) {
        Intrinsics2.checkNotNullParameter(portal, "portal");
        // The script name through LoadPhpScriptFilter, or no portal.
        return resolveAsync(uri, sslExclusiveHosts, credentials).map(MultiFunction.KIND_19);
    }

    @Override
    public Maybe<Optional<String>> resolveAsync(Uri uri, List sslExclusiveHosts, SourceCredentials credentials) {
        Intrinsics2.checkNotNullParameter(uri, "uri");
        OkHttpClient client = resolveUri(uri, sslExclusiveHosts, credentials);
        return Maybe.fromCallable(() -> findScript(client, uri)).subscribeOn(Schedulers.io())
                // Every failure is no script; UrlBuildException is the only kind not logged.
                .onErrorReturn(MultiFunction.KIND_18);
    }

    private static Optional<String> findScript(OkHttpClient client, Uri uri) throws IOException {
        PortalCheckResult page = StalkerPortalProvider.checkPortal(client, new Request.Builder().url(uri.toString()).build(), 0);
        try (Response response = page.response) {
            ResponseBody body = response.body();
            if (!page.isStbPage || body == null) {
                return Optional.empty();
            }
            Matcher script = SCRIPT.matcher(body.string());
            return script.find() ? Optional.of(script.group()) : Optional.empty();
        }
    }
}
