package unnamed

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/** Body of the weather API's current-weather answer: the fields the launcher shows. */
@JsonIgnoreProperties(ignoreUnknown = true)
class WeatherResponse(
    @JsonProperty("main") val main: Main,
    @JsonProperty("weather") val weather: List<Weather> = emptyList()
) {
    @JsonIgnoreProperties(ignoreUnknown = true)
    class Main(@JsonProperty("temp") val temp: Double)

    @JsonIgnoreProperties(ignoreUnknown = true)
    class Weather(@JsonProperty("icon") val icon: String?)
}
