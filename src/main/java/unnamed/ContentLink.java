package unnamed;

/**
 * A content source given as a link (Episode3's url and poster as its constructor takes them).
 */
public final class ContentLink implements ContentSource {
}
