package com.quatetia.getbuzz.core.stb.api.impl.deserializers;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Reads a field that portals send either as a JSON array of strings or as one plain string.
 * An array gives its non-null entries as text; a non-blank string gives a one-element list;
 * a blank string gives an empty list.
 */
public final class ListOrStringDeserializer extends JsonDeserializer<List<String>> {
    @Override
    public List<String> deserialize(JsonParser p, DeserializationContext ctxt) throws IOException {
        if (p.currentToken() == JsonToken.START_ARRAY) {
            List<String> result = new ArrayList<>();
            JsonToken token;
            while ((token = p.nextToken()) != JsonToken.END_ARRAY) {
                if (token == JsonToken.VALUE_NULL) {
                    continue;
                }
                if (token == JsonToken.START_OBJECT || token == JsonToken.START_ARRAY) {
                    p.skipChildren();
                    continue;
                }
                result.add(p.getText());
            }
            return result;
        }
        if (p.currentToken() == JsonToken.START_OBJECT) {
            p.skipChildren();
            return Collections.emptyList();
        }
        String text = p.getText();
        if (text == null || text.trim().isEmpty()) {
            return Collections.emptyList();
        }
        return Collections.singletonList(text);
    }
}
