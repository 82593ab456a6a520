/*
 * Holds an Android Handler together with a MessageListener; closed starts false and is the only
 * mutable field.
 */
package unnamed;

import android.os.Handler;

public final class HandlerWrapper {

    public final Handler handler;
    public final MessageListener listener;
    public boolean closed;

    public HandlerWrapper(final Handler handler, final MessageListener listener) {
        super();
        this.handler = handler;
        this.listener = listener;
    }

}
