/*
 * Creates an asynchronous Handler for the given Looper, whose messages are not held back by
 * synchronization barriers.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public abstract class HandlerFactory2 {

    public static Handler createHandler(Looper looper) {
        return Handler.createAsync(looper);
    }
}
