/*
 * Builder settings for a media player. The constructor gives every setting a default: the renderer
 * factory is wrapped in a ProviderFactory, and the media source factory, bandwidth meter and track
 * selector come from context-based suppliers. Final fields are fixed at construction, while
 * trackSelector, playbackLooper, seekParameters, loadControl and useLazyPreparation can be
 * replaced afterwards.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

public final class PlayerBuilder {

    public boolean usedOnce;

    public final Context context;
    public final ComponentSupplier renderersFactory;
    public final ComponentSupplier mediaSourceFactory;
    public final ComponentSupplier bandwidthMeter;
    public final ComponentFunction analyticsCollector;
    public final AudioAttributes audioAttributes;
    public final LiveSpeedControl livePlaybackSpeedControl;
    public final boolean handleAudioBecomingNoisy;
    public final int wakeMode;
    public final TimeSource clock;
    public final long seekBackIncrementMs;
    public final long seekForwardIncrementMs;

    public ComponentSupplier trackSelector;
    public Looper playbackLooper;
    public SeekParameters seekParameters;
    public ComponentSupplier loadControl;
    public boolean useLazyPreparation;

    public PlayerBuilder(Context context, RendererFactory renderersFactory) {
        // getClass() throws NullPointerException at once when context is null, before any field is
        // set.
        context.getClass();
        this.context = context;
        this.renderersFactory = new ProviderFactory(renderersFactory, 2);
        this.mediaSourceFactory = new ContextSupplier(context, 0);
        this.bandwidthMeter = new ContextSupplier(context, 2);
        this.trackSelector = new ContextSupplier(context, 1);
        this.loadControl = new SimpleSupplier(0);
        this.analyticsCollector = new SwitchFunction(0);

        int sdkInt = Build2.SDK_INT;
        // Uses the calling thread's looper when it has one. Otherwise it uses the main looper, so
        // building on a background thread that has no looper falls back to the main thread.
        Looper looper = Looper.myLooper();
        if (looper == null) {
            looper = Looper.getMainLooper();
        }

        this.playbackLooper = looper;

        this.audioAttributes = AudioAttributes.DEFAULT;
        this.wakeMode = 1;
        this.handleAudioBecomingNoisy = true;
        this.seekParameters = SeekParameters.DEFAULT;
        // Both values are converted from milliseconds to microseconds (20 ms and 500 ms) before
        // the LiveSpeedControl receives them together with 0.999.
        long intervalUs = Build2.msToUs(20L);
        long limitUs = Build2.msToUs(500L);
        this.livePlaybackSpeedControl = new LiveSpeedControl(intervalUs, limitUs, 0.999F);
        this.clock = SystemTimeSource.INSTANCE;
        // Seeking back moves 500 ms and seeking forward moves 2000 ms.
        this.seekBackIncrementMs = 500L;
        this.seekForwardIncrementMs = 2000L;
        this.useLazyPreparation = true;
    }
}
