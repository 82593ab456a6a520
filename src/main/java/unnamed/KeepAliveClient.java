package unnamed;

/** Written: the keep-alive sender whose answer SwitchConsumer kind 15 checks (no host in the build). */
public final class KeepAliveClient {
}
