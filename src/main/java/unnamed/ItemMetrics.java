/*
 * An immutable value holder for an item's index, count, size and enabled flag.
 */
package unnamed;

public final class ItemMetrics {

	public final int index;

	public final int count;

	public final boolean enabled;

	public final int size;

	/**
	 * The argument order differs from the field order: size is the third argument and enabled the
	 * fourth.
	 */
	public ItemMetrics(int i, int i2, int i3, boolean z) {
		this.index = i;
		this.count = i2;
		this.enabled = z;
		this.size = i3;
	}
}
