/*
 * Typed holder for two required int navigation arguments, titleId and groupNameId. They are read
 * from a Bundle into a map and exposed through getters, with value-based equals, hashCode and
 * toString.
 */
package unnamed;

import android.os.Bundle;

import java.util.HashMap;

public final class FragmentThemeStyleArgs {
    public final HashMap arguments = new HashMap();

    public static FragmentThemeStyleArgs fromBundle(Bundle bundle) {
        FragmentThemeStyleArgs fragmentThemeStyleArgs = new FragmentThemeStyleArgs();
        // The class loader is set before any reads so the bundle can unparcel its contents.
        bundle.setClassLoader(FragmentThemeStyleArgs.class.getClassLoader());
        // Each key must be present, because neither has a default, and a missing key throws
        // IllegalArgumentException. A present key's int is boxed into the map.
        if (!bundle.containsKey("titleId")) {
            throw new IllegalArgumentException("Required argument \"titleId\" is missing and does not have an android:defaultValue");
        }
        fragmentThemeStyleArgs.arguments.put("titleId", Integer.valueOf(bundle.getInt("titleId")));
        if (!bundle.containsKey("groupNameId")) {
            throw new IllegalArgumentException("Required argument \"groupNameId\" is missing and does not have an android:defaultValue");
        }
        fragmentThemeStyleArgs.arguments.put("groupNameId", Integer.valueOf(bundle.getInt("groupNameId")));
        return fragmentThemeStyleArgs;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || FragmentThemeStyleArgs.class != object.getClass()) {
            return false;
        }
        FragmentThemeStyleArgs fragmentThemeStyleArgs = (FragmentThemeStyleArgs) object;
        // Compares whether each key is present and then its value. The getters unbox, so both
        // objects must hold both keys, which fromBundle guarantees.
        return arguments.containsKey("titleId") == fragmentThemeStyleArgs.arguments.containsKey("titleId") && getTitleId() == fragmentThemeStyleArgs.getTitleId() && arguments.containsKey("groupNameId") == fragmentThemeStyleArgs.arguments.containsKey("groupNameId") && getGroupNameId() == fragmentThemeStyleArgs.getGroupNameId();
    }

    public final int hashCode() {
        // Example: titleId 5 and groupNameId 7 hash to (5+31)*31+7 = 1123.
        return getGroupNameId() + ((getTitleId() + 31) * 31);
    }

    @Override
    public final String toString() {
        return "FragmentThemeStyleArgs{titleId=" + getTitleId() + ", groupNameId=" + getGroupNameId() + "}";
    }

    public final int getGroupNameId() {
        // Throws NullPointerException if the key is absent, which can happen only for an instance
        // not built by fromBundle.
        return ((Integer) arguments.get("groupNameId")).intValue();
    }

    public final int getTitleId() {
        return ((Integer) arguments.get("titleId")).intValue();
    }
}
