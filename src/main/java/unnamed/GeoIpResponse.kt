package unnamed

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/** Body of the geo-IP lookup: where the box is, by its public address. */
@JsonIgnoreProperties(ignoreUnknown = true)
class GeoIpResponse(
    @JsonProperty("lat") val latitude: Double,
    @JsonProperty("lon") val longitude: Double,
    @JsonProperty("country") val country: String?,
    @JsonProperty("city") val city: String?
)
