/*
 * Value class pairing an Android Context with an optional HermeticFileOverrides; it compares,
 * hashes and prints by both fields.
 */
package unnamed;

import android.content.Context;

public final class FlagsContext {

  public final Context context;

  public final HermeticFileOverrides hermeticFileOverrides;

  public FlagsContext(Context context, HermeticFileOverrides hermeticFileOverrides) {
    this.context = context;
    this.hermeticFileOverrides = hermeticFileOverrides;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FlagsContext) {
      FlagsContext that = (FlagsContext) o;
      // The context is compared directly, so it must not be null; a null overrides value matches
      // only another null.
      if (this.context.equals(that.context)) {
        if (this.hermeticFileOverrides == null
            ? that.hermeticFileOverrides == null
            : this.hermeticFileOverrides.equals(that.hermeticFileOverrides)) {
          return true;
        }
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Mixes the context hash with 1000003, multiplies by 1000003 and XORs in the overrides hash,
    // taking 0 for null, so equal values give equal hashes.
    int h = context.hashCode() ^ 1000003;
    return h * 1000003 ^ (hermeticFileOverrides == null ? 0 : hermeticFileOverrides.hashCode());
  }

  @Override
  public final String toString() {
    return "FlagsContext{context=" + context.toString() + ", hermeticFileOverrides=" + hermeticFileOverrides + "}";
  }
}
