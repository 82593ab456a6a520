/*
 * IllegalStateException subtype that passes only its message to the parent.
 */
package unnamed;

public final class StateCheckException extends IllegalStateException {
    public StateCheckException(String str) {
        super(str);
    }
}
