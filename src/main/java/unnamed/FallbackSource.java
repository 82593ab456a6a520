package unnamed;

/** Where a failed load falls back to (DelegatingHandler kind 4). */
public interface FallbackSource {
}
