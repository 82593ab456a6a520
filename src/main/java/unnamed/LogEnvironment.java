/*
 * Protobuf enum of logging environments. Each constant carries the wire number returned by
 * getNumber, from 0 for unknown to 3 for production.
 */
package unnamed;

public enum LogEnvironment implements com.google.protobuf.Internal.EnumLite {
    LOG_ENVIRONMENT_UNKNOWN(0),
    LOG_ENVIRONMENT_AUTOPUSH(1),
    LOG_ENVIRONMENT_STAGING(2),
    LOG_ENVIRONMENT_PROD(3);

    private final int number;

    LogEnvironment(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }
}
