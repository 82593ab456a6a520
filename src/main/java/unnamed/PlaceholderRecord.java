/*
 * Declares no members, so it behaves exactly as SimpleItem.
 */
package unnamed;

public final class PlaceholderRecord extends SimpleItem {
}
