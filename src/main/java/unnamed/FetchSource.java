/*
 * Three constants naming where data came from: none, cache, or network.
 */
package unnamed;

public enum FetchSource {
  NONE,
  CACHE,
  NETWORK;
}
