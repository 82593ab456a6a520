/*
 * Subclass of nv8 that also serves as its own gc2 view by forwarding every numeric query to the
 * wi9 passed in as index. b returns this, and a and c return null. x is the only method with logic
 * of its own: it returns a fixed sentinel when the index's f field is set, and otherwise combines
 * several index lookups.
 */
package unnamed;

import java.util.ArrayList;

public final class lv8 extends nv8 implements gc2 {
	public final wi9 s;

	public lv8(long number, tz3 source, o05 options, wi9 index, ArrayList items) {
		super(source, options, index, items);
		// The same index object goes to the superclass and is kept here as s, so both sides read
		// one shared instance.
		this.s = index;
	}

	@Override
	public final boolean D() {
		return this.s.i();
	}

	@Override
	public final long E() {
		return this.s.d;
	}

	@Override
	public final long J(long value) {
		return this.s.d(value);
	}

	@Override
	public final long K(long first, long second) {
		return this.s.b(first, second);
	}

	@Override
	public final String a() {
		return null;
	}

	@Override
	public final gc2 b() {
		return this;
	}

	@Override
	public final sh8 c() {
		return null;
	}

	@Override
	public final long f(long value) {
		return this.s.g(value);
	}

	@Override
	public final long g(long first, long second) {
		return this.s.f(first, second);
	}

	@Override
	public final long m(long first, long second) {
		return this.s.e(first, second);
	}

	@Override
	public final long q(long first, long second) {
		return this.s.c(first, second);
	}

	@Override
	public final long x(long first, long second) {
		long result;
		wi9 index = this.s;
		if (index.f != null) {
			// no value
			result = -9223372036854775807L;
		} else {
			// start comes from c and next from b, both over the same (first, second) pair; next is
			// b's value offset by start.
			long start = index.c(first, second);
			long next = index.b(first, second) + start;
			// The result is g(next) plus e(next, first), shifted down by the index's i field; for
			// example, if g gives 100, e gives 5 and i is 10, the result is 95.
			result = (index.g(next) + index.e(next, first)) - index.i;
		}
		return result;
	}

	@Override
	public final sh8 y(long value) {
		return this.s.h(value, this);
	}
}
