/*
 * Resolves portal info to a fixed answer. Once the four arguments pass their null checks, the
 * result is always a Maybe that emits PortalInfo(false, null), whatever the portal, URI, host list
 * or credentials hold.
 */
package unnamed;

import android.net.Uri;

import io.reactivex.rxjava3.core.Maybe;

import java.util.List;

public final class DefaultPortalInfoSource extends BaseHttpConfig {
    @Override
    public final Maybe resolveMaybe(EpgSettings portalSource, Uri uri, List list, SourceCredentials credentials) {
        Intrinsics2.checkNotNullParameter(portalSource, "portal");
        Intrinsics2.checkNotNullParameter(uri, "uri");
        Intrinsics2.checkNotNullParameter(list, "sslExclusiveHosts");
        Intrinsics2.checkNotNullParameter(credentials, "credentials");
        Maybe s = Maybe.just(new PortalInfo(false, null));
        Intrinsics2.checkNotNullExpressionValue(s, "just(PortalInfo(false, null))");
        return s;
    }
}
