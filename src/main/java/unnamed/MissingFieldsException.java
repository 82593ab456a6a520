/*
 * Unchecked exception with a fixed message about missing required fields. missingFields stays
 * null.
 */
package unnamed;

import java.util.List;

public final class MissingFieldsException extends RuntimeException {

    public MissingFieldsException() {
        super("Message was missing required fields.  (Lite runtime could not determine which fields were missing).");
    }

    private final List<String> missingFields = null;
}
