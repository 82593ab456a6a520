package unnamed;

/** A server's channel filter (ServerHostRegistry's configs[11]). Written: the first commit records only its construction. */
public final class ChannelFilter {
}
