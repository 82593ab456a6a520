/*
 * Enumerates three kinds of page load: refresh, prepend and append.
 */
package unnamed;

public enum PageLoadType {
   REFRESH,
   PREPEND,
   APPEND;
}
