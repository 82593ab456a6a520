/*
 * Sets up measurement flags when the class loads, using one FlagBuilder for the URI from
 * UriProvider. Only the last-deep-link-referrer-campaign flag, default false, is kept in a field;
 * the results of the other builder calls are not kept.
 */
package unnamed;

import android.net.Uri;

public final class MeasurementConfig implements FlagsHolder {

    public static final BooleanFlag lastDeepLinkReferrerCampaignFlag;

    static {
        Uri flag = UriProvider.getUri();
        FlagBuilder flagBuilder = new FlagBuilder(flag, false, true);
        flagBuilder.booleanFlag("measurement.sdk.collection.enable_extend_user_property_size", true);
        flagBuilder.booleanFlag("measurement.sdk.collection.last_deep_link_referrer2", true);
        lastDeepLinkReferrerCampaignFlag = flagBuilder.booleanFlag("measurement.sdk.collection.last_deep_link_referrer_campaign2", false);
        flagBuilder.longFlag(0L, "measurement.id.sdk.collection.last_deep_link_referrer2");
    }
}
