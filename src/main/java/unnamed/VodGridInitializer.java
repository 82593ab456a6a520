package unnamed;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.quatetia.core.module.vod.activity.grid.VodGridActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class VodGridInitializer extends LambdaBase implements Function0 {
    final VodGridActivity outer;

    public VodGridInitializer(VodGridActivity activity) {
        super(0);
        this.outer = activity;
    }

    @Override
    public final Object invoke() {
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this.outer);
        CoroutineUtils.launch(scope, null, null, new VodGridLoader(this.outer, null), 3);
        // The portal loaded (onNewIntent compares it) is assigned before setupGrid, which reads it.
        this.outer.setLoadedPortalId(((ApiManager) this.outer.apiResolver).getRefreshInterval());
        this.outer.setupGrid();
        VodGridActivity activity = this.outer;
        int mode = activity.getCategoryType();
        ApiManager manager = (ApiManager) activity.apiResolver;
        CategoryProvider provider;
        // Mode 2 uses the movie categories and every other mode the series'. A null stream or
        // provider falls back to EmptyContentSource or DefaultBridge, so enqueueUpdateWork() always has a
        // target.
        if (mode == 2) {
            MovieRepository2 stream = manager.getApiOrNull();
            if (stream == null || (provider = stream.getMovieCategories()) == null) {
                provider = new EmptyContentSource();
            }
        } else {
            MovieRepository2 stream = manager.getApiOrNull();
            if (stream == null || (provider = stream.getSeriesCategories()) == null) {
                provider = new DefaultBridge();
            }
        }

        provider.enqueueUpdateWork();
        return Unit.INSTANCE;
    }
}
