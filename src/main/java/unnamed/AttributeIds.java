/*
 * Holds three one-element arrays of attribute ids; the first two hold equal values.
 */
package unnamed;

public abstract class AttributeIds {
	public static final int[] attrsFirst = new int[] {16842755};
	public static final int[] attrsSecond = new int[] {16842755};
	public static final int[] attrsThird = new int[] {2130969050};
}
