/*
 * Adapts libVLC to the BasePlayer player model. play starts a fresh session: it builds a LibVLC
 * instance from option strings taken from the stream config, then a MediaPlayer and a Media for
 * the session URI, installs a playback-state engine chosen by request type, and starts playback.
 * Track data runs from libVLC's track descriptions and the Media's elementary tracks through
 * updateTrackStore into the shared trackSelector, which getTrackInfo searches after switching
 * tracks. Surface, size, layout and mute work goes through runOnMainThread under one lock, and
 * release waits up to one second for teardown on the Android main thread. The constructor must
 * finish loading the native libraries before any LibVLC is created.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Looper;
import android.util.Size;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import com.getkeepsafe.relinker.ReLinker;

import dagger.Lazy;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;

import java.io.File;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;

import org.videolan.libvlc.LibVLC;
import org.videolan.libvlc.Media;
import org.videolan.libvlc.MediaPlayer;
import org.videolan.libvlc.interfaces.IMedia;
import org.videolan.libvlc.interfaces.IVLCVout;
import org.videolan.libvlc.util.VLCUtil;

/**
 * The new-video-layout callback only logs here, so the video size never comes from it; videoSize
 * is filled from track data in updateTrackStore instead.
 */
public final class VlcPlayer extends BasePlayer implements IVLCVout.OnNewVideoLayoutListener {
    /**
     * Shared by every instance through the features field; the static block fills it with
     * RECORDING alone, so getFeatures reports recording as the only feature.
     */
    public static final EnumSet SUPPORTED_FEATURES;
    /**
     * Built once in the constructor: accepts every RequestType constant and advertises the two
     * recording flags M3U_DELAY_REQUIRED and DYNAMIC_OUTPUT_FILE.
     */
    public final PlayerCapabilities supportedFormats;
    public final EnumSet features;
    /**
     * Final, so getMaxVolume always returns -1 for this player.
     */
    public final int maxVolume = -1;
    /**
     * Instance flag checked inside synchronized(this) in the constructor; because it starts false
     * for each new object, every VlcPlayer runs the library loading loop once.
     */
    public boolean nativeLibsLoaded;
    /**
     * Objects of the current session, replaced by play; methods that read mediaPlayer check it for
     * null first and fall back to a default result.
     */
    public LibVLC libVlc;
    public MediaPlayer mediaPlayer;
    /**
     * Starts at 0x0 and is overwritten by updateTrackStore when a matched video track is found;
     * getVideoWidth and getVideoHeight read it directly.
     */
    public Size videoSize;
    public boolean ready;
    public WeakReference surfaceRef;
    /**
     * Held by runOnMainThread around each runnable, so surface, size, layout and mute runnables
     * never run at the same time on two threads.
     */
    public final ReentrantLock lock;
    /**
     * The looper of its handler decides whether release runs the teardown inline or through the Rx
     * main-thread scheduler.
     */
    public final LooperHandler mainHandler2;
    /**
     * Each of the three listeners is created with a back reference to this player.
     */
    public final VlcListener primaryListener;
    public final VlcListener secondaryListener;
    public final VlcListener tertiaryListener;

    /**
     * Order matters here. Capabilities and shared objects are set up first. The three native
     * libraries are then loaded by name in the listed order. Only after that is LibVLC's static
     * sLoaded flag forced to true, so that later LibVLC construction does not attempt a load of
     * its own.
     */
    public VlcPlayer(Context context, ErrorMessageProvider settings, Lazy engineProvider, Lazy callbackProvider, Lazy trackProvider) {
        super(context, settings, engineProvider, callbackProvider, trackProvider);
        EnumSet<RecordingCapabilityFlags> recordingOptions = EnumSet.of(RecordingCapabilityFlags.M3U_DELAY_REQUIRED, RecordingCapabilityFlags.DYNAMIC_OUTPUT_FILE);
        EnumSet contentTypes = EnumSet.allOf(RequestType.class);
        this.supportedFormats = new PlayerCapabilities(contentTypes, recordingOptions);
        this.videoSize = new Size(0, 0);
        this.surfaceRef = new WeakReference(null);
        this.lock = new ReentrantLock();
        this.mainHandler2 = new LooperHandler();
        this.primaryListener = new VlcListener(this);
        this.secondaryListener = new VlcListener(this);
        this.tertiaryListener = new VlcListener(this);
        // A failed load of any one library logs and ends the process with exit code 1; the throw
        // after System.exit runs only if exit returns.
        synchronized(this) {
            if(!this.nativeLibsLoaded) {
                this.nativeLibsLoaded = true;
                for(String name: new String[]{"c++_shared", "vlc", "vlcjni"}) {
                    try {
                        ReLinker.force().loadLibrary(this.appContext, name);
                    }
                    catch(UnsatisfiedLinkError error) {
                        Log2.logger.error(error, "VLC ISSUE!!! Can\'t load vlcjni library");
                        System.exit(1);
                        throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
                    }
                    catch(SecurityException error) {
                        Log2.logger.error(error, "VLC ISSUE!!! Encountered a security issue when loading vlcjni library");
                        System.exit(1);
                        throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
                    }
                }
            }
        }
        Log2.logger.debug("Skip loading VLC native libraries");
        // Mark the native libraries as loaded so LibVLC does not load them again
        try {
            // A reflection failure is only logged. Construction then continues, and LibVLC's own
            // flag is left untouched.
            Field sLoadedField = LibVLC.class.getDeclaredField("sLoaded");
            sLoadedField.setAccessible(true);
            sLoadedField.set(null, true);
        }
        catch(Exception error) {
            Log2.logger.error(error);
        }

        Log2.logger.debug(">> done");
        VLCUtil.hasCompatibleCPU(context);
        this.features = SUPPORTED_FEATURES;
    }

