package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The portal passwords typed on the portal password screen, as ConfigurationState keeps them: the last
 * one and one per portal id. No settings column holds them: they are kept for the process.
 */
public final class PortalPasswords {
    static volatile String last;

    static final Map<Long, String> byPortal = new ConcurrentHashMap<>();

    private PortalPasswords() {
    }
}
