// Stand-in for grpc's channel trace event (InternalChannelz.ChannelTrace.Event, whose constructor is private),
// as ConfigBuilder2.buildStatus builds it: description, severity, time, and the channel or subchannel it names.
package unnamed;

public final class TraceEvent {
    public final String description;
    public final SeverityLevel severity;
    public final long timestampNanos;
    public final RegistryEntry channelRef;
    public final RegistryEntry subchannelRef;

    public TraceEvent(String description, SeverityLevel severity, Long timestampNanos, RegistryEntry channelRef,
                      RegistryEntry subchannelRef) {
        this.description = description;
        this.severity = severity;
        this.timestampNanos = timestampNanos;
        this.channelRef = channelRef;
        this.subchannelRef = subchannelRef;
    }
}
