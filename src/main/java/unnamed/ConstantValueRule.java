/*
 * Schema keyword check that passes only when the checked JSON node equals a fixed value taken from
 * the schema. The constructor stores the schema node as the constant and registers the keyword as
 * CONST. validate logs through the shared debug helper, then returns an unmodifiable set that is
 * empty on a match or holds one message built from the location and the constant's text.
 */
package unnamed;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class ConstantValueRule extends Keyword {

    public static final Logger logger = LoggerFactory.getLogger(ConstantValueRule.class);

    public final JsonNode constant;

    public ConstantValueRule(String str, JsonNode jsonNode, SchemaValidator schemaValidator, SchemaContext schemaContext) {
        super(str, jsonNode, schemaValidator, SchemaType.CONST, schemaContext);
        this.constant = jsonNode;
    }

    @Override
    public final Set validate(JsonNode node, JsonNode sentinel, String at) {
        Keyword.debug(logger, node, sentinel, at);
        // The set keeps insertion order, so any message comes back in the order it was added.
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        // When only one side is numeric, JsonNode.equals decides the match, so the number 1 and
        // the string "1" count as different.
        JsonNode jsonNode = this.constant;
        // Numbers are compared by value, so 1 and 1.0 count as equal
        if (jsonNode.isNumber() && node.isNumber() ? jsonNode.decimalValue().compareTo(node.decimalValue()) != 0 : !jsonNode.equals(node)) {
            linkedHashSet.add(buildMessage(at, jsonNode.asText()));
        }
        return Collections.unmodifiableSet(linkedHashSet);
    }
}
