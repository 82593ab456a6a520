/*
 * Represents one client stream tied to a call method, holding a replaceable authority string plus
 * the label, transport policy and per-stream state it creates when constructed. The superclass
 * gets a fresh PvrUtils and the trace context, config, request and options. Its final flag is true
 * only when z is true and the call method is cacheable.
 */
package unnamed;

public final class AuthorityChannel extends AbstractStream {
    public static final DataBuffer SHARED_HELPER = new DataBuffer();
    public String authority;
    public final StreamSink listener = new StreamSink(this, 1);
    public boolean pending = false;
    public final TraceContext traceContext;
    public final CallMethod method;
    public final String label;
    public final TransportPolicy policy;
    public final StreamState stream;

    public AuthorityChannel(CallMethod callMethod, MetadataBuilder request, StreamWriter streamWriter, ClientTransport transport, NetworkListener2 networkListener2, Object obj, int i, int i2, String str, String str2, TraceContext traceContext, ConfigHolder3 configHolder, StreamOptions streamOptions, boolean z) {
        super(new PvrUtils(), traceContext, configHolder, request, streamOptions, z && callMethod.cacheable);
        this.traceContext = traceContext;
        this.method = callMethod;
        this.authority = str;
        this.label = str2;
        this.policy = transport.policy;
        Object lock = StreamState.LOCK;
        String name = callMethod.name;
        // The state object gets a reference back to this channel, along with both integers, the
        // writer, the network listener and the transport.
        this.stream = new StreamState(this, i, traceContext, obj, streamWriter, networkListener2, transport, i2);
    }

    @Override
    public final StreamState getStream() {
        return this.stream;
    }

    @Override
    public final void setAuthority(String str) {
        Intrinsics2.checkNotNull(str, "authority");
        this.authority = str;
    }
}
