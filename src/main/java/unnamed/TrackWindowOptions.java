/*
 * Immutable window options copied from an ng6 builder: start and end times plus seek, pause and
 * skip flags, compared field by field in equals and hashCode. A default pg6 built from a fresh ng6
 * and an xub bundler are each created once at class load.
 */
package unnamed;

public abstract class TrackWindowOptions implements tq0 {

	public static final pg6 DEFAULT;
	/**
	 * The five key strings come from v8b.E with indices 0 to 4.
	 */
	public static final String KEY_0 = v8b.E(0);
	public static final String KEY_1 = v8b.E(1);
	public static final String KEY_2 = v8b.E(2);
	public static final String KEY_3 = v8b.E(3);
	public static final String KEY_4 = v8b.E(4);
	public final long startMs;
	public final long endMs;
	public final boolean allowSeek;
	public final boolean allowPause;
	public final boolean allowSkip;
	public static final xub BUNDLER;

	static {
		ng6 builder = new ng6();
		DEFAULT = new pg6(builder);
		BUNDLER = new xub(21);
	}

	public TrackWindowOptions(ng6 builder) {
		startMs = builder.a;
		endMs = builder.b;
		allowSeek = builder.c;
		allowPause = builder.d;
		allowSkip = builder.e;
	}

	@Override
	public final boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		if (!(object instanceof TrackWindowOptions)) {
			return false;
		}
		TrackWindowOptions other = (TrackWindowOptions)object;
		return startMs == other.startMs
				&& endMs == other.endMs
				&& allowSeek == other.allowSeek
				&& allowPause == other.allowPause
				&& allowSkip == other.allowSkip;
	}

	@Override
	public final int hashCode() {
		long l = startMs;
		// Folds each long's high and low 32 bits as Long.hashCode does, then combines all five
		// fields with the usual multiplier of 31.
		int hash = (int)(l ^ l >>> 32);
		long l2 = endMs;
		int i2 = (int)(l2 >>> 32 ^ l2);
		int i3 = allowSeek ? 1 : 0;
		int i4 = allowPause ? 1 : 0;
		int i5 = 31 * hash;
		return 31 * (31 * (31 * (i5 + i2) + i3) + i4) + (allowSkip ? 1 : 0);
	}
}