    @Override
    public final Set getFeatures() {
        return this.features;
    }

    @Override
    public final PlayerCapabilities getCapabilities() {
        return this.supportedFormats;
    }

    /**
     * Despite the name, this returns the track id that libVLC reports as selected for the type,
     * not a count; updateTrackStore compares it with each description id to mark the selected
     * entry. The result is -1 when there is no player, for any other TrackType, or when libVLC
     * throws IllegalStateException.
     */
    @Override
    public final int getTrackCount(TrackType type) {
        MediaPlayer mediaPlayer = this.mediaPlayer;
        int trackCount = -1;
        if(mediaPlayer != null) {
            try {
                switch(type) {
                    case VIDEO: {
                        trackCount = mediaPlayer.getVideoTrack();
                        break;
                    }
                    case AUDIO: {
                        trackCount = mediaPlayer.getAudioTrack();
                        break;
                    }
                    case SUBTITLES: {
                        trackCount = mediaPlayer.getSpuTrack();
                        break;
                    }
                    default: {
                        break;
                    }
                }
            }
            catch(IllegalStateException error) {
                Log2.logger.error(error, "Cannot get track %s", type);
                trackCount = -1;
            }
        }
        return trackCount;
    }

    @Override
    public final int getVideoHeight() {
        return this.videoSize.getHeight();
    }

    @Override
    public final int getVideoWidth() {
        return this.videoSize.getWidth();
    }

    @Override
    public final boolean isPlaying() {
        try {
            boolean playing = false;
            MediaPlayer mediaPlayer = this.mediaPlayer;
            if(mediaPlayer != null) {
                playing = mediaPlayer.isPlaying();
            }

            return playing;
        }
        catch(IllegalStateException error) {
            Log2.logger.getClass();
            return false;
        }
    }

    @Override
    public final void attachView(View rootView) {
        super.attachView(rootView);
        if(this.mediaPlayer != null) {
            Log2.logger.getClass();
            this.updateLayout();
            Optional surfaceHolderOpt = this.getSurfaceHolderOpt();
            surfaceHolderOpt.ifPresent(new IndexedConsumer(18, new SurfaceHolderCallback(this)));
        }
    }

    @Override
    public final void setAspectRatio(AspectRatio ratio) {
        super.setAspectRatio(ratio);
        VlcPlayer.applyAspectRatio(this);
    }

    @Override
    public final void setFontSize(FontSize fontSize) {
        MediaPlayer mediaPlayer = this.mediaPlayer;
        IMedia media;
        Unit result;
        if(mediaPlayer != null && (media = mediaPlayer.getMedia()) != null) {
            String option = ":freetype-rel-fontsize=" + (int) fontSize.textSize();
            Log2.logger.getClass();
            media.addOption(option);
            media.release();
            result = Unit.INSTANCE;
        }
        else {
            result = null;
        }

        if(result == null) {
            Log2.logger.getClass();
        }
    }

