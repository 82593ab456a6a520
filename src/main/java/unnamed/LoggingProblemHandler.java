package unnamed;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.deser.DeserializationProblemHandler;

import java.io.IOException;

/** The TMDB JSON mapper's problem handler: a property no model names is logged and skipped. */
public final class LoggingProblemHandler extends DeserializationProblemHandler {
    public final int kind;

    public LoggingProblemHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean handleUnknownProperty(DeserializationContext ctxt, JsonParser p, JsonDeserializer<?> deserializer,
            Object beanOrClass, String propertyName) throws IOException {
        android.util.Log.d("TMDB", "Unknown property " + propertyName + " of " + beanOrClass);
        p.skipChildren();
        return true;
    }
}
