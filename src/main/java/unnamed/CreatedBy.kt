package unnamed

import com.fasterxml.jackson.annotation.JsonProperty

/** Who made a backed-up category ([CategoryCreator] in the backup file). */
enum class CreatedBy {
    @JsonProperty("system") SYSTEM,
    @JsonProperty("server") SERVER,
    @JsonProperty("user") USER,
}
