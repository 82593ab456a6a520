/*
 * Describes a named constructor with its columns and type, and creates an instance from a map of
 * arguments.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.util.List;
import java.util.Map;

public interface ConstructorSpec extends cl5 {
    List getColumns();

    String getName();

    up5 getType();

    Object create(Map arguments) throws InstantiationException, InvocationTargetException, ie3;
}
