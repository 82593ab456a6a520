/*
 * Request parameter handler that converts an argument with a converter and adds the result as a
 * form field under a fixed, non-null name. A null argument or a null converted string adds
 * nothing.
 */
package unnamed;

import java.io.IOException;
import java.util.Objects;

public final class ConvertedFormField extends ParameterHandler {
    public final String name;
    public final Converter converter;

    public ConvertedFormField(String name, Converter converter) {
        Objects.requireNonNull(name, "name == null");
        this.name = name;
        this.converter = converter;
    }

    @Override
    public final void apply(RequestBuilder builder, Object obj) throws IOException {
        if (obj == null) {
            return;
        }
        // The converter's output is cast to String, so a converter that returns another type fails
        // here with ClassCastException.
        String str = (String) this.converter.convert((ConverterInput) obj);
        if (str == null) {
            return;
        }
        builder.addFormField(this.name, str);
    }
}
