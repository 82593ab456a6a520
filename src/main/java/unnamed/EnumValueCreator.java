package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;

public final class EnumValueCreator {
    /**
     * Jackson entry point: maps a string to the first ValueKind whose getValue matches, in
     * declaration order.
     */
    @JsonCreator
    @StaticCreator
    public final ValueKind creator(String value) {
        Intrinsics2.checkNotNullParam(value, "value");
        ValueKind e;

        label16:
        {
            ValueKind[] kinds = ValueKind.values();
            int index = 0;

            for (int length = kinds.length; index < length; ++index) {
                e = kinds[index];

                if (Intrinsics2.areEqual(e.getValue(), value)) {
                    break label16;
                }
            }

            e = null;
        }

        // Unknown strings are logged and mapped to UNKNOWN, so deserialization does not fail on
        // them.
        if (e == null) {
            Log2.logger.log("Unknown enum value %s", new Object[]{value});
            e = ValueKind.UNKNOWN;
        }

        return e;
    }
}
