package unnamed;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.BeanProperty;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.deser.ContextualDeserializer;
import java.io.IOException;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.Locale;

/** Reads a LocalTime in the first of the property's {@link TimePatterns} that fits (ISO time without them). */
public final class TimeDeserializer extends JsonDeserializer<LocalTime> implements ContextualDeserializer {
    private final String[] patterns;
    private final boolean ignoreErrors;

    public TimeDeserializer() {
        this(new String[] {"HH:mm[:ss]"}, false);
    }

    private TimeDeserializer(String[] patterns, boolean ignoreErrors) {
        this.patterns = patterns;
        this.ignoreErrors = ignoreErrors;
    }

    @Override
    public JsonDeserializer<?> createContextual(DeserializationContext ctxt, BeanProperty property) {
        TimePatterns given = property == null ? null : property.getAnnotation(TimePatterns.class);
        return given == null ? this : new TimeDeserializer(given.pattern(), given.ignoreErrors());
    }

    @Override
    public LocalTime deserialize(JsonParser p, DeserializationContext ctxt) throws IOException {
        String text = p.getValueAsString();
        if (text == null || text.trim().isEmpty()) {
            return null;
        }
        for (String pattern : patterns) {
            try {
                return LocalTime.parse(text.trim(), DateTimeFormatter.ofPattern(pattern, Locale.US));
            } catch (DateTimeParseException e) {
                // the next pattern
            }
        }
        if (ignoreErrors) {
            return null;
        }
        return (LocalTime) ctxt.handleWeirdStringValue(LocalTime.class, text, "no pattern of %s fits", String.join(", ", patterns));
    }
}
