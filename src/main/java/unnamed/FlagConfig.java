/*
 * Holds a flag set and a map of entries, and exposes DEFAULT, which is built from
 * EmptyFlagSet.INSTANCE and empty entries in the static block. The constructor checks flags for
 * null and stores it, and entries always starts as a new, empty LinkedHashMap.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Set;

public final class FlagConfig {
    public final Set flags;
    public final LinkedHashMap entries;

    public FlagConfig(EmptyFlagSet flags, FlagEntries runtimeFlags) {
        Intrinsics2.checkNotNullParameter(flags, "flags");
        this.flags = flags;
        LinkedHashMap hashMap = new LinkedHashMap();
        EmptyFlagSet.INSTANCE.getClass();
        this.entries = hashMap;
    }

    static {
        FlagEntries Entries = FlagsUtil.emptyEntries();
        DEFAULT = new FlagConfig(EmptyFlagSet.INSTANCE, Entries);
    }

    public static final FlagConfig DEFAULT;
}
