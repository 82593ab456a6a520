/*
 * Holds two required int arguments, titleId and groupNameId, read from an Android Bundle into a
 * string-keyed map. fromBundle is the way to fill it; the getters unbox straight from the map, and
 * equals, hashCode and toString are all built on those getters, so they all assume both keys are
 * present.
 */
package unnamed;

import android.os.Bundle;

import java.util.HashMap;

public final class FragmentInfoBarTimeoutArgs {
    public final HashMap arguments = new HashMap();

    /**
     * Copies both keys into a new instance and fails with IllegalArgumentException on the first
     * one absent; titleId is checked before groupNameId.
     */
    public static FragmentInfoBarTimeoutArgs fromBundle(Bundle bundle) {
        FragmentInfoBarTimeoutArgs result = new FragmentInfoBarTimeoutArgs();
        // Sets the class loader before any lookup, so the Bundle unparcels its contents with this
        // class's loader.
        bundle.setClassLoader(FragmentInfoBarTimeoutArgs.class.getClassLoader());
        if (bundle.containsKey("titleId")) {
            int titleId = bundle.getInt("titleId");
            result.arguments.put("titleId", titleId);
        } else {
            throw new IllegalArgumentException("Required argument \"titleId\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("groupNameId")) {
            int groupNameId = bundle.getInt("groupNameId");
            result.arguments.put("groupNameId", groupNameId);
        } else {
            throw new IllegalArgumentException("Required argument \"groupNameId\" is missing and does not have an android:defaultValue");
        }
        return result;
    }

    /**
     * @return The Integer stored under the key "groupNameId"
     */
    public int getGroupNameId() {
        // Unboxing throws NullPointerException when the key is absent, as in an instance made with
        // the implicit public constructor.
        return (Integer) arguments.get("groupNameId");
    }

    /**
     * 
     * @return The Integer stored under the key "titleId"
     */
    public int getTitleId() {
        return (Integer) arguments.get("titleId");
    }

    @Override
    public boolean equals(Object obj) {
        boolean result = false;
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            Class clazz = obj.getClass();
            if (FragmentInfoBarTimeoutArgs.class == clazz) {
                FragmentInfoBarTimeoutArgs that = (FragmentInfoBarTimeoutArgs) obj;
                // Presence of each key is compared before its value, and a mismatch means not
                // equal.
                if (arguments.containsKey("titleId") != that.arguments.containsKey("titleId")) {
                    result = false;
                    return result;
                }
                if (getTitleId() != that.getTitleId()) {
                    result = false;
                    return result;
                }
                if (arguments.containsKey("groupNameId") != that.arguments.containsKey("groupNameId")) {
                    result = false;
                    return result;
                }
                if (getGroupNameId() != that.getGroupNameId()) {
                    result = false;
                    return result;
                }
                result = true;
                return result;
            }
        }
        
        return result;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Standard 31-multiplier fold: titleId 2 and groupNameId 3 give 31*1+2 = 33, then 31*33+3
        // = 1026.
        result = 31 * result + getTitleId();
        result = 31 * result + getGroupNameId();
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("FragmentInfoBarTimeoutArgs{");
        sb.append("titleId=").append(getTitleId());
        sb.append(", ");
        sb.append("groupNameId=").append(getGroupNameId());
        sb.append("}");
        return sb.toString();
    }
}
