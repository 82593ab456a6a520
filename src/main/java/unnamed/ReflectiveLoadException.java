/*
 * Unchecked exception holding a message and, optionally, a reflective-operation cause, so callers
 * need not declare it.
 */
package unnamed;

public final class ReflectiveLoadException extends RuntimeException {
    public ReflectiveLoadException(String str) {
        super(str);
    }

    public ReflectiveLoadException(String str, ReflectiveOperationException reflectiveOperationException) {
        super(str, reflectiveOperationException);
    }
}
