/*
 * Chooses the frame-rate hint for an output Surface on API 30 and above. The constructor picks a
 * display source, preferring DisplayManager from API 17 and falling back to WindowManager.
 * updateFrameRate gets a content rate from the sampler's current sequence, or from targetFrameRate
 * until the sampler is ready. It stores that rate in lastFrameRate once it has moved far enough,
 * then calls applyFrameRate. applyFrameRate scales the rate by playbackSpeed and sends it through
 * FrameRateHelper only when the result changes. clearFrameRate sets the hint back to 0. None of
 * these acts without a surface.
 */
package unnamed;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.view.Surface;
import android.view.WindowManager;

public final class FrameRateController {
    public final FrameRateSampler frameRateEstimator;
    public final DisplayProvider displayProvider;
    public final DisplayMode2 defaultMode;
    public Surface surface;
    public float targetFrameRate;
    public float lastFrameRate;
    public float appliedFrameRate;
    public float playbackSpeed;
    public int changeStrategy;
    public boolean active;
    public long frameCounter;
    public long lastRenderTimeNs;
    public long lastSampleTimeNs;
    public long lastUpdateTimeNs;
    public long lastChangeTimeNs;
    public long lastResetTimeNs;
    public long lastDurationNs;

    public FrameRateController(Context context) {
        this.frameRateEstimator = new FrameRateSampler();
        DisplayProvider provider;
        // With no context there is no display source, and defaultMode stays null as well.
        if (context != null) {
            Context applicationContext = context.getApplicationContext();
            DisplayManager displayManagerService;
            if (Build2.sdkInt >= 17
                    && (displayManagerService = (DisplayManager) applicationContext.getSystemService("display")) != null) {
                provider = new DisplayManagerProvider(displayManagerService);
            } else {
                provider = null;
            }
            // Fall back to the window manager when no display manager is available
            if (provider == null) {
                WindowManager windowManagerService = (WindowManager) applicationContext.getSystemService("window");
                if (windowManagerService != null) {
                    provider = new WindowDisplayProvider(windowManagerService);
                } else {
                    provider = null;
                }
            }
        } else {
            provider = null;
        }

        this.displayProvider = provider;
        // defaultMode is set only when some display provider was found.
        this.defaultMode = provider != null ? DisplayMode2.INSTANCE : null;
        this.lastResetTimeNs = -9223372036854775807L;
        this.lastChangeTimeNs = -9223372036854775807L;
        // -1 marks a rate that is not known; updateFrameRate and applyFrameRate both test for it.
        this.targetFrameRate = -1.0f;
        this.playbackSpeed = 1.0f;
        this.changeStrategy = 0;
    }

    public final void updateFrameRate() {
        if (Build2.sdkInt >= 30 && this.surface != null) {
            float newRate;

            if (this.frameRateEstimator.isReady()) {
                if (this.frameRateEstimator.isReady()) {
                    FrameSequence sequence = this.frameRateEstimator.currentSequence;
                    // The mean interval uses long division, so it truncates. For example, 30
                    // frames over 1,000,000,000 ns give 33,333,333 ns, which is about 30.00 fps. A
                    // frame count of zero divides 1e9 by 0 and yields Infinity.
                    long frameCount = sequence.frameCount;
                    // Frames per second from the mean frame interval in nanoseconds
                    newRate = (float) (1.0E9 / (frameCount != 0L ? sequence.durationNs / frameCount : 0L));
                } else {
                    newRate = -1.0f;
                }
            } else {
                newRate = this.targetFrameRate;
            }

            // An unchanged rate neither rewrites lastFrameRate nor touches the surface.
            if (newRate == this.lastFrameRate) {
                return;
            }

            boolean shouldUpdate;
            if (newRate != -1.0f && this.lastFrameRate != -1.0f) {
                // Once at least five seconds of frames were seen, react to small rate changes too
                float dynamicThreshold;
                // For example, 30 fps moving to 29.97 fps differs by 0.03. That passes the 0.02
                // threshold after five seconds of sampled frames, but not the 1.0 threshold used
                // before then.
                if (this.frameRateEstimator.isReady() &&
                        (this.frameRateEstimator.isReady() ?
                                this.frameRateEstimator.currentSequence.durationNs :
                                -9223372036854775807L) >= 5000000000L) {
                    dynamicThreshold = 0.02f;
                } else {
                    dynamicThreshold = 1.0f;
                }
                shouldUpdate = Math.abs(newRate - this.lastFrameRate) >= dynamicThreshold;
            } else {
                // When either rate is -1, a known new rate is always taken. Falling back to -1
                // waits until the sampler count reaches 30.
                shouldUpdate = newRate != -1.0f || this.frameRateEstimator.count >= 30;
            }

            if (shouldUpdate) {
                this.lastFrameRate = newRate;
                applyFrameRate(false);
            }
        }
    }

    public final void applyFrameRate(boolean forceUpdate) {
        if (Build2.sdkInt >= 30) {
            Surface surface = this.surface;
            if (surface != null) {
                // Integer.MIN_VALUE as changeStrategy stops this method and clearFrameRate from
                // touching the surface.
                if (this.changeStrategy == Integer.MIN_VALUE) {
                    return;
                }

                float targetRate = 0.0f;

                if (this.active) {
                    float lastRate = this.lastFrameRate;

                    if (lastRate != -1.0f) {
                        // For example, lastFrameRate 24 at playbackSpeed 2 gives a hint of 48. An
                        // inactive controller or an unknown rate sends 0.
                        targetRate = lastRate * this.playbackSpeed;
                    }
                }

                // forceUpdate re-sends the hint even when it equals the last applied value.
                if (!forceUpdate && this.appliedFrameRate == targetRate) {
                    return;
                }

                this.appliedFrameRate = targetRate;
                FrameRateHelper.setFrameRate(surface, targetRate);
            }
        }
    }

    public final void clearFrameRate() {
        if (Build2.sdkInt >= 30) {
            Surface surface = this.surface;
            if (surface != null) {
                if (this.changeStrategy == Integer.MIN_VALUE) {
                    return;
                }

                // Skips the call when 0 was already applied, so repeated clears reach the surface
                // only once.
                if (this.appliedFrameRate == 0.0f) {
                    return;
                }

                this.appliedFrameRate = 0.0f;
                FrameRateHelper.setFrameRate(surface, 0.0f);
            }
        }
    }
}
