/*
 * Serializable abstract oe0 subclass whose static builder() returns a new i15 on each call.
 */
package unnamed;

import java.io.Serializable;

public abstract class ImmutableCollectionBase extends oe0 implements Serializable {

    private static final long serialVersionUID = 0;

    public static <K, V> i15 builder() {
        return new i15();
    }
}
