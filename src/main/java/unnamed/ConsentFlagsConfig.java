/*
 * At class load, builds a flag set on the tac.a() URI, sets three consent flags to true, and
 * stores the storage consent version entry with value 203600 as CONSENT_CONFIG.
 */
package unnamed;

import android.net.Uri;

public final class ConsentFlagsConfig implements ngc {

	public static final vac CONSENT_CONFIG;

	static {
		Uri uri = tac.a();
		yac flagBuilder = new yac(uri, false, true);
		flagBuilder.g("measurement.client.consent_state_v1", true);
		flagBuilder.g("measurement.client.3p_consent_state_v1", true);
		flagBuilder.g("measurement.service.consent_state_v1_W36", true);
		CONSENT_CONFIG = flagBuilder.e(203600L, "measurement.service.storage_consent_support_version");
	}
}
