/*
 * Fluent contract for adding a named field value of object, boolean, double, int or long type;
 * each add returns a writer for chaining and may throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface FieldValueWriter {

    FieldValueWriter add(FieldDescriptor str, Object obj) throws IOException;

    FieldValueWriter addBoolean(FieldDescriptor str, boolean z) throws IOException;

    FieldValueWriter addDouble(FieldDescriptor str, double d) throws IOException;

    FieldValueWriter addInt(FieldDescriptor str, int d) throws IOException;

    FieldValueWriter addLong(FieldDescriptor str, long j) throws IOException;
}
