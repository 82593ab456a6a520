package unnamed;

/** What the VOD lists hold: VodItem is one. */
public interface VodContent {
}
