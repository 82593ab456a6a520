/*
 * Five static arrays of integer attribute ids, grouped by field name, with one to eleven entries
 * each. The value 16842960 appears in both styleableAttrs and styleableMisc.
 */
package unnamed;

public abstract class StyleableIds {

	public static final int[] styleableAttrs = new int[] {
			16842960,
			2130969064,
			2130969154,
			2130969194,
			2130969470,
			2130969863,
			2130969864,
			2130969865,
			2130969866,
			2130969867,
			2130969945,
	};

	public static final int[] styleableFlags = new int[] {
			16842755,
			16843245,
			2130968647,
			2130969759,
	};

	public static final int[] styleableColors = new int[] {
			16844014,
			2130968578,
			2130969677,
			2130970362,
	};

	public static final int[] styleableSizes = new int[] {
			2130970122,
	};

	public static final int[] styleableMisc = new int[] {
			16842753,
			16842960,
			2130969968,
	};
}
