package unnamed;

/** A portal's handshake answer (DelegatingHandler kind 3 of test). */
public final class HandshakeResponse {
    public HandshakeResult result;
}
