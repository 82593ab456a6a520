/*
 * Models an immutable user-activity response: the next check time, plus whether the app is
 * visible, the launcher is opened and the player is playing. Jackson builds each class through its
 * Lombok-generated builder and maps snake_case JSON keys onto the fields. The three nested classes
 * each wrap a single boolean.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.io.Serializable;
import java.time.LocalDateTime;

import lombok.AllArgsConstructor;
import lombok.NonNull;
import lombok.Value;

@JsonDeserialize(builder = ResponseGetUserActivity.ResponseGetUserActivityBuilder.class)
@Deprecated
@Value
@AllArgsConstructor
@lombok.Builder
public class ResponseGetUserActivity implements Serializable {

    private static final long serialVersionUID = -3663403637380495378L;

    @NonNull
    @JsonProperty("next_check")
    LocalDateTime nextCheck;

    @JsonProperty("app_state")
    AppState appState;

    @NonNull
    @JsonProperty("launcher")
    Launcher launcher;

    @NonNull
    @JsonProperty("player")
    Player player;

    /**
     * When a JSON key is absent, its builder's boolean stays at the default false.
     */
    @Value
    @AllArgsConstructor
    @lombok.Builder
    @JsonDeserialize(builder = AppState.AppStateBuilder.class)
    public static class AppState implements Serializable {

        private static final long serialVersionUID = 299685913490809570L;

        @JsonProperty("visible")
        boolean visible;
    }

    @Value
    @AllArgsConstructor
    @lombok.Builder
    @JsonDeserialize(builder = Launcher.LauncherBuilder.class)
    public static class Launcher implements Serializable {

        private static final long serialVersionUID = 8857317326351620223L;

        @JsonProperty("opened")
        boolean opened;
    }

    @Value
    @AllArgsConstructor
    @lombok.Builder
    @JsonDeserialize(builder = Player.PlayerBuilder.class)
    public static class Player implements Serializable {

        private static final long serialVersionUID = -9084780100910407644L;

        /**
         * The field is named playing, but it is read from the JSON key "is_playing".
         */
        @JsonProperty("is_playing")
        boolean playing;
    }
}
