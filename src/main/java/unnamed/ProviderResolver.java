/*
 * Finds content providers. queryProviders asks the PackageManager for providers that match an
 * intent, with no query flags. getProviderInfo then takes the provider details from each
 * ResolveInfo result. The constructor passes 6 to the base class.
 */
package unnamed;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;

import java.util.List;

public abstract class ProviderResolver extends InsetsControllerBase {
    public ProviderResolver() {
        super(6);
    }

    @Override
    public final ProviderInfo getProviderInfo(ResolveInfo info) {
        return info.providerInfo;
    }

    @Override
    public final List queryProviders(PackageManager pm, Intent intent) {
        return pm.queryIntentContentProviders(intent, 0);
    }
}
