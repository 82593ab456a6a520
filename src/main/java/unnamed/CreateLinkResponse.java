package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

/** The portal's answer to create_link: the stream link of a channel (null when there is none). */
public final class CreateLinkResponse {
    public final Link link;
    public final String text;

    @JsonCreator
    public CreateLinkResponse(@JsonProperty("js") Link link, @JsonProperty("text") String text) {
        this.link = link;
        this.text = text;
    }
}
