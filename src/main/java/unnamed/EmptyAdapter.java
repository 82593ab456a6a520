/*
 * Adds nothing to AdapterBase, so all of its behaviour comes from that class.
 */
package unnamed;

public final class EmptyAdapter extends AdapterBase {
}
