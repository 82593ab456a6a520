/*
 * Writes a text dump of lite protobuf messages by reflection. printMessage sorts a message class's
 * declared methods into setters, has-methods and getters, picks which fields to print, and passes
 * each value to appendField. appendField writes one indented "name: value" or "name { ... }" line
 * per value, recursing into lists, map entries and nested messages. Unknown fields come last,
 * under their field numbers, and indentation is copied from a shared array of 80 spaces.
 */
package unnamed;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public abstract class TextFormatPrinter {

    /**
     * Spaces used by appendIndent().
     */
    public static final char[] SPACES = new char[80];

    static {
        Arrays.fill(SPACES, ' ');
    }


    /**
     * Outputs a textual representation of the value of given field.
     */
    public static void appendField(final StringBuilder output, int indent,
                                   String fieldName, final Object value) {

        // A list is flattened: each element is printed as a separate field under the same name, so
        // three elements give three lines and an empty list prints nothing.
        if (value instanceof List) {
            final List<?> list = (List<?>) value;
            for (final Object object : list) {
                appendField(output, indent, fieldName, object);
            }
            return;
        }

        // Each map entry goes back through appendField and is printed by the Map.Entry branch
        // below as a block with key and value.
        if (value instanceof Map) {
            Map<?, ?> map = (Map<?, ?>) value;

            for (final Map.Entry<?, ?> entry : map.entrySet()) {
                appendField(output, indent, fieldName, entry);
            }
            return;
        }

        // Each field starts with a newline, so the output begins with a line break rather than
        // ending with one.
        output.append('\n');
        appendIndent(output, indent);

        // Convert the camel-case name to snake case.
        if (!fieldName.isEmpty()) {

            StringBuilder builder = new StringBuilder();
            char firstChar = fieldName.charAt(0);
            builder.append(Character.toLowerCase(firstChar));

            // For example, "fooBarID" becomes "foo_bar_i_d"; digits pass through unchanged, so
            // unknown-field numbers print as they are.
            for(int index = 1; index < fieldName.length(); ++index) {

                char charAt = fieldName.charAt(index);
                if (Character.isUpperCase(charAt)) {
                    builder.append("_");
                }

                builder.append(Character.toLowerCase(charAt));
            }

            fieldName = builder.toString();
        }

        output.append(fieldName);


        // A String is encoded as UTF-8 and escaped by the same routine used for ByteString values,
        // inside double quotes.
        if (value instanceof String) {
            output.append(": \"");
            String text = (String)value;

            LiteralBytes bytes = new LiteralBytes(text.getBytes(ProtoInternal.UTF_8));
            output.append(SharedUtils.escapeBytes(bytes));
            output.append('"');
        } else if (value instanceof ByteString) {
            output.append(": \"");
            output.append(SharedUtils.escapeBytes((ByteString) value));
            output.append('"');
        } else if (value instanceof LiteMessage) {
            output.append( " {");
            // The nested message is printed two spaces deeper, and the closing brace goes on its
            // own line at the outer indent.
            printMessage((LiteMessage) value, output, indent + 2);
            output.append("\n");
            appendIndent(output, indent);
            output.append("}");
        } else if (value instanceof Map.Entry) {
            output.append(" {");
            Map.Entry<?, ?> entry = (Map.Entry<?, ?>) value;
            appendField(output, indent + 2, "key", entry.getKey());
            appendField(output, indent + 2, "value", entry.getValue());
            output.append("\n");
            appendIndent(output, indent);
            output.append("}");
        } else {
            // All other values use StringBuilder.append(Object), so numbers, booleans and enums
            // print their string form, and null prints "null".
            output.append(": ").append(value);
        }
    }

    /**
     * Writes indent spaces in chunks of at most 80, because SPACES holds only 80; for example, 170
     * is written as 80, 80 and 10. Zero or a negative value writes nothing.
     */
    public static void appendIndent(final StringBuilder output, int indent) {
        // Output piecewise if we have to.
        int current;

        for (; indent > 0; indent -= current) {
            current = 80;

            if (indent <= 80) {
                current = indent;
            }

            output.append(SPACES, 0, current);
        }
    }


    /**
     * Appends the fields of a message, found through its accessor methods, to the builder.
     */

    public static void printMessage(ProtoMessage3 message, StringBuilder output, int indent) {

        final Set<String> setters = new HashSet<>();
        final Map<String, Method> hazzers = new HashMap<>();
        // A TreeMap makes fields print in alphabetical order of getter name, not in declaration or
        // field-number order.
        Map<String, Method> getters 
                = new TreeMap<>();

        Method[] declaredMethods = message.getClass().getDeclaredMethods();

        for (Method method : declaredMethods) {
            // Setters are recorded before the public and no-argument filter below, so a setter of
            // any visibility or arity still counts.
            if (Modifier.isStatic(method.getModifiers()) // static
                    || method.getName().length() < 3) {
                continue;
            }

            if (method.getName().startsWith("set")) {
                setters.add(method.getName());
                continue;
            }

            if (!Modifier.isPublic(method.getModifiers())
                    || method.getParameterTypes().length != 0) {
                // This method is either not public or takes parameters, so it is irrelevant.
                continue;
            }

            if (method.getName().startsWith("has")) {
                hazzers.put(method.getName(), method);
            } else if (method.getName().startsWith("get")) {
                getters.put(method.getName(), method);
            }
        }

        for (Map.Entry<String, Method> entry : getters.entrySet()) {
            // Drops the "get" prefix; for example, getItemsList gives "ItemsList".
            String name = entry.getKey().substring(3);

            // A getter such as getItemsList that returns List prints as the repeated field
            // "Items". OrBuilderList getters and a bare getList are excluded, and a matching name
            // with a non-List return type falls through to the checks below.
            if (name.endsWith("List")
                    && !name.endsWith("OrBuilderList")
                    && !name.equals("List")) {
                // Try to reflectively get the value of the repeated field.
                Method getter = entry.getValue();
                if (getter != null && getter.getReturnType().equals(List.class)) {
                    appendField(output, indent, name.substring(0, name.length() - 4),
                            LiteMessage.invokeMethod(getter, message));
                    continue;
                }
            }

            // A public, non-deprecated getter such as getTagsMap that returns Map prints as
            // "Tags"; anything else falls through.
            if (name.endsWith("Map")
                    && !name.equals("Map")) {
                // Try to reflectively get the value of the map field.
                Method getter = entry.getValue();
                if ((getter != null) && getter.getReturnType().equals(Map.class)
                        && !getter.isAnnotationPresent(Deprecated.class)
                        && Modifier.isPublic(getter.getModifiers())) {
                    appendField(output, indent, name.substring(0, name.length() - 3),
                            LiteMessage.invokeMethod(getter, message));
                    continue;
                }
            }

            // A remaining getter counts as a field only when a matching setter exists, which
            // leaves out getters that are not fields.
            if (setters.contains("set" + name)) {
                // getNameBytes is skipped when getName also exists, so a string field is not
                // printed twice, once as text and once as bytes.
                if (name.endsWith("Bytes")
                        && getters.containsKey("get" + name.substring(0, name.length() - 5))) {
                    // Ignore "*Bytes" if it's accompanied by "get*" method.
                    continue;
                }

                Method getter = entry.getValue();
                Method hazzer = hazzers.get("has" + name);
                if (getter == null) {
                    continue;
                }
                final Object value = LiteMessage.invokeMethod(getter, message);

                boolean defaultValue = false;

                if (hazzer == null) {
                    // Without a hazzer, a field holding its default value is skipped.
                    if (value instanceof Boolean) {
                        defaultValue = !(boolean) value;
                    } else if (value instanceof Integer) {
                        defaultValue = (int) value == 0;
                    } else if (value instanceof Float) {
                        // Floats and doubles compare raw bits, so only +0.0 counts as the default
                        // and -0.0 is printed.
                        defaultValue = Float.floatToRawIntBits((float) value) == 0;
                    } else if (value instanceof Double) {
                        defaultValue = Double.doubleToRawLongBits((Double) value) == 0;
                    } else if (value instanceof String) {
                        defaultValue = value.equals("");
                    } else if (value instanceof ByteString) {
                        defaultValue = value.equals(ByteString.EMPTY);
                    } else if (value instanceof ProtoMessage3) {
                        // A nested message counts as the default only when it is the very object
                        // that dynamicMethod(6) returns, compared by identity.
                        defaultValue = value == ((LiteMessage) value).dynamicMethod(6);
                    } else if (value instanceof Enum) {
                        // An enum counts as the default at ordinal 0. Types not listed here, such
                        // as Long, are always printed.
                        defaultValue = ((Enum<?>) value).ordinal() == 0;
                    }

                } else {
                    // With a has-method, its result alone decides, so a default value that was
                    // explicitly set is still printed.
                    defaultValue = !(boolean) LiteMessage.invokeMethod(hazzer, message);
                }

                if (!defaultValue) {

                    appendField(output, indent, name, value);
                }
            }
        }

        // unknownFields is read through a cast to LiteMessage, so a message that is not a
        // LiteMessage fails here.
        UnknownFields unknownFields = ((LiteMessage) message).unknownFields;

        if (unknownFields != null) {
            for (int index = 0; index < unknownFields.count; ++index) {
                int tag = unknownFields.tags[index];
                // Shifting right by 3 drops the 3-bit wire type and leaves the field number; for
                // example, tag 42 is field 5 with wire type 2.
                int fieldNumber = tag >>> 3;

                appendField(output, indent, String.valueOf(fieldNumber), unknownFields.values[index]);
            }
        }
    }

}
