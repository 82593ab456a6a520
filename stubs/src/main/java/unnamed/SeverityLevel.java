// Stand-in for grpc's channel trace event severity (InternalChannelz.ChannelTrace.Event.Severity), under the name
// ConfigBuilder2's trace-event kind gives it.
package unnamed;

public enum SeverityLevel {
    CT_UNKNOWN, CT_INFO, CT_WARNING, CT_ERROR
}
