package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.JsonNode;

/** A portal action's answer (set_fav, del_fav, confirm_event, get_not_ended): js is the portal's result as sent (true, 1, a list), text an error when there is one. */
public final class ActionResponse {
    public final JsonNode js;
    public final String text;

    @JsonCreator
    public ActionResponse(@JsonProperty("js") JsonNode js, @JsonProperty("text") String text) {
        this.js = js;
        this.text = text;
    }
}
