/*
 * Keys a reflective Method by an index plus the method name, making the method accessible when the
 * key is built. Overloads sharing a name and index compare equal; index 2 with name run hashes to
 * 62 plus the name's string hash.
 */
package unnamed;

import java.lang.reflect.Method;

public final class MethodKey {
    public final int index;
    public final Method method;

    public MethodKey(int i, Method method) {
        this.index = i;
        this.method = method;
        method.setAccessible(true);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MethodKey)) {
            return false;
        }
        MethodKey methodKey = (MethodKey) obj;
        return this.index == methodKey.index && this.method.getName().equals(methodKey.method.getName());
    }

    public final int hashCode() {
        return (this.index * 31) + this.method.getName().hashCode();
    }
}