    /**
     * Applies self.aspectRatio to the current player; a missing or released player leaves
     * everything as it is. Fixed ratios send "numerator:denominator", so a ratio whose numerator()
     * is 16 and denominator() is 9 becomes "16:9". AUTO and any unlisted ratio clear the forced
     * ratio with null. Every branch also sets the scale to 0, which libVLC treats as fitting the
     * video to the surface rather than as a fixed zoom.
     */
    public static void applyAspectRatio(VlcPlayer self) {
        AspectRatio aspectRatio = self.aspectRatio;
        MediaPlayer mediaPlayer = self.mediaPlayer;
        if(mediaPlayer != null) {
            if(mediaPlayer.isReleased()) {
                Log2.logger.getClass();
            } else {
                switch(aspectRatio) {
                    case AR_16_9: 
                    case AR_4_3: 
                    case AR_235_100: 
                    case AR_2_1: 
                    case AR_220_100: 
                    case AR_239_100: 
                    case AR_255_100: 
                    case AR_276_100: {
                        VlcHelper.setAspectRatio(mediaPlayer, aspectRatio.numerator() + ":" + aspectRatio.denominator());
                        try {
                            mediaPlayer.setScale(0f);
                        }
                        catch(IllegalStateException error) {
                            Log2.logger.getClass();
                        }

                        break;
                    }
                    // Forces the ratio to the root view's own pixel size, so a 1920 by 1080 view
                    // gives "1920:1080" and the picture fills the view. Without a root view, the
                    // current settings stay.
                    case STRETCH: {
                        View rootView = (View)self.rootViewRef.get();
                        if(rootView != null) {
                            mediaPlayer.setScale(0f);
                            mediaPlayer.setAspectRatio(rootView.getWidth() + ":" + rootView.getHeight());
                        }

                        break;
                    }
                    case AUTO: {
                        VlcHelper.setAspectRatio(mediaPlayer, null);
                        try {
                            mediaPlayer.setScale(0f);
                        }
                        catch(IllegalStateException error) {
                            Log2.logger.getClass();
                        }

                        break;
                    }
                    default: {
                        VlcHelper.setAspectRatio(mediaPlayer, null);
                        try {
                            mediaPlayer.setScale(0f);
                        }
                        catch(IllegalStateException error) {
                            Log2.logger.getClass();
                        }

                        break;
                    }
                }
            }
        }
    }

    @Override
    public final void onNewVideoLayout(IVLCVout vlcVout, int width, int height, int visibleWidth, int visibleHeight, int sarNum, int sarDen) {
        Log2.logger.getClass();
    }

    @Override
    public final void onReleaseSurface() {
        this.playerEngine.stop();
        this.removeSurfaceCallbacks();
        this.onStateReasonChanged(PlayerSource.APP);
        MediaPlayer mediaPlayer = this.mediaPlayer;
        if(mediaPlayer != null) {
            mediaPlayer.release();
        }
    }

    @Override
    public final boolean startRecording(Path outputDir, RecordingListener listener) {
        Log2.logger.getClass();
        Path parent = outputDir.getParent();
        if(parent == null) {
            listener.onError(new IllegalArgumentException("Cannot find parent directory for " + outputDir));
            return false;
        }

        MediaPlayer mediaPlayer = this.mediaPlayer;
        return mediaPlayer == null ? false : mediaPlayer.record(parent.toAbsolutePath().toString());
    }

    @Override
    public final void stopWithReason(PlayerSource stateReason, PlayerError errorCode) {
        super.stopWithReason(stateReason, errorCode);
        this.release();
    }

