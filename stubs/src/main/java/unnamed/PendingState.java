// Stand-in for the pending state a library's callback registry keeps (ConfigBuilder2's lock-guarded kind
// stores it); nothing reads a member of it.
package unnamed;

public interface PendingState {
}
