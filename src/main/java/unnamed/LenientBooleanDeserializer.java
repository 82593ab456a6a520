/*
 * Reads a JSON value as a Boolean leniently: JSON null gives false, the texts "1" and "0" give
 * true and false, and any other text goes to Boolean.parseBoolean, so only "true" in any letter
 * case yields true.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;

import java.io.IOException;
import java.util.Objects;

public final class LenientBooleanDeserializer extends JsonDeserializer {
    @Override
    public final Object deserialize(JsonParser jsonParser, DeserializationContext ctxt) throws IOException {
        Boolean result;
        if (jsonParser.currentToken() == JsonToken.VALUE_NULL) {
            result = Boolean.FALSE;
        } else {
            String text = jsonParser.getText();
            if (Objects.equals(text, "1")) {
                result = Boolean.TRUE;
            } else if (Objects.equals(text, "0")) {
                result = Boolean.FALSE;
            } else {
                // Example: "yes" or "TRUE1" give false, while "True" gives true.
                result = Boolean.valueOf(Boolean.parseBoolean(text));
            }
        }
        return result;
    }

    // Jackson hands JSON null and a missing property to getNullValue, not to deserialize.
    @Override
    public final Object getNullValue(DeserializationContext ctxt) {
        return Boolean.FALSE;
    }
}