    @Override
    public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        this.runOnMainThread(new SizeRunnable(this, width, height));
    }

    @Override
    public final Optional getTrackInfo(TrackType type, int index) {
        MediaPlayer mediaPlayer = this.mediaPlayer;
        if(mediaPlayer == null) {
            Log2.logger.debug("Player not set");
            return Optional.empty();
        }

        MediaPlayer.TrackDescription[] tracks = VlcHelper.getTracks(mediaPlayer, type);
        if(tracks == null) {
            Log2.logger.debug("Tracks not available");
            return Optional.empty();
        }

        if(tracks.length == 0) {
            Log2.logger.getClass();
            return Optional.empty();
        }

        // Only the upper bound is tested, so callers must pass a non-negative index.
        if(index >= tracks.length) {
            Log2.logger.getClass();
            return Optional.empty();
        }

        MediaPlayer.TrackDescription track = tracks[index];
        Log2.logger.getClass();
        int trackId = track.id;
        boolean setResult;
        switch(type) {
            case VIDEO: {
                setResult = mediaPlayer.setVideoTrack(trackId);
                break;
            }
            case AUDIO: {
                setResult = mediaPlayer.setAudioTrack(trackId);
                break;
            }
            case SUBTITLES: {
                setResult = mediaPlayer.setSpuTrack(trackId);
                break;
            }
            default: {
                setResult = false;
                break;
            }
        }

        if(setResult) {
            // Linear search in which the first matching entry wins, so duplicate ids in the store
            // resolve to the earliest one added.
            Iterator metadataItems = this.trackSelector.tracksOf(type).getTracks().iterator();
            Object metadata = null;
            while(metadataItems.hasNext()) {
                Object element = metadataItems.next();
                if(((TrackFormat)element).getTrackIndex() == track.id) {
                    metadata = element;
                    break;
                }
            }

            return Optional.ofNullable(metadata);
        }

        return Optional.empty();
    }

    /**
     * Despite the name, this runs the runnable synchronously on the calling thread, after
     * BasePlayer.checkUiThread, while holding lock. The finally block releases the lock even if
     * the runnable throws, and the exception then reaches the caller.
     */
    public final void runOnMainThread(Runnable runnable) {
        BasePlayer.checkUiThread();
        ReentrantLock lock = this.lock;
        lock.lock();
        try {
            runnable.run();
        }
        finally {
            lock.unlock();
        }
    }

    @Override
    public final boolean play(PlayRequest playRequest) {
        boolean started = super.play(playRequest);
        this.release();
        if(!started) {
            Log2.logger.getClass();
            return false;
        }

        // PREPARING is set before any native object is built, so observers see it even if creation
        // below throws.
        this.setPlayerState(PlayerState.PREPARING);
        VlcPlayer.applyAspectRatio(this);
        NetworkConfig networkConfig = playRequest.getSource();
        Uri vlcUri = networkConfig.getSessionProvider().getUri();
        // Element order matters: where a value is its own element, such as "0" after
        // "--avcodec-skip-frame", it must stay directly after its flag, while flags written with =
        // carry their value inline.
        ArrayList libOptions = new ArrayList();
        libOptions.add("--avcodec-fast");
        libOptions.add("1");
        libOptions.add("--audio-time-stretch");
        libOptions.add("--avcodec-skiploopfilter");
        libOptions.add("0");
        libOptions.add("--avcodec-skip-frame");
        libOptions.add("0");
        libOptions.add("--avcodec-skip-idct");
        libOptions.add("0");
        libOptions.add("--subsdec-encoding");
        libOptions.add("");
        libOptions.add("--stats");
        StreamConfig conf = this.getVideoConfig();
        // The buffer length is truncated to int and reused for network, live and sout-mux caching,
        // so 1500 gives "--network-caching=1500" and any fractional part is dropped.
        int cachingMs = (int)conf.bufferMillis;
        Log2.logger.getClass();
        libOptions.add("--network-caching=" + cachingMs);
        libOptions.add("--live-caching=" + cachingMs);
        libOptions.add("--sout-mux-caching=" + cachingMs);
        libOptions.add("--android-display-chroma");
        libOptions.add("RV32");
        libOptions.add("--audio-resampler");
        // getMachineSpecs may return null, in which case soxr is chosen. The ugly resampler is
        // used only when specs exist and report fewer than two processors.
        VLCUtil.MachineSpecs machineSpecs = VLCUtil.getMachineSpecs();
        libOptions.add(machineSpecs != null && machineSpecs.processors < 2 ? "ugly" : "soxr");
        libOptions.add("--vout=gles2,none");
        libOptions.add("--no-ts-trust-pcr");
        libOptions.add("--swscale-mode=9");
        libOptions.add("--no-sout-mp4-faststart");
        libOptions.add("--ipv4-timeout=30000");
        libOptions.add("--http-reconnect");
        // Uses the same int truncation as setFontSize, but takes the size from the stream config.
        libOptions.add("--freetype-rel-fontsize=" + (int) conf.fontConfig.textSize());

        Context context = this.appContext;
        LibVLC vlc = new LibVLC(context.getApplicationContext(), libOptions);
        String userAgent = networkConfig.getUserAgent().getValue();
        // The same string is passed as both the application name and the HTTP user agent.
        vlc.setUserAgent(userAgent, userAgent);
        // libVlc must be set before the MediaPlayer and Media below, since both are built from
        // this field.
        this.libVlc = vlc;
        MediaPlayer player = new MediaPlayer(this.libVlc);
        player.updateVideoSurfaces();
        player.setEventListener(new PlayerEventListener(1, this, player));

        // The mapping goes by enum ordinal, so reordering the request type enum changes which
        // engine each type gets. Ordinals 1 and 2 use the request URI, 3 to 6 get a timed state
        // over the new player and the start position, and 0 or any other value gets an empty
        // state.
        int requestKind = playRequest.getType().ordinal();
        Duration position = playRequest.getStartPosition();
        PlaybackState playerState;
        switch(requestKind) {
            case 1: 
            case 2: {
                playerState = new UrlRequestState2(playRequest.getUri());
                break;
            }
            case 3: 
            case 4: 
            case 5: 
            case 6: {
                playerState = new TimedPlaybackState(player, position);
                break;
            }
            case 0: {
                playerState = new EmptyPlaybackState();
                break;
            }
            default: {
                playerState = new EmptyPlaybackState();
                break;
            }
        }

        // The engine and mediaPlayer are replaced before the surface view check, so the exception
        // below leaves the new player installed without media.
        this.replaceEngine(playerState);
        this.mediaPlayer = player;
        SurfaceView surfaceView = (SurfaceView)this.surfaceViewRef.get();
        if(surfaceView == null) {
            throw new IllegalStateException("Surface view not set");
        }

        SurfaceHolder holder = surfaceView.getHolder();
        // (kind 2 of the merged DispatchRunnable5, which does not build: the VLC step is written here)
        this.mainHandler.post(new DispatchRunnable5(2, this, holder));

        // The Media opens the session provider's URI, not playRequest.getUri(), which only feeds
        // the URL request state above.
        Media media = new Media(this.libVlc, vlcUri);
        // Hardware decoding is enabled but not forced, so libVLC may still decode in software.
        media.setHWDecoderEnabled(true, false);
        // Preferred audio and subtitle indices go to consumers that wrap this media before
        // setMedia; when findTrackIndex finds none, nothing is applied for that type.
        List preferred = this.subtitleHelper.preferred;
        Optional audioTrack = BasePlayer.findTrackIndex(TrackType.AUDIO, preferred);
        audioTrack.ifPresent(new IndexedConsumer(16, new MediaAudioListener(media)));
        Optional subtitleTrack = BasePlayer.findTrackIndex(TrackType.SUBTITLES, preferred);
        subtitleTrack.ifPresent(new IndexedConsumer(17, new MediaSubtitleListener(media)));
        // The start offset is in whole seconds because getSeconds drops the fraction, so 90.7 s
        // gives ":start-time=90"; a zero duration adds no option.
        if(!position.isZero()) {
            media.addOption(":start-time=" + position.getSeconds());
        }

        // Hosts from the default list get the app's own certificate directory as trust store
        Iterable defaultUris = (Iterable)BasePlayer.defaultUris;
        boolean trusted = false;
        // An empty collection skips the scan. Otherwise the first entry whose host is non-null and
        // equal to the stream's host, and whose port matches exactly, wins. A default entry with
        // port 8443 does not match a stream URI without a port, where getPort() is -1, but two
        // URIs that both omit the port do match.
        if(!(defaultUris instanceof Collection) || !((Collection)defaultUris).isEmpty()) {
            for(Object element: defaultUris) {
                Uri uri = (Uri)element;
                if(uri.getHost() != null && Objects.equals(uri.getHost(), vlcUri.getHost()) && uri.getPort() == vlcUri.getPort()) {
                    trusted = true;
                    break;
                }
            }
        }

        if(trusted) {
            String certDir = new File(context.getFilesDir(), "cert").toString();
            media.addOption(":gnutls-dir-trust=".concat(certDir));
        }

        // A PAUSED request adds the video-paused option to this media, so the play call below
        // starts it paused.
        if(playRequest.hasOption(PlaybackOption.PAUSED)) {
            media.addOption(":video-paused");
        }

        media.setEventListener(new VlcListener(this));
        MediaPlayer mediaPlayer = this.mediaPlayer;
        // The local Media is released right after it is handed to the player; a failure of play is
        // only logged, and true is still returned.
        if(mediaPlayer != null) {
            mediaPlayer.setMedia(media);
            media.release();
            try {
                mediaPlayer.play();
            }
            catch(IllegalStateException error) {
                Log2.logger.getClass();
            }
        }

        return true;
    }

    @Override
    public final PlayerId getPlayerType() {
        return PlayerId.VLC;
    }

    @Override
    public final boolean isReady() {
        return this.ready;
    }

    /**
     * Rebuilds trackSelector from scratch. It clears the store, adds disabled entries for audio
     * and subtitles but none for video, reads every elementary track of the current media, and
     * merges libVLC's description lists per type through updateTrackStore. It then emits the
     * selected id for each type, which is -1 with no player, so listeners still hear about an
     * empty store.
     */
    public final void refreshTracks() {
        TrackMetadataStore trackStore = this.trackSelector;
        trackStore.clear();
        trackStore.add(this.createDisabledTrack(TrackType.AUDIO, false));
        trackStore.add(this.createDisabledTrack(TrackType.SUBTITLES, false));

        MediaPlayer mediaPlayer = this.mediaPlayer;
        if(mediaPlayer != null) {
            IMedia media = mediaPlayer.getMedia();
            if(media != null) {
                int trackCount = media.getTrackCount();
                Log2.logger.getClass();
                // The range is inclusive, 0 to trackCount-1; a count of 0 gives the empty range
                // 0..-1, so getTrack is never called. The list is sized from the range, with 10
                // only as the default for non-collections.
                IntRange range = new IntRange(0, trackCount - 1);
                ArrayList tracks = new ArrayList(CollectionsKt.collectionSizeOrDefault(range, 10));
                IntIterator iterator = range.iterator();
                while(iterator.hasNext()) {
                    tracks.add(media.getTrack(iterator.nextInt()));
                }

                // The media can be released before the per-type updates because they use only the
                // collected Track objects and the player.
                media.release();
                this.updateTrackStore(mediaPlayer, TrackType.VIDEO, tracks);
                this.updateTrackStore(mediaPlayer, TrackType.AUDIO, tracks);
                this.updateTrackStore(mediaPlayer, TrackType.SUBTITLES, tracks);
            }
        }

        Log2.logger.getClass();
        this.emitTrackChange(TrackType.VIDEO, this.getTrackCount(TrackType.VIDEO));
        this.emitTrackChange(TrackType.AUDIO, this.getTrackCount(TrackType.AUDIO));
        this.emitTrackChange(TrackType.SUBTITLES, this.getTrackCount(TrackType.SUBTITLES));
    }

    /**
     * Pairs each libVLC description of the type with the matching elementary Track from trackList
     * and builds an info object for it. Entries with a non-negative track index are added to
     * trackSelector, and ensureTrackCreated runs for the type. The selected id from getTrackCount
     * marks the selected entry. With no descriptions, nothing is added, but ensureTrackCreated
     * still runs.
     */
    public final void updateTrackStore(MediaPlayer mediaPlayer, TrackType type, ArrayList trackList) {
        Log2.logger.getClass();
        int selectedTrackIdx = this.getTrackCount(type);
        MediaPlayer.TrackDescription[] tracks = VlcHelper.getTracks(mediaPlayer, type);
        Iterable source;
        if(tracks == null) {
            source = new ArrayList();
        }
        else {
            ArrayList tracks2 = new ArrayList(tracks.length);
            for(MediaPlayer.TrackDescription trackDescription: tracks) {
                int mediaTrackId = trackDescription.id;
                // Description ids of 256 or more are shifted down by 256 before matching Track
                // ids, so description 257 is matched against Track id 1; smaller ids, including
                // negative ones, are used unchanged.
                if(mediaTrackId >= 256) {
                    mediaTrackId -= 256;
                }

                IMedia.Track track = null;
                for(Object element: trackList) {
                    IMedia.Track candidate = (IMedia.Track)element;
                    if(candidate.id == mediaTrackId) {
                        // VLC track type codes: audio 0, video 1, text 2
                        int expectedType;
                        switch(type) {
                            case VIDEO: {
                                expectedType = 1;
                                break;
                            }
                            case AUDIO: {
                                expectedType = 0;
                                break;
                            }
                            case SUBTITLES: {
                                expectedType = 2;
                                break;
                            }
                            default: {
                                expectedType = -1;
                                break;
                            }
                        }

                        // Both id and type must match: a same-id Track of another kind is skipped
                        // and the search goes on. With no match, track stays null and only the
                        // description fields are filled.
                        if(candidate.type == expectedType) {
                            track = candidate;
                            break;
                        }
                    }
                }

                Object obj;
                switch(type) {
                    case VIDEO: {
                        IMedia.VideoTrack videoTrack = (IMedia.VideoTrack)track;
                        if(videoTrack != null) {
                            // Each video description with a matched track overwrites videoSize, so
                            // with several video tracks the last one processed decides the
                            // reported width and height.
                            this.videoSize = new Size(videoTrack.width, videoTrack.height);
                        }

                        VideoTrackInfoBuilder builder = VideoTrackInfo.builder();
                        // The stored id is the unshifted description id, which is the value
                        // compared with selectedTrackIdx.
                        int trackId = builder.id = trackDescription.id;
                        builder.idSet = true;
                        String name = trackDescription.name;
                        // A description without a name aborts the whole update with
                        // NullPointerException, leaving trackSelector partly filled.
                        if(name == null) {
                            throw new NullPointerException("name is marked non-null but is null");
                        }
                        builder.name = name;
                        builder.index = 0;
                        builder.selected = selectedTrackIdx == trackId;
                        if(videoTrack != null) {
                            builder.description = videoTrack.description;
                            builder.language = videoTrack.language;
                            builder.codec = videoTrack.codec;
                            builder.originalCodec = videoTrack.originalCodec;
                            builder.bitrate = videoTrack.bitrate;
                            builder.profile = videoTrack.profile;
                            builder.level = videoTrack.level;
                            builder.size = new Size(videoTrack.width, videoTrack.height);
                            int sarNum = videoTrack.sarNum;
                            int sarDen = videoTrack.sarDen;
                            // The fifth argument is true only when both sample aspect parts are
                            // non-zero, so 1:1 gives true and 0:0 gives false.
                            builder.pixelAspect = new PixelAspect(sarNum, sarDen, 0.0F, false, sarNum != 0 && sarDen != 0, 4);
                            builder.pixelAspectSet = true;
                            int frameRateNum = videoTrack.frameRateNum;
                            int frameRateDen = videoTrack.frameRateDen;
                            // The frame rate is numerator over denominator, so 30000/1001 gives
                            // about 29.97; a zero or negative denominator gives -1.
                            builder.frameRate = new FrameRate(frameRateDen > 0 ? (float)frameRateNum / frameRateDen : -1.0F);
                            builder.frameRateSet = true;
                            int projectionCode = videoTrack.projection;
                            ProjectionType projection;
                            // Code 0 maps to RECTANGULAR, 1 to EQUI_RECTANGULAR and 256 to
                            // CUBE_MAP_LAYOUT_STANDARD; any other code becomes UNKNOWN.
                            if(projectionCode != 0) {
                                if(projectionCode != 1) {
                                    if(projectionCode != 256) {
                                        projection = ProjectionType.UNKNOWN;
                                    }
                                    else {
                                        projection = ProjectionType.CUBE_MAP_LAYOUT_STANDARD;
                                    }
                                }
                                else {
                                    projection = ProjectionType.EQUI_RECTANGULAR;
                                }
                            }
                            else {
                                projection = ProjectionType.RECTANGULAR;
                            }
                            if(projection == null) {
                                throw new NullPointerException("projection is marked non-null but is null");
                            }
                            builder.projection = projection;
                            builder.projectionSet = true;
                            OrientationType orientation;
                            // Codes 0 to 7 map in order onto the eight named orientations;
                            // anything else becomes UNKNOWN.
                            switch(videoTrack.orientation) {
                                case 0: {
                                    orientation = OrientationType.TOP_LEFT;
                                    break;
                                }
                                case 1: {
                                    orientation = OrientationType.TOP_RIGHT;
                                    break;
                                }
                                case 2: {
                                    orientation = OrientationType.BOTTOM_LEFT;
                                    break;
                                }
                                case 3: {
                                    orientation = OrientationType.BOTTOM_RIGHT;
                                    break;
                                }
                                case 4: {
                                    orientation = OrientationType.LEFT_TOP;
                                    break;
                                }
                                case 5: {
                                    orientation = OrientationType.LEFT_BOTTOM;
                                    break;
                                }
                                case 6: {
                                    orientation = OrientationType.RIGHT_TOP;
                                    break;
                                }
                                case 7: {
                                    orientation = OrientationType.RIGHT_BOTTOM;
                                    break;
                                }
                                default: {
                                    orientation = OrientationType.UNKNOWN;
                                    break;
                                }
                            }
                            if(orientation == null) {
                                throw new NullPointerException("orientation is marked non-null but is null");
                            }
                            builder.orientation = orientation;
                            builder.orientationSet = true;
                        }

                        obj = builder.build();

                        break;
                    }
                    case AUDIO: {
                        // Audio and subtitle entries follow the video pattern with their own extra
                        // fields, channels and rate or encoding, and never touch videoSize.
                        IMedia.AudioTrack audioTrack = (IMedia.AudioTrack)track;
                        AudioTrackInfoBuilder builder1 = AudioTrackInfo.builder();
                        int trackId = builder1.id = trackDescription.id;
                        builder1.idSet = true;
                        String name1 = trackDescription.name;
                        if(name1 == null) {
                            throw new NullPointerException("name is marked non-null but is null");
                        }
                        builder1.name = name1;
                        builder1.index = 0;
                        builder1.selected = selectedTrackIdx == trackId;
                        if(audioTrack != null) {
                            builder1.description = audioTrack.description;
                            builder1.language = audioTrack.language;
                            builder1.codec = audioTrack.codec;
                            builder1.originalCodec = audioTrack.originalCodec;
                            builder1.bitrate = audioTrack.bitrate;
                            builder1.profile = audioTrack.profile;
                            builder1.level = audioTrack.level;
                            builder1.channels = audioTrack.channels;
                            builder1.rate = audioTrack.rate;
                        }

                        obj = builder1.build();

                        break;
                    }
                    case SUBTITLES: {
                        IMedia.SubtitleTrack subtitleTrack = (IMedia.SubtitleTrack)track;
                        SubtitleTrackInfoBuilder builder2 = SubtitleTrackInfo.builder();
                        int trackId = builder2.id = trackDescription.id;
                        builder2.idSet = true;
                        String name = trackDescription.name;
                        if(name == null) {
                            throw new NullPointerException("name is marked non-null but is null");
                        }
                        builder2.name = name;
                        builder2.index = 0;
                        builder2.selected = selectedTrackIdx == trackId;
                        if(subtitleTrack != null) {
                            builder2.description = subtitleTrack.description;
                            builder2.language = subtitleTrack.language;
                            builder2.codec = subtitleTrack.codec;
                            builder2.originalCodec = subtitleTrack.originalCodec;
                            builder2.bitrate = subtitleTrack.bitrate;
                            builder2.profile = subtitleTrack.profile;
                            builder2.level = subtitleTrack.level;
                            builder2.encoding = subtitleTrack.encoding;
                        }

                        obj = builder2.build();

                        break;
                    }
                    default: {
                        obj = null;
                        break;
                    }
                }

                tracks2.add(obj);
            }

            source = CollectionsKt.toList(tracks2);
        }

        // Drops every entry with a negative track index, so only those with an index of 0 or more
        // reach the store.
        ArrayList target = new ArrayList();
        for(Object element: source) {
            TrackFormat metadata = (TrackFormat)element;
            if(metadata.getTrackIndex() >= 0) {
                target.add(element);
            }
        }

        for(Object element: target) {
            this.trackSelector.add((TrackFormat)element);
        }

        this.ensureTrackCreated(type);
    }

    @Override
    public final void resizeSurface() {
        BasePlayer.checkUiThread();
        SurfaceView sView = (SurfaceView)this.surfaceViewRef.get();
        if(sView == null) {
            Log2.logger.getClass();
            return;
        }

        SurfaceHolder sh = sView.getHolder();
        View rootView = (View)this.rootViewRef.get();
        if(rootView == null) {
            Log2.logger.getClass();
            return;
        }

        int width = rootView.getWidth();
        int height = rootView.getHeight();
        sh.setFixedSize(width, height);
        Runnable runnable = new SizeRunnable(this, width, height);
        this.runOnMainThread(runnable);
    }

    @Override
    public final void updateLayout() {
        Runnable runnable = new FlushRunnable(this, 22);
        this.runOnMainThread(runnable);
    }

    @Override
    public final void resume() {
        MediaPlayer op;
        MediaPlayer mediaPlayer = this.mediaPlayer;
        if(mediaPlayer != null) {
            if(mediaPlayer.getPlayerState() == 4) {
                op = mediaPlayer;
            }
            else {
                op = null;
            }
        }
        else {
            op = null;
        }

        if(op != null) {
            op.play();
        }
    }

    @Override
    public final boolean toggleRecording() {
        Log2.logger.getClass();
        MediaPlayer mediaPlayer = this.mediaPlayer;
        return mediaPlayer == null ? false : mediaPlayer.record(null);
    }

    @Override
    public final boolean isReleased() {
        return false;
    }

    @Override
    public final void attachSurface(Surface surface, SurfaceHolder holder) {
        Runnable runnable = new DispatchRunnable2(6, this, holder, surface);
        this.runOnMainThread(runnable);
    }

    @Override
    public final void pausePlayback(PlayerSource stateReason) {
        MediaPlayer mediaPlayer = this.mediaPlayer;
        if(mediaPlayer != null) {
            if(!mediaPlayer.isPlaying()) {
                mediaPlayer = null;
            }

            if(mediaPlayer != null) {
                mediaPlayer.pause();
            }
        }

        this.updateState(PlayerState.PAUSED, stateReason, PlayerError.NO_ERROR);
    }

    @Override
    public final void onMuteChanged(boolean isMuted) {
        Runnable runnable = new DeferredAction2(this, isMuted, 3);
        this.runOnMainThread(runnable);
    }

    @Override
    public final void release() {
        Log2.logger.getClass();
        ReleaseTask releaseTask = new ReleaseTask(this);
        LooperHandler looperHandler = this.mainHandler2;
        if(Objects.equals(looperHandler.handler.getLooper(), Looper.myLooper())) {
            releaseTask.invoke();
        }
        else {
            // Run the release on the main thread and wait for it for at most one second
            System.currentTimeMillis();
            Thread thread = Thread.currentThread();
            thread.getName();
            thread.getId();
            Boolean released;
            try {
                released = Single.fromCallable(releaseTask::invoke).subscribeOn(AndroidSchedulers.mainThread()).timeout(1000L, TimeUnit.MILLISECONDS)
                        .onErrorReturn(error -> Boolean.FALSE).blockingGet();
            }
            catch(Exception error) {
                AppLog.Logger logger4 = Log2.logger;
                error.getMessage();
                logger4.getClass();
                released = Boolean.FALSE;
            }

            released.booleanValue();
            System.currentTimeMillis();
            AppLog.Logger logger5 = Log2.logger;
            thread.getName();
            thread.getId();
            logger5.getClass();
        }
    }

    @Override
    public final int getMaxVolume() {
        return this.maxVolume;
    }

    static {
        EnumSet enumSet = EnumSet.of(PlayerFeature.RECORDING);
        SUPPORTED_FEATURES = enumSet;
    }

    /**
     * Finds the VlcEvent whose typeOf equals the raw event type by linear scan, with the first
     * match winning. An unknown type is logged at debug level with its raw number; the event's
     * getters are read afterwards in either case, and no player state changes.
     */
    public static void handleEvent(MediaPlayer.Event event) {
        AppLog.Logger logger4 = Log2.logger;
        int type = event.type;
        VlcEvent found = null;
        for(VlcEvent element: VlcEvent.values()) {
            if(VlcEvent.typeOf(element) == type) {
                found = element;
                break;
            }
        }

        if(found == null) {
            Log2.logger.debug("Event %s not added", type);
        }

        event.getSeekable();
        event.getPausable();
        event.getBuffering();
        event.getLengthChanged();
        event.getPositionChanged();
        event.getTimeChanged();
        event.getVoutCount();
        event.getEsChangedID();
        event.getEsChangedType();
        logger4.getClass();
    }
}
