/*
 * Checked exception carrying the base URI and the common URL involved in building a URL. Both must
 * be non-null and are stored privately next to the message.
 */
package unnamed;

import android.net.Uri;

public final class UrlBuildException extends Exception {
    private final Uri baseUri;
    private final Uri xpComCommonUrl;

    public UrlBuildException(Uri baseUri, Uri xpComCommonUrl, String message) {

        super(message);

        Intrinsics2.checkNotNullParameter(baseUri, "baseUri");
        Intrinsics2.checkNotNullParameter(xpComCommonUrl, "xpComCommonUrl");
        this.baseUri = baseUri;
        this.xpComCommonUrl = xpComCommonUrl;

    }
}
