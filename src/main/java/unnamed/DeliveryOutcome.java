/*
 * Names four outcome values; the enum has no fields or behavior beyond them.
 */
package unnamed;

public enum DeliveryOutcome {
    PROCESSED,
    REFUSED,
    DROPPED,
    MISCARRIED,
}
