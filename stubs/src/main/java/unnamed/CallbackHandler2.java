// Stand-in for a library callback handler that ConfigBuilder2's lock-guarded kind wraps in two HandlerProxy
// objects; it has only what ConfigBuilder2 needs (the type).
package unnamed;

public class CallbackHandler2 {
}
