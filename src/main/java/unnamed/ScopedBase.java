package unnamed;

import android.content.Context;

import java.util.Set;

/** The base of ScopedAdapter: a context and the two sets it is built with. */
public abstract class ScopedBase {
    public final Context context;
    public final Set first;
    public final Set second;

    public ScopedBase(Context context, Set first, Set second) {
        this.context = context;
        this.first = first;
        this.second = second;
    }
}
