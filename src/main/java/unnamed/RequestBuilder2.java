/*
 * Builder for RequestMessage that starts from its default instance. Clearing and every setter
 * first call copyOnWrite, then change this.instance through RequestMessage's static helpers.
 */
package unnamed;

public final class RequestBuilder2 extends GeneratedBuilder implements BuilderOwner {
    public RequestBuilder2() {
        super(RequestMessage.defaultInstance());
    }

    public final void clear() {
        // Every mutator calls copyOnWrite before touching instance, and a new mutator should keep
        // that order.
        copyOnWrite();
        RequestMessage.clear((RequestMessage) this.instance);
    }

    public final void setOptions(RequestOptions options) {
        copyOnWrite();
        RequestMessage.setOptions((RequestMessage) this.instance, options);
    }

    public final void setToken(String token) {
        copyOnWrite();
        RequestMessage.setToken((RequestMessage) this.instance, token);
    }

    public final void setLabel(String label) {
        copyOnWrite();
        RequestMessage.setLabel((RequestMessage) this.instance, label);
    }
}
