// Stand-in for a library proxy around a CallbackHandler2 (ConfigBuilder2 makes two over one handler).
package unnamed;

public final class HandlerProxy {
    public final CallbackHandler2 handler;

    public HandlerProxy(CallbackHandler2 handler) {
        this.handler = handler;
    }
}
