package unnamed;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.ser.std.StdSerializer;

import java.io.IOException;

public final class NumberSerializer extends StdSerializer<Object> {

	private static final long serialVersionUID = 5614180025808878670L;

	public NumberSerializer() {
		super((Class<Object>) null);
	}

	/**
	 * obj must be a MillisTimestamp. Its now() is read at serialization time, not from any stored
	 * value.
	 */
	public final void serialize(Object obj, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
		jsonGenerator.writeNumber(((MillisTimestamp) obj).now());
	}
}
