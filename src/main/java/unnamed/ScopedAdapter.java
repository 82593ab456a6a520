/*
 * Extends ScopedBase with an AdapterConfig and a CategoryMovieDao. The context and both sets go
 * straight to the superclass constructor.
 */
package unnamed;

import android.content.Context;

import java.util.Set;

public final class ScopedAdapter extends ScopedBase {
    public final AdapterConfig config;
    public final CategoryMovieDao store;

    public ScopedAdapter(Context context, CategoryMovieDao categoryMovieDao, AdapterConfig adapterConfig, Set set, Set set2) {
        super(context, set, set2);
        this.config = adapterConfig;
        this.store = categoryMovieDao;
    }
}
