package unnamed;

import android.content.Context;

import java.util.concurrent.Callable;

/**
 * The answer of ChainedFunction kind 5 once a channel's recording task is there: kind 4 confirms it (true). Nothing in
 * the first commit says more of what it does with the context.
 */
public final class ContextTask implements Callable<Boolean> {
    public final Context context;
    public final int kind;

    public ContextTask(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Boolean call() {
        return Boolean.TRUE;
    }
}
