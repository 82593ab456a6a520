/*
 * A reflected callable: call runs it with an argument array, and the getters describe its member,
 * parameters and return type.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Member;
import java.lang.reflect.Type;
import java.util.List;

public interface ReflectiveInvoker {
    Object call(Object[] params) throws IllegalAccessException, InstantiationException, InvocationTargetException;
    Member getMember();
    List getParameters();
    Type getReturnType();
}
