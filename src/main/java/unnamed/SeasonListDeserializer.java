package unnamed;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.quatetia.core.stb.xcodes.strlines.adapters.SeasonDataTypeReference;
import com.quatetia.core.stb.xcodes.strlines.adapters.SeasonListInnerArrayTypeReference;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Reads the "seasons" of a get_series_info answer: streaming lines send them as an array of
 * seasons, or as an object keyed by season whose values are seasons. Anything else reads as empty.
 */
public final class SeasonListDeserializer extends JsonDeserializer<List<Season>> {
    @Override
    public List<Season> deserialize(JsonParser parser, DeserializationContext context) throws IOException {
        ObjectMapper mapper = (ObjectMapper) parser.getCodec();
        JsonNode node = mapper.readTree(parser);
        if (node == null) {
            return new ArrayList<>();
        }
        if (node.isArray()) {
            return new ArrayList<>(mapper.convertValue(node, new SeasonListInnerArrayTypeReference()));
        }
        List<Season> seasons = new ArrayList<>();
        if (node.isObject()) {
            for (Iterator<JsonNode> it = node.elements(); it.hasNext(); ) {
                seasons.add(mapper.convertValue(it.next(), new SeasonDataTypeReference()));
            }
        }
        return seasons;
    }

    @Override
    public List<Season> getNullValue(DeserializationContext context) {
        return new ArrayList<>();
    }
}
