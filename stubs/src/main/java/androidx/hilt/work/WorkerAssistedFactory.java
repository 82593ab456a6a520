// Stand-in for androidx.hilt:hilt-work's WorkerAssistedFactory (not served by the registries): builds one
// kind of worker from the context and parameters that WorkManager hands over.
package androidx.hilt.work;

import android.content.Context;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

public interface WorkerAssistedFactory<T extends ListenableWorker> {
    T create(Context context, WorkerParameters parameters);
}
