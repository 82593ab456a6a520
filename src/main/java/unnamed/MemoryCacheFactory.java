/*
 * Supplies a new xj6 whose first size argument grows with the app's memory class, together with a
 * five-minute duration value.
 */
package unnamed;

import android.app.ActivityManager;

import java.util.concurrent.TimeUnit;

public final class MemoryCacheFactory implements qca {

	public static final long CACHE_TTL_MS = TimeUnit.MINUTES.toMillis(5);
	public final ActivityManager activityManager;

	public MemoryCacheFactory(ActivityManager activityManager) {
		super();
		this.activityManager = activityManager;
	}

	@Override
	public final Object get() {
		int memoryClass = activityManager.getMemoryClass() * 0x100000;
		// Memory class in MB times 1 MiB gives bytes. Under 32 MiB this uses 4 MiB, under 64 MiB
		// it uses 6 MiB, and otherwise a quarter; for example, 192 MB gives 48 MiB.
		xj6 p1 = new xj6((memoryClass = Math.min(memoryClass, 0x7fffffff)) < 0x2000000 ? 0x400000 : (memoryClass < 0x4000000 ? 0x600000 : memoryClass / 0x4), 0x100, 0x7fffffff, 0x7fffffff, CACHE_TTL_MS);
		return p1;
	}
}
