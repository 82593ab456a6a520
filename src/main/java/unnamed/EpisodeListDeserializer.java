package unnamed;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.quatetia.core.stb.xcodes.strlines.adapters.EpisodeListTypeReference;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Reads the "episodes" of a get_series_info answer into one list: streaming lines group them in
 * an object keyed by season number ({"1": [...], "2": [...]}), or send one array. Anything else
 * reads as empty.
 */
public final class EpisodeListDeserializer extends JsonDeserializer<List<Episode2>> {
    @Override
    public List<Episode2> deserialize(JsonParser parser, DeserializationContext context) throws IOException {
        ObjectMapper mapper = (ObjectMapper) parser.getCodec();
        JsonNode node = mapper.readTree(parser);
        List<Episode2> episodes = new ArrayList<>();
        if (node == null) {
            return episodes;
        }
        if (node.isArray()) {
            episodes.addAll(mapper.convertValue(node, new EpisodeListTypeReference()));
        } else if (node.isObject()) {
            for (Iterator<JsonNode> it = node.elements(); it.hasNext(); ) {
                JsonNode season = it.next();
                if (season.isArray()) {
                    episodes.addAll(mapper.convertValue(season, new EpisodeListTypeReference()));
                }
            }
        }
        return episodes;
    }

    @Override
    public List<Episode2> getNullValue(DeserializationContext context) {
        return new ArrayList<>();
    }
}
