/*
 * Raises the tracker's frameAvailable flag on each new SurfaceTexture frame; nothing here clears
 * the flag, so its reader must reset it.
 */
package unnamed;

import android.graphics.SurfaceTexture;

public final class FrameAvailableListener implements SurfaceTexture.OnFrameAvailableListener {
    public final FrameTracker tracker;

    public FrameAvailableListener(FrameTracker frameTracker) {
        this.tracker = frameTracker;
    }

    @Override
    public final void onFrameAvailable(SurfaceTexture surfaceTexture) {
        this.tracker.frameAvailable.set(true);
    }
}
