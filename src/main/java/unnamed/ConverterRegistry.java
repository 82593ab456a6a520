/*
 * Maps each event class to a ConcurrentHashMap of handler to Executor, creating the inner map on
 * first use under the instance lock.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public final class ConverterRegistry implements kba, pb8 {
    public final HashMap executorsByType = new HashMap<>();
    public ArrayDeque pending = new ArrayDeque<>();

    // Registers the handler for qc2 events, run directly on the posting thread.
    public final void subscribe() {
        Executor executor = Runnable::run;
        DatabaseHelper databaseHelper = DatabaseHelper.quaternary;
        // Locking makes check-then-create atomic; a repeat call overwrites this handler's executor
        // rather than adding a duplicate.
        synchronized (this) {
            if (!this.executorsByType.containsKey(qc2.class)) {
                this.executorsByType.put(qc2.class, new ConcurrentHashMap());
            }
            ((ConcurrentHashMap) this.executorsByType.get(qc2.class)).put(databaseHelper, executor);
        }
    }
}
