/*
 * WorkManager worker factory that answers null for every worker class name, so it never builds a
 * worker itself.
 */
package unnamed;

import android.content.Context;

import androidx.work.WorkerParameters;

public final class NullWorkerFactory extends mvb {
	@Override
	public final c26 a(Context appContext, String workerClassName, WorkerParameters workerParameters) {
		return null;
	}
}
