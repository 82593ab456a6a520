/*
 * Static and instance helpers for an event type. builder() starts an EventBuilder with an empty
 * metadata map, and the getters read metadata strings with defaults. toBuilder() copies every
 * field into a new builder. The instance methods cast this to EventData, so only EventData
 * subclasses may call them.
 */
package unnamed;

import java.util.HashMap;

public abstract class AbstractSettings2 {
    public static AbstractEventBuilder builder() {
        EventBuilder builder = new EventBuilder();
        builder.metadata = new HashMap();
        return builder;
    }

    public final String getString(String key) {
        String value = (String)((EventData) this).metadata.get(key);
        return value != null ? value : "";
    }

    public final int getInt(String key) {
        String value = (String)((EventData) this).metadata.get(key);
        // A missing key yields 0; a stored string that is not an integer makes Integer.valueOf
        // throw NumberFormatException.
        return value != null ? Integer.valueOf(value) : 0;
    }

    public final EventBuilder toBuilder() {
        EventBuilder builder = new EventBuilder();
        EventData self = (EventData) this;
        builder.setSource(self.source);
        builder.code = self.code;
        builder.setPayload(self.payload);
        builder.timestamp = self.timestamp;
        builder.uptime = self.uptime;
        // The metadata map is copied, so edits through the builder leave this event's map
        // unchanged.
        builder.metadata = new HashMap(self.metadata);
        return builder;
    }
}
