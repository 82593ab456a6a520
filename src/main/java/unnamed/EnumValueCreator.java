/*
 * Turns a JSON string into a PriorityLevel for Jackson; when no constant's getValue equals the
 * string, it logs the value and returns UNKNOWN.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;
import kotlin.jvm.JvmStatic;

public final class EnumValueCreator {
    /**
     * Jackson entry point: maps a string to the first PriorityLevel whose getValue matches, in
     * declaration order.
     */
    @JsonCreator
    @JvmStatic
    public final PriorityLevel creator(String value) {
        Intrinsics2.checkNotNullParam(value, "value");
        PriorityLevel e;

        // The labelled block exits with e set on the first match; running out of the loop sets e
        // to null instead.
        label16:
        {
            PriorityLevel[] kinds = PriorityLevel.values();
            int index = 0;

            for (int length = kinds.length; index < length; ++index) {
                e = kinds[index];

                if (Intrinsics2.areEqual(e.getValue(), value)) {
                    break label16;
                }
            }

            e = null;
        }

        // Unknown input never fails deserialisation; it maps to UNKNOWN.
        if (e == null) {
            Log2.logger.log("Unknown enum value %s", new Object[]{value});
            e = PriorityLevel.UNKNOWN;
        }

        return e;
    }
}
