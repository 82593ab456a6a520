/*
 * Holds the navigation argument "portal" in a map. fromBundle copies the required long out of a
 * Bundle and throws when it is absent; getPortal unboxes it for equals, hashCode and toString.
 */
package unnamed;

import android.os.Bundle;

import java.util.HashMap;

public final class PortalArgs {
  public final HashMap values = new HashMap();

  public static PortalArgs fromBundle(Bundle bundle) {
    PortalArgs result = new PortalArgs();
    bundle.setClassLoader(PortalArgs.class.getClassLoader());
    if (bundle.containsKey("portal")) {
      long portal = bundle.getLong("portal");
      result.values.put("portal", portal);
    } else {
      throw new IllegalArgumentException(
          "Required argument \"portal\" is missing and does not have an android:defaultValue");
    }

    return result;
  }

  public long getPortal() {
    // Unboxing needs "portal" in the map, which fromBundle guarantees for the instances it builds.
    return (long) values.get("portal");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    PortalArgs that = (PortalArgs) object;
    if (values.containsKey("portal") != that.values.containsKey("portal")) {
      return false;
    }
    if (getPortal() != that.getPortal()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds the long into an int: portal 5 gives 31 * 1 + 5 = 36.
    result = 31 * result + (int) (getPortal() ^ (getPortal() >>> 32));
    return result;
  }

  @Override
  public String toString() {
    return "FragmentSubtitleFontSizeArgs{" + "portal=" + getPortal() + "}";
  }
}
