/*
 * Single-method callback that is handed a UriBuilder to work on.
 */
package unnamed;

public interface ResultCallback4 {
    void accept(UriBuilder uriBuilder);
}
