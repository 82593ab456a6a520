package unnamed;

/** The handshake's token, and the cookie the portal hands out, if it does. */
public final class HandshakeResult {
    public String token;
    public boolean hasCookie;
    public String cookie;
}
