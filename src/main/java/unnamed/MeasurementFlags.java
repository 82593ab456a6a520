/*
 * Defines two boolean flags, one named for the client and one for the service, each created with
 * true and built once at class load from the same content URI.
 */
package unnamed;

import android.net.Uri;

public final class MeasurementFlags implements MeasurementConfig {
    public static final BooleanFlag clientFlag;
    public static final BooleanFlag serviceFlag;

    static {
        Uri uri = UriProvider.getContentUri();
        FlagBuilder builder = new FlagBuilder(uri, true, true);
        clientFlag = builder.createFlag("measurement.sfmc.client", true);
        serviceFlag = builder.createFlag("measurement.sfmc.service", true);
    }
}
