package unnamed;

/**
 * Where a piece of content is found (Episode3's url and poster; ContentResolver2 resolves one to a stream).
 */
public interface ContentSource {
}
