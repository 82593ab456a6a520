/*
 * A no-argument function that detaches the video surface from the adapter's player and always
 * returns TRUE.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class KeepSurfaceAction extends LambdaBase implements Function0 {
    final ExoPlayerAdapter adapter;
    final PlayRequest request;

    public KeepSurfaceAction(ExoPlayerAdapter adapter, PlayRequest request) {
        super(0);
        this.adapter = adapter;
        this.request = request;
    }

    @Override
    public final Object invoke() {
        adapter.player.clearVideoSurface();
        // The stored surface size is reset unless the request carries KEEP_SURFACE_DIRTY, in which
        // case the old size is kept.
        if (!request.hasOption(PlaybackOption.KEEP_SURFACE_DIRTY)) {
            adapter.clearSurfaceSize();
        }
        return Boolean.TRUE;
    }
}
