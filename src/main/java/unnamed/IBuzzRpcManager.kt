package unnamed

import io.grpc.ManagedChannel
import io.grpc.Metadata

/** The gRPC connection to the maker's service and the id this device is known by there. */
interface IBuzzRpcManager {
    /** Null when no service address is set. */
    val channel: ManagedChannel?
    val clientId: String

    companion object {
        /** Header naming the kind of request (e.g. "ping"). */
        @JvmField val REQUEST_KEY: Metadata.Key<String> = Metadata.Key.of("x-request", Metadata.ASCII_STRING_MARSHALLER)
    }
}
