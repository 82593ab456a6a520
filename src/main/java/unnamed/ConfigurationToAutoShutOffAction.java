/*
 * Navigation directions for one fixed action carrying two string-resource ids, titleId and
 * groupNameId, which the constructor fills in. getArguments copies them into a Bundle when
 * navigation asks for arguments. Equality, hashing and the string form are all built from the same
 * two values.
 */
package unnamed;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.softbox.iptv.R;

import java.util.HashMap;

public final class ConfigurationToAutoShutOffAction implements NavDirections {
    public final HashMap arguments = new HashMap();

    public ConfigurationToAutoShutOffAction() {
        this.arguments.put("titleId", Integer.valueOf(R.string.menu_header_app_settings));
        this.arguments.put("groupNameId", Integer.valueOf(R.string.auto_shut_off));
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Each key is copied only if the map holds it, so the Bundle mirrors the map's contents.
        if (this.arguments.containsKey("titleId")) {
            bundle.putInt("titleId", ((Integer) this.arguments.get("titleId")).intValue());
        }
        if (this.arguments.containsKey("groupNameId")) {
            bundle.putInt("groupNameId", ((Integer) this.arguments.get("groupNameId")).intValue());
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_configuration_to_auto_shut_off;
    }

    public final int getGroupNameId() {
        // Unboxing needs the key to be present. The constructor stores both keys, and a missing
        // key would throw NullPointerException.
        return ((Integer) this.arguments.get("groupNameId")).intValue();
    }

    public final int getTitleId() {
        return ((Integer) this.arguments.get("titleId")).intValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ConfigurationToAutoShutOffAction.class != obj.getClass()) {
            return false;
        }
        ConfigurationToAutoShutOffAction other = (ConfigurationToAutoShutOffAction) obj;
        // Two actions are equal when each key is present in both or in neither and the stored ids
        // match.
        if (this.arguments.containsKey("titleId") != other.arguments.containsKey("titleId") || getTitleId() != other.getTitleId() || this.arguments.containsKey("groupNameId") != other.arguments.containsKey("groupNameId") || getGroupNameId() != other.getGroupNameId()) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds in titleId, then groupNameId, with multiplier 31 and adds the constant that
        // toString reports as actionId. For example, ids 1 and 2 give (2 + 32·31)·31 = 30814, plus
        // that constant.
        return (getGroupNameId() + ((getTitleId() + 31) * 31)) * 31 + 2131427394;
    }

    @Override
    public final String toString() {
        return "ActionConfigurationToAutoShutOff(actionId=2131427394){titleId=" + getTitleId() + ", groupNameId=" + getGroupNameId() + "}";
    }
}
