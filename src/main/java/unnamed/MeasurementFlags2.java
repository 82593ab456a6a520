/*
 * At class load, one FlagBuilder on the provider Uri declares three boolean flags, each defaulting
 * to true. The event safelist flag is declared but kept in no field; the two store-safelist flags
 * are exposed as fields.
 */
package unnamed;

import android.net.Uri;

public final class MeasurementFlags2 implements MeasurementFlags {
  public static final BooleanFlag storeNullSafelistFlag;
  public static final BooleanFlag storeSafelistFlag;

  static {
    Uri uri = UriProvider.getUri();
    final FlagBuilder src = new FlagBuilder(uri, true, true);
    src.booleanFlag("measurement.collection.event_safelist", true);
    storeNullSafelistFlag = src.booleanFlag("measurement.service.store_null_safelist", true);
    storeSafelistFlag = src.booleanFlag("measurement.service.store_safelist", true);
  }
}
