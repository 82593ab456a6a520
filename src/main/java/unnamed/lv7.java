/*
 * Immutable nine-field value with structural equality. The seven static string keys come from
 * v8b.E with indices 0 to 6. equals requires exactly the same runtime class, compares the six
 * numeric fields and then the three object fields through lt0.v, and hashCode combines all nine
 * fields.
 */
package unnamed;

import java.util.Arrays;

public final class lv7 implements tq0 {
	public static final String H = v8b.E(0);
	public static final String L = v8b.E(1);
	public static final String M = v8b.E(2);
	public static final String O = v8b.E(3);
	public static final String P = v8b.E(4);
	public static final String Q = v8b.E(5);
	public static final String R = v8b.E(6);
	public final Object a;
	public final int d;
	public final yg6 e;
	public final Object g;
	public final int r;
	public final long s;
	public final long t;
	public final int x;
	public final int y;

	public lv7(Object a, int d, yg6 e, Object g, int r, long s, long t, int x, int y) {
		this.a = a;
		this.d = d;
		this.e = e;
		this.g = g;
		this.r = r;
		this.s = s;
		this.t = t;
		this.x = x;
		this.y = y;
	}

	@Override
	public final boolean equals(Object obj) {
		boolean z = true;
		if (this == obj) {
			return true;
		}
		if (obj != null) {
			Class<?> cls = obj.getClass();
			// An exact class comparison rather than instanceof means only another lv7 can ever be
			// equal, and a null argument falls through to false.
			if (lv7.class == cls) {
				lv7 other = (lv7) obj;
				// The primitive fields are compared first, so a cheap mismatch returns before any
				// of the lt0.v object comparisons run.
				return this.d == other.d && this.r == other.r && this.s == other.s && this.t == other.t && this.x == other.x && this.y == other.y && lt0.v(this.a, other.a) && lt0.v(this.g, other.g) && lt0.v(this.e, other.e) ? z : false;
			}
		}
		return false;
	}

	@Override
	public final int hashCode() {
		// Each primitive is boxed into the array so Arrays.hashCode can combine all nine fields in
		// declaration order, the same fields equals compares, which keeps equal instances hashing
		// equally.
		return Arrays.hashCode(new Object[]{this.a, Integer.valueOf(this.d), this.e, this.g, Integer.valueOf(this.r), Long.valueOf(this.s), Long.valueOf(this.t), Integer.valueOf(this.x), Integer.valueOf(this.y)});
	}
}
