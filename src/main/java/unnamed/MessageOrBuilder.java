/*
 * Reports a type's default instance and a boolean initialization check.
 */
package unnamed;

public interface MessageOrBuilder {
    ProtoMessage getDefaultInstanceForType();

    boolean isInitialized();
}
