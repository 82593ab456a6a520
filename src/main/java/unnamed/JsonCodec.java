package unnamed;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;
import com.fasterxml.jackson.databind.module.SimpleModule;

import java.io.IOException;

/**
 * The JSON mapper of the PVR RPC messages: times travel as epoch milliseconds (NumberSerializer
 * writes them, a MillisTimestamp reads them back).
 */
public final class JsonCodec {
    public final ObjectMapper objectMapper;

    public JsonCodec() {
        SimpleModule module = new SimpleModule("pvr-rpc");
        module.addSerializer(EpochMillisProvider.class, (com.fasterxml.jackson.databind.JsonSerializer) new NumberSerializer());
        module.addDeserializer(EpochMillisProvider.class, new StdDeserializer<EpochMillisProvider>(EpochMillisProvider.class) {
            @Override
            public EpochMillisProvider deserialize(JsonParser parser, DeserializationContext context) throws IOException {
                return new MillisTimestamp(parser.getLongValue());
            }
        });
        objectMapper = new ObjectMapper()
                .registerModule(module)
                .registerModule(new com.fasterxml.jackson.datatype.jsr310.JavaTimeModule())
                .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
    }
}
