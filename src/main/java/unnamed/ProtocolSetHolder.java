package unnamed;

import java.util.Iterator;
import java.util.Set;

/**
 * A set of protocols to use.
 */
public final class ProtocolSetHolder {

    public final String joinedProtocols;

    public final StringPool settings;

    /**
     * Construct protocol set.
     *
     * @param protocols    set of protocols
     */
    public ProtocolSetHolder(Set<ProtocolEntry> protocols, StringPool settings) {
        // Joined once here, so later changes to the set are not reflected.
        this.joinedProtocols = joinProtocols(protocols);
        this.settings = settings;
    }

    // Joins the entries as "name/version" separated by spaces.
    public static String joinProtocols(Set<ProtocolEntry> protocols) {
        StringBuilder builder = new StringBuilder();

        Iterator iterator = protocols.iterator();
        while (iterator.hasNext()) {
            ProtocolEntry protocol = (ProtocolEntry) iterator.next();
            builder.append(protocol.name);
            builder.append('/');
            builder.append(protocol.version);
            if (iterator.hasNext()) {
                builder.append(' ');
            }
        }
        return builder.toString();
    }
}
