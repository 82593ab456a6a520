/*
 * Finds the sun.misc.Unsafe singleton by reading Unsafe's declared fields through reflection. It
 * wraps that search as a PrivilegedExceptionAction, whose run method does the same search.
 */
package unnamed;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

public final class UnsafeLocator implements PrivilegedExceptionAction {
    public static Unsafe getUnsafe() throws IllegalAccessException {
        Field[] fields = Unsafe.class.getDeclaredFields();
        for (Field field : fields) {
            field.setAccessible(true);
            // get(null) reads a static field's value, and the first value that is an Unsafe is
            // returned.
            Object o = field.get(null);
            if (Unsafe.class.isInstance(o)) {
                return Unsafe.class.cast(o);
            }
        }
        // Returns null when no field holds an Unsafe.
        return null;
    }

    @Override
    public final Object run() throws IllegalAccessException {
        return UnsafeLocator.getUnsafe();
    }
}
