package unnamed

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper

/*
 * Reads any JSON value and returns it as a raw JSON string.
 */
class RawJsonDeserializer : JsonDeserializer<String>() {
    override fun deserialize(jp: JsonParser, ctxt: DeserializationContext): String {
        // Throws ClassCastException if the parser's codec is not an ObjectMapper.
        val om = jp.codec as ObjectMapper
        val node = om.readTree<JsonNode>(jp)
        // Any value comes back as JSON text, so the string "abc" yields "\"abc\"".
        return om.writeValueAsString(node)
    }
}
