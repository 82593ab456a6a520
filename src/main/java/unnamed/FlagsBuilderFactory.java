/*
 * Returns a new builder whose flags start as an empty set.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

public abstract class FlagsBuilderFactory {
    public static ValueProvider2 builder() {
        FlagsBuilderImpl builderImpl = new FlagsBuilderImpl();
        // Collections.emptySet is a shared immutable set; adding to it throws
        // UnsupportedOperationException.
        Set emptySet = Collections.emptySet();
        if (emptySet != null) {
            builderImpl.flags = emptySet;
            return builderImpl;
        }
        throw new NullPointerException("Null flags");
    }
}
