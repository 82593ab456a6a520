/*
 * An immutable anchor-type item that holds a text label along with the two bounds it hands to
 * BaseItem.
 */
package unnamed;

public final class AnchorItem extends BaseItem {

	public final String label;

	public final ItemType getType() {
		return ItemType.Anchor;
	}

	public AnchorItem(String str, Bounds bounds, Bounds bounds2) {
		super(bounds, bounds2);
		this.label = str;
	}
}
