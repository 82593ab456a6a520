/*
 * Immutable DRM scheme settings copied from a builder, with value equality. The constructor checks
 * the builder and copies each field. equals and hashCode both use every field, so two configs
 * built from equal inputs compare equal and hash alike.
 */
package unnamed;

import android.net.Uri;

import java.util.Arrays;
import java.util.Objects;
import java.util.UUID;

public final class DrmSchemeConfig {
  public final UUID uuid;
  public final Uri licenseUri;
  public final EstimateMap keyProvider;

  public final boolean playClearContent;
  public final boolean multiSession;
  public final boolean forceDefaultLicenseUri;
  public final DrmSessionEventListener2 eventListener;
  public final byte[] keySetId;

  public DrmSchemeConfig(DrmSchemeConfigBuilder builder) {
    // The constructor requires that either forceDefaultLicenseUri is false or a license Uri is
    // set.
    SqlStatementUtils.checkArgument(!builder.forceDefaultLicenseUri || (Uri) builder.licenseUri != null);
    UUID uuid = (UUID) builder.uuid;
    // A uuid is mandatory; a null uuid throws NullPointerException here.
    Objects.requireNonNull(uuid);
    this.uuid = uuid;
    this.licenseUri = (Uri) builder.licenseUri;
    this.keyProvider = (EstimateMap) builder.keyProvider;
    this.multiSession = builder.multiSession;
    this.forceDefaultLicenseUri = builder.forceDefaultLicenseUri;
    this.playClearContent = builder.playClearContent;
    this.eventListener = (DrmSessionEventListener2) builder.eventListener;
    // The key set ID array is copied, so later changes to the builder's array do not reach this
    // config. A null array stays null.
    this.keySetId = builder.keySetId != null ? Arrays.copyOf(builder.keySetId,
        builder.keySetId.length) : null;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof DrmSchemeConfig)) {
      return false;
    } else {
      DrmSchemeConfig other2 = (DrmSchemeConfig) other;
      // licenseUri and keyProvider are compared through Build2.equal. eventListener is compared
      // with its own equals, and keySetId by array contents.
      return this.uuid.equals(other2.uuid) && Build2.equal(this.licenseUri, other2.licenseUri) && Build2.equal(this.keyProvider, other2.keyProvider) && this.multiSession == other2.multiSession && this.forceDefaultLicenseUri == other2.forceDefaultLicenseUri && this.playClearContent == other2.playClearContent && this.eventListener.equals(other2.eventListener) && Arrays.equals(this.keySetId, other2.keySetId);
    }
  }

  @Override
  public int hashCode() {
    int result = this.uuid.hashCode();
    // Fields are mixed in the same order as in equals, using multiplier 31. A null licenseUri adds
    // 0, and each boolean adds 1 or 0. For example, with a uuid hash of h and a null licenseUri,
    // the result after this step is 31*h.
    result = 31 * result + (this.licenseUri != null ? this.licenseUri.hashCode() : 0);
    result = 31 * result + this.keyProvider.hashCode();
    result = 31 * result + (this.multiSession ? 1 : 0);
    result = 31 * result + (this.forceDefaultLicenseUri ? 1 : 0);
    result = 31 * result + (this.playClearContent ? 1 : 0);
    result = 31 * result + this.eventListener.hashCode();
    result = 31 * result + Arrays.hashCode(this.keySetId);
    return result;
  }
}
