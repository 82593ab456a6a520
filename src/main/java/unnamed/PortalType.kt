package unnamed

import com.fasterxml.jackson.annotation.JsonProperty

/** The kind of connection a backed-up server is: a MAC portal, a streaming line (Xtream Codes) or an M3U playlist. */
enum class PortalType {
    @JsonProperty("mac") MAC,
    @JsonProperty("xc") XC,
    @JsonProperty("m3u") M3U,
}
