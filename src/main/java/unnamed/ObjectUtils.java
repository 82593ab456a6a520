/*
 * Null-tolerant equality and varargs hashing, both delegating to java.util.Objects.
 */
package unnamed;

import java.util.Objects;

public abstract class ObjectUtils {
    public static boolean safeEquals(Object obj, Object obj2) {
        return Objects.equals(obj, obj2);
    }

    public static int hashAll(Object... objArr) {
        return Objects.hash(objArr);
    }
}
