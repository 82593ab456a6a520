/*
 * Reads a required long "portal" argument from an Android Bundle into a string-keyed map and
 * exposes it through getPortal, which equals, hashCode and toString all build on. fromBundle is
 * the only shown path that fills the map; the no-argument constructor leaves it empty.
 */
package unnamed;

import android.os.Bundle;

import java.util.HashMap;

public final class EpgSourceArgs {
  public final HashMap values = new HashMap();

  public EpgSourceArgs() {}

  @SuppressWarnings("unchecked")
  public static EpgSourceArgs fromBundle(Bundle bundle) {
    EpgSourceArgs result = new EpgSourceArgs();
    // Sets the class loader the Bundle uses when unparcelling custom values, before any key is
    // read.
    bundle.setClassLoader(EpgSourceArgs.class.getClassLoader());
    if (bundle.containsKey("portal")) {
      long portal = bundle.getLong("portal");
      result.values.put("portal", portal);
    } else {
      throw new IllegalArgumentException("Required argument \"portal\" is missing and does not have an android:defaultValue");
    }
    return result;
  }

  public final long getPortal() {
    // Unboxes the stored Long, so it needs the entry that fromBundle puts.
    return (Long) values.get("portal");
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (other == null || getClass() != other.getClass()) return false;
    EpgSourceArgs object = (EpgSourceArgs) other;
    if (this.values.containsKey("portal") != object.values.containsKey("portal")) {
      return false;
    }
    if (getPortal() != object.getPortal()) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    // Folds the 64-bit value into an int: portal 5 gives 31 + 5 = 36.
    result = 31 * result + (int) (getPortal() ^ (getPortal() >>> 32));
    return result;
  }

  @Override
  public final String toString() {
    return "FragmentEpgSourceArgs{"
        + "portal=" + getPortal()
        + "}";
  }
}
