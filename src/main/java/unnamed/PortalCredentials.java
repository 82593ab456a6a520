package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.time.Instant;
import java.util.Collections;
import java.util.List;

/**
 * The user_info part of a streaming line's sign-in answer: whether the user and password were
 * accepted (auth 1), the account state, its expiry (epgTime, from exp_date in Unix seconds; null
 * when the account does not expire), the allowed connections (limitA) and those in use (limitB),
 * and whether it is a trial (flag).
 */
public final class PortalCredentials {
    public final String username;
    public final String password;
    public final String message;
    public final boolean authenticated;
    public final String status;
    public final Instant epgTime;
    public final Boolean flag;
    public final int limitB;
    public final int limitA;
    public final List<String> allowedOutputFormats;

    @JsonCreator
    public PortalCredentials(
            @JsonProperty("username") String username,
            @JsonProperty("password") String password,
            @JsonProperty("message") String message,
            @JsonProperty("auth") int auth,
            @JsonProperty("status") String status,
            @JsonProperty("exp_date") String expDate,
            @JsonProperty("is_trial") String isTrial,
            @JsonProperty("active_cons") int activeConnections,
            @JsonProperty("max_connections") int maxConnections,
            @JsonProperty("allowed_output_formats") List<String> allowedOutputFormats) {
        this.username = username;
        this.password = password;
        this.message = message;
        this.authenticated = auth == 1;
        this.status = status;
        this.epgTime = toInstant(expDate);
        this.flag = isTrial == null ? null : "1".equals(isTrial.trim()) || "true".equalsIgnoreCase(isTrial.trim());
        this.limitB = activeConnections;
        this.limitA = maxConnections;
        this.allowedOutputFormats = allowedOutputFormats == null ? Collections.emptyList() : allowedOutputFormats;
    }

    private static Instant toInstant(String seconds) {
        if (seconds == null) {
            return null;
        }
        try {
            return Instant.ofEpochSecond(Long.parseLong(seconds.trim()));
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
