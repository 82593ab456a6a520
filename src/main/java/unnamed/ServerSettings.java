package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.TimeZone;

/**
 * The server_info part of a streaming line's sign-in answer: where its streams are served (host,
 * scheme, ports) and its time zone. A missing time zone is the device's own.
 */
public final class ServerSettings {
    public final boolean xui;
    public final boolean https;
    public final String version;
    public final int revision;
    public final String host;
    public final int httpPort;
    public final int httpsPort;
    public final String scheme;
    public final int rtmpPort;
    public final TimeZone timeZone;
    public final String timestampNow;
    public final String timeNow;
    public final boolean process;

    @JsonCreator
    public ServerSettings(
            @JsonProperty("xui") boolean xui,
            @JsonProperty("https") boolean https,
            @JsonProperty("version") String version,
            @JsonProperty("revision") int revision,
            @JsonProperty("url") String host,
            @JsonProperty("port") int httpPort,
            @JsonProperty("https_port") int httpsPort,
            @JsonProperty("server_protocol") String scheme,
            @JsonProperty("rtmp_port") int rtmpPort,
            @JsonProperty("timezone") TimeZone timeZone,
            @JsonProperty("timestamp_now") String timestampNow,
            @JsonProperty("time_now") String timeNow,
            @JsonProperty("process") boolean process) {
        this.xui = xui;
        this.https = https;
        this.version = version;
        this.revision = revision;
        this.host = host == null || host.isEmpty() ? null : host;
        this.httpPort = httpPort;
        this.httpsPort = httpsPort;
        this.scheme = scheme == null || scheme.isEmpty() ? null : scheme;
        this.rtmpPort = rtmpPort;
        this.timeZone = timeZone != null ? timeZone : TimeZone.getDefault();
        this.timestampNow = timestampNow;
        this.timeNow = timeNow;
        this.process = process;
    }
}
