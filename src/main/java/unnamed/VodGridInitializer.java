package unnamed;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;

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
        LifecycleCoroutineScopeImpl scope = lt0.P(this.outer);
        CoroutineUtils.launch(scope, null, null, new VodGridLoader(this.outer, null), 3);
        // gridState is assigned before setupGrid is called. Keep that order if setupGrid reads it.
        this.outer.gridState = ((ApiManager) this.outer.getApiManager()).getGridState();
        this.outer.setupGrid();
        VodGridActivity activity = this.outer;
        int mode = activity.getGridMode();
        ApiManager manager = (ApiManager) activity.getApiManager();
        CategoryProvider provider;
        // Mode 2 uses the secondary provider and every other mode the primary. A null stream or
        // provider falls back to EmptyContentSource or DefaultBridge, so load() always has a
        // target.
        if (mode == 2) {
            ChannelStream stream = manager.stream;
            if (stream == null || (provider = ((BaseApiManager) stream).secondaryProvider) == null) {
                provider = new EmptyContentSource();
            }
        } else {
            ChannelStream stream = manager.stream;
            if (stream == null || (provider = ((BaseApiManager) stream).primaryProvider) == null) {
                provider = new DefaultBridge();
            }
        }

        provider.load();
        return Unit.INSTANCE;
    }
}
