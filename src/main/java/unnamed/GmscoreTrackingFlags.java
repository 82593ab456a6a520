/*
 * At class load, declares one boolean flag, "measurement.gmscore_feature_tracking", defaulting to
 * true and backed by the provider Uri.
 */
package unnamed;

import android.net.Uri;

public final class GmscoreTrackingFlags implements FeatureFlags {
  public static final BooleanFlag gmscoreFeatureTracking;

  static {
    Uri uri = UriProvider.getUri();
    gmscoreFeatureTracking = new FlagBuilder(uri, true, true).booleanFlag("measurement.gmscore_feature_tracking", true);
  }
}
