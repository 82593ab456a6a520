package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

/** Stand-in for a Play services flag (not served) whose value StreamHelper.getCurrentTime returns; it reads 0. */
public final class TimeSource {
    public static final Lazy flag = LazyKt.lazyOf(0L);
}
