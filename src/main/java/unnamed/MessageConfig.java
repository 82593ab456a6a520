/*
 * Mutable messaging setup that starts with empty cache, key and by-type handler maps, empty
 * listener and pending lists and a fresh counter. The constructor fixes enabled and trackUsage to
 * true and policy to DEFAULT. bundle stays null until assigned.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.ResourceBundle;

public final class MessageConfig {
    public final HashMap cacheMap = new HashMap(0);
    public final HashMap keyMap = new HashMap();
    public final Counter counter = new Counter();
    public final boolean enabled;
    public final boolean trackUsage;
    public final ConfigPolicy policy;
    public final HashMap handlersByType;
    public final ArrayList listeners;
    public final ArrayList pending;
    public ResourceBundle bundle;

    public MessageConfig() {
        this.enabled = true;
        this.trackUsage = true;
        this.policy = ConfigPolicy.DEFAULT;
        this.handlersByType = new HashMap();
        this.listeners = new ArrayList();
        this.pending = new ArrayList();
    }
}
