package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

/** The portal's answer to itv/get_ordered_list and get_all_channels. */
public final class ChannelsResponse {
    public final ChannelsPage data;

    @JsonCreator
    public ChannelsResponse(@JsonProperty("js") ChannelsPage data) {
        this.data = data;
    }
}
