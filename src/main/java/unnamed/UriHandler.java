/*
 * Named, switchable handler that reports which Uri values it accepts.
 */
package unnamed;

import android.net.Uri;

public interface UriHandler {
    boolean isEnabled();

    boolean canHandle(Uri uri);

    String getName();
}
