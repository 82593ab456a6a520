/*
 * Lists three content kinds: LIVE_TV, VOD and SERIES.
 */
package unnamed;

public enum ContentKind {
  LIVE_TV,
  VOD,
  SERIES,
}
