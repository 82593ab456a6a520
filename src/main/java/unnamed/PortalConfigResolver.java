/*
 * Resolves which ApiConfig applies to the portal. It parses the settings URL and scans the
 * manager's configuration list for the first entry whose hosts contain the URL host. When none
 * matches, it builds a default ApiConfigImpl from the manager's default features. The chosen
 * configuration's string form is stored in the manager's tracking session under
 * portal_configuration, and then the configuration is returned.
 */
package unnamed;

import android.net.Uri;

import java.util.Collection;
import java.util.EnumSet;
import java.util.Iterator;

import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class PortalConfigResolver extends LambdaBase implements Function0 {
    final BaseApiManager manager;

    public PortalConfigResolver(BaseApiManager baseApiManager) {
        super(0);
        this.manager = baseApiManager;
    }

    @Override
    public final Object invoke() {
        Object next = null;

        Log2.logger.getClass();
        Uri uri = Uri.parse(this.manager.getSettings().url);

        // Pick the first configuration whose hosts match the portal's host
        Iterator iterator = ((Iterable) this.manager.getEmptyList()).iterator();
        while (iterator.hasNext()) {
            Object candidate = iterator.next();
            ApiConfig it = (ApiConfig) candidate;
            Intrinsics2.checkNotNullExpressionValue(uri, "uri");
            ApiConfigImpl config = (ApiConfigImpl) it;

            String host = uri.getHost();

            Log2.logger.getClass();
            boolean z = false;
            // A URL without a host matches no entry, so the default configuration is used.
            if (host != null) {
                Iterable hosts = (Iterable) config.hosts;
                if (!(hosts instanceof Collection) || !((Collection) hosts).isEmpty()) {
                    Iterator it2 = hosts.iterator();
                    while (it2.hasNext()) {
                        String str = (String) it2.next();
                        // Matching is case-sensitive. With matchSubdomains set, host
                        // tv.example.com matches the entry example.com through endsWith; without
                        // it, only an exact string match counts.
                        if (Intrinsics2.areEqual(host, str)
                                || (config.matchSubdomains && StringsKt.endsWith(host, str, false))) {
                            z = true;
                            break;
                        }
                    }
                }
            }

            if (z) {
                next = candidate;
                break;
            }
        }

        ApiConfig apiConfig = (ApiConfig) next;
        if (apiConfig != null) {
            Log2.logger.getClass();
        } else {
            // The fallback is built only from the default feature set; the other constructor
            // arguments are null or false.
            EnumSet engines = this.manager.defaultFeatures();
            Intrinsics2.checkNotNullParameter(engines, "compatibilityFlags");
            apiConfig = new ApiConfigImpl(null, false, engines, null, null, null, 2043);
        }
        Log2.logger.getClass();

        // The recorded value comes from the config's toString, so whatever it prints is what ends
        // up in the session.
        String string = apiConfig.toString();
        BaseApiManager baseApiManager = this.manager;
        ((TrackingSessionImpl) baseApiManager.logger).put("portal_configuration", string);
        return apiConfig;
    }
}
