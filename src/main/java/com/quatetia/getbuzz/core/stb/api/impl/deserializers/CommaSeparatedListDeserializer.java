package com.quatetia.getbuzz.core.stb.api.impl.deserializers;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads a list of ids that portals send as one comma-separated string ("1,5, 7"), as a single
 * number, or as a JSON array. Entries are trimmed and empty entries dropped.
 */
public final class CommaSeparatedListDeserializer extends JsonDeserializer<List<String>> {
    @Override
    public List<String> deserialize(JsonParser p, DeserializationContext ctxt) throws IOException {
        List<String> result = new ArrayList<>();
        if (p.currentToken() == JsonToken.START_ARRAY) {
            JsonToken token;
            while ((token = p.nextToken()) != JsonToken.END_ARRAY) {
                if (token == JsonToken.START_OBJECT || token == JsonToken.START_ARRAY) {
                    p.skipChildren();
                } else if (token != JsonToken.VALUE_NULL) {
                    add(result, p.getText());
                }
            }
            return result;
        }
        if (p.currentToken() == JsonToken.START_OBJECT) {
            p.skipChildren();
            return result;
        }
        add(result, p.getText());
        return result;
    }

    private static void add(List<String> result, String text) {
        if (text == null) {
            return;
        }
        for (String part : text.split(",")) {
            String item = part.trim();
            if (!item.isEmpty()) {
                result.add(item);
            }
        }
    }
}
