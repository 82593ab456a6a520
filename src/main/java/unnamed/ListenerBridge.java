/*
 * Routes walk callbacks to listener lists chosen by kind. Kinds 0 and 1 treat target as one List;
 * any other kind treats it as a Map from keyword name to List. applyAll hands each list to
 * applyItems and applySecond hands it to applyItemsLater, each after beginBatch. None of the JSON
 * nodes, schema or profile arguments are read here.
 */
package unnamed;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ListenerBridge extends BindingAdapters {
    /**
     * Fixed at construction; decides whether target is cast to a List or to a Map.
     */
    public final int kind;
    public final Object target;

    public ListenerBridge(Object obj, int i) {
        super();
        this.kind = i;
        this.target = obj;
    }

    public final void applyAll(String str, JsonNode jsonNode, JsonNode jsonNode2, String str2, String str3, JsonNode jsonNode3, SchemaValidator schemaValidator, SchemaContext schemaContext, ProfileManager profileManager, Set set) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                beginBatch();
                applyItems((List) obj);
                return;
            case 1:
                beginBatch();
                applyItems((List) obj);
                return;
            default:
                // The keyword name is the text after the last '/', so "#/properties/type" gives
                // "type". With no slash, lastIndexOf returns -1 and the whole string is used.
                String substring = str.substring(str.lastIndexOf(47) + 1);
                beginBatch();
                Map map = (Map) obj;
                applyItems((List) map.get(substring));
                // After the keyword's own list, the list stored under this fixed key is applied as
                // well, in that order.
                applyItems((List) map.get("com.networknt.AllKeywordWalkListener"));
                return;
        }
    }

    public final void applySecond(String str, JsonNode jsonNode, JsonNode jsonNode2, String str2, String str3, JsonNode jsonNode3, SchemaValidator schemaValidator, SchemaContext schemaContext, ProfileManager profileManager) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                beginBatch();
                applyItemsLater((List) obj);
                return;
            case 1:
                beginBatch();
                applyItemsLater((List) obj);
                return;
            default:
                // The same keyword extraction as in applyAll, so both methods look up the same map
                // entries for a given path.
                String substring = str.substring(str.lastIndexOf(47) + 1);
                beginBatch();
                Map map = (Map) obj;
                applyItemsLater((List) map.get(substring));
                applyItemsLater((List) map.get("com.networknt.AllKeywordWalkListener"));
                return;
        }
    }
}
