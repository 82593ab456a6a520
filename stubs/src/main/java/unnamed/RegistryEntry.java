// Stand-in for grpc's instrumented channel or subchannel (InternalInstrumented) that a channel trace event refers
// to; ConfigBuilder2 only carries it.
package unnamed;

public interface RegistryEntry {
}
