// Stand-in for org.videolan.libvlc.MediaPlayer (libvlc-all, whose native engine runs on Android devices only).
// It decodes nothing: play() opens the media's URL on a worker thread and reads the stream, and reports what
// the engine reports (Opening, Playing, TimeChanged, Paused, Stopped, EndReached, EncounteredError) to the
// listener on the main thread, with the state, time and position the engine would give.
package org.videolan.libvlc;

import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.TextureView;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.videolan.libvlc.interfaces.AbstractVLCEvent;
import org.videolan.libvlc.interfaces.ILibVLC;
import org.videolan.libvlc.interfaces.IMedia;
import org.videolan.libvlc.interfaces.IVLCVout;

public class MediaPlayer implements org.videolan.libvlc.interfaces.IVLCObject<MediaPlayer.Event> {
    /** libvlc_state_t values, as getPlayerState returns them. */
    static final int STATE_NOTHING = 0;
    static final int STATE_OPENING = 1;
    static final int STATE_PLAYING = 3;
    static final int STATE_PAUSED = 4;
    static final int STATE_STOPPED = 5;
    static final int STATE_ENDED = 6;
    static final int STATE_ERROR = 7;

    private static final long TICK_MS = 250;

    public static class Event extends AbstractVLCEvent {
        public static final int MediaChanged = 256;
        public static final int Opening = 258;
        public static final int Buffering = 259;
        public static final int Playing = 260;
        public static final int Paused = 261;
        public static final int Stopped = 262;
        public static final int EndReached = 265;
        public static final int EncounteredError = 266;
        public static final int TimeChanged = 267;
        public static final int PositionChanged = 268;
        public static final int SeekableChanged = 269;
        public static final int PausableChanged = 270;
        public static final int LengthChanged = 273;
        public static final int Vout = 274;
        public static final int ESAdded = 276;
        public static final int ESDeleted = 277;
        public static final int ESSelected = 278;
        public static final int RecordChanged = 286;

        protected Event(int type) {
            super(type);
        }

        protected Event(int type, long arg1) {
            super(type, arg1);
        }

        protected Event(int type, long arg1, long arg2) {
            super(type, arg1, arg2);
        }

        protected Event(int type, float argf) {
            super(type, argf);
        }

        protected Event(int type, long arg1, String args1) {
            super(type, arg1, args1);
        }

        public long getTimeChanged() {
            return arg1;
        }

        public long getLengthChanged() {
            return arg1;
        }

        public float getPositionChanged() {
            return argf1;
        }

        public int getVoutCount() {
            return (int) arg1;
        }

        public int getEsChangedType() {
            return (int) arg1;
        }

        public int getEsChangedID() {
            return (int) arg2;
        }

        public boolean getPausable() {
            return arg1 != 0;
        }

        public boolean getSeekable() {
            return arg1 != 0;
        }

        public float getBuffering() {
            return argf1;
        }

        public boolean getRecording() {
            return arg1 != 0;
        }

        public String getRecordPath() {
            return args1;
        }
    }

    public interface EventListener extends AbstractVLCEvent.Listener<Event> {
    }

    public static class TrackDescription {
        public final int id;
        public final String name;

        TrackDescription(int id, String name) {
            this.id = id;
            this.name = name;
        }
    }

    private final ILibVLC libVLC;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Vout vout = new Vout();
    private Media media;
    private EventListener listener;
    private volatile int state = STATE_NOTHING;
    private volatile boolean released;
    private volatile Thread reader;
    /** Playback time: startTime plus the time spent playing since playingSince (0 while not playing). */
    private long startTime;
    private long playingSince;
    private float scale;
    private String aspectRatio;
    private int volume = 100;
    private boolean videoTrackEnabled = true;

    public MediaPlayer(ILibVLC libVLC) {
        this.libVLC = libVLC;
    }

    public MediaPlayer(IMedia media) {
        this(media.getLibVLC());
        setMedia(media);
    }

    public IVLCVout getVLCVout() {
        return vout;
    }

    /** Tells the video output to take up the surfaces set on it again (nothing is drawn here). */
    public void updateVideoSurfaces() {
    }

    public synchronized void setEventListener(EventListener listener) {
        this.listener = listener;
    }

    public void setMedia(IMedia media) {
        stopReading();
        synchronized (this) {
            this.media = (Media) media;
            state = STATE_NOTHING;
            startTime = this.media != null ? this.media.startTimeMs() : 0;
            playingSince = 0;
        }
        post(new Event(Event.MediaChanged));
    }

    public synchronized boolean hasMedia() {
        return media != null;
    }

    public synchronized IMedia getMedia() {
        if (media != null) {
            media.retain();
        }
        return media;
    }

    /** Opens the media's URL and reads it on a worker thread; a paused player resumes. */
    public void play() {
        synchronized (this) {
            if (released || media == null) {
                return;
            }
            if (state == STATE_PAUSED && reader != null) {
                setPlaying();
                return;
            }
            if (state == STATE_OPENING || state == STATE_PLAYING) {
                return;
            }
            state = STATE_OPENING;
            startTime = media.startTimeMs();
        }
        post(new Event(Event.Opening));
        final Media current = media;
        Thread thread = new Thread(() -> read(current), "libvlc-stand-in");
        thread.setDaemon(true);
        synchronized (this) {
            reader = thread;
        }
        thread.start();
    }

    public void play(IMedia media) {
        setMedia(media);
        play();
    }

    public void play(Uri uri) {
        play(new Media(libVLC, uri));
    }

    public void play(String path) {
        play(new Media(libVLC, path));
    }

    private void read(Media current) {
        InputStream in = null;
        try {
            in = open(current.getUri());
            synchronized (this) {
                if (Thread.currentThread() != reader) {
                    return;
                }
                setPlaying();
            }
            post(new Event(Event.LengthChanged, 0L));
            post(new Event(Event.SeekableChanged, 1L));
            post(new Event(Event.PausableChanged, 1L));
            post(new Event(Event.Vout, 1L));
            byte[] buffer = new byte[16 * 1024];
            long lastTick = 0;
            while (Thread.currentThread() == reader) {
                if (state == STATE_PAUSED) {
                    try {
                        Thread.sleep(TICK_MS);
                    } catch (InterruptedException e) {
                        return;
                    }
                    continue;
                }
                int n = in.read(buffer);
                if (n < 0) {
                    break;
                }
                long now = now();
                if (now - lastTick >= TICK_MS) {
                    lastTick = now;
                    post(new Event(Event.TimeChanged, getTime()));
                }
            }
            synchronized (this) {
                if (Thread.currentThread() != reader) {
                    return;
                }
                reader = null;
                startTime = getTime();
                playingSince = 0;
                state = STATE_ENDED;
            }
            current.setState(STATE_ENDED);
            post(new Event(Event.EndReached));
        } catch (IOException | RuntimeException e) {
            synchronized (this) {
                if (Thread.currentThread() != reader) {
                    return;
                }
                reader = null;
                playingSince = 0;
                state = STATE_ERROR;
            }
            current.setState(STATE_ERROR);
            post(new Event(Event.EncounteredError));
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    private static InputStream open(Uri uri) throws IOException {
        String scheme = uri.getScheme();
        if (scheme == null || "file".equals(scheme)) {
            return new FileInputStream(new File(uri.getPath()));
        }
        if ("http".equals(scheme) || "https".equals(scheme)) {
            HttpURLConnection connection = (HttpURLConnection) new URL(uri.toString()).openConnection();
            connection.setConnectTimeout(10_000);
            connection.setReadTimeout(10_000);
            int code = connection.getResponseCode();
            if (code >= 400) {
                connection.disconnect();
                throw new IOException("HTTP " + code + " for " + uri);
            }
            return connection.getInputStream();
        }
        throw new IOException("Unsupported stream: " + uri);
    }

    /** The stream is read in real time, so playback time follows a real monotonic clock. */
    private static long now() {
        return System.nanoTime() / 1_000_000L;
    }

    private void setPlaying() {
        state = STATE_PLAYING;
        playingSince = now();
        if (media != null) {
            media.setState(STATE_PLAYING);
        }
        post(new Event(Event.Playing));
    }

    public synchronized void pause() {
        if (state != STATE_PLAYING) {
            return;
        }
        startTime = getTime();
        playingSince = 0;
        state = STATE_PAUSED;
        post(new Event(Event.Paused));
    }

    public void stop() {
        boolean wasActive;
        synchronized (this) {
            wasActive = state != STATE_NOTHING && state != STATE_STOPPED;
            if (state == STATE_PLAYING) {
                startTime = getTime();
            }
            playingSince = 0;
            state = STATE_STOPPED;
        }
        stopReading();
        if (wasActive) {
            post(new Event(Event.Stopped));
        }
    }

    private void stopReading() {
        Thread thread;
        synchronized (this) {
            thread = reader;
            reader = null;
        }
        if (thread != null) {
            thread.interrupt();
        }
    }

    public synchronized boolean isPlaying() {
        return state == STATE_PLAYING;
    }

    public synchronized int getPlayerState() {
        return state;
    }

    public synchronized boolean isSeekable() {
        return media != null;
    }

    /** Milliseconds played since the start position. */
    public synchronized long getTime() {
        return startTime + (playingSince > 0 ? now() - playingSince : 0);
    }

    /** A live stream has no length. */
    public long getLength() {
        return -1;
    }

    public float getPosition() {
        return 0f;
    }

    public long setTime(long time) {
        synchronized (this) {
            startTime = Math.max(0, time);
            if (playingSince > 0) {
                playingSince = now();
            }
        }
        post(new Event(Event.TimeChanged, time));
        return time;
    }

    public long setTime(long time, boolean fast) {
        return setTime(time);
    }

    public void setPosition(float position) {
        post(new Event(Event.PositionChanged, position));
    }

    public void setPosition(float position, boolean fast) {
        setPosition(position);
    }

    public float getScale() {
        return scale;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public String getAspectRatio() {
        return aspectRatio;
    }

    public void setAspectRatio(String aspect) {
        this.aspectRatio = aspect;
    }

    public int getVolume() {
        return volume;
    }

    public int setVolume(int volume) {
        this.volume = volume;
        return 0;
    }

    public float getRate() {
        return 1f;
    }

    public void setRate(float rate) {
    }

    /** Nothing is decoded, so there are no tracks to list or pick. */
    public int getVideoTracksCount() {
        return 0;
    }

    public TrackDescription[] getVideoTracks() {
        return new TrackDescription[0];
    }

    public int getVideoTrack() {
        return -1;
    }

    public boolean setVideoTrack(int index) {
        return true;
    }

    public void setVideoTrackEnabled(boolean enabled) {
        this.videoTrackEnabled = enabled;
    }

    public IMedia.VideoTrack getCurrentVideoTrack() {
        return null;
    }

    public int getAudioTracksCount() {
        return 0;
    }

    public TrackDescription[] getAudioTracks() {
        return new TrackDescription[0];
    }

    public int getAudioTrack() {
        return -1;
    }

    public boolean setAudioTrack(int index) {
        return true;
    }

    public int getSpuTracksCount() {
        return 0;
    }

    public TrackDescription[] getSpuTracks() {
        return new TrackDescription[0];
    }

    public int getSpuTrack() {
        return -1;
    }

    public boolean setSpuTrack(int index) {
        return true;
    }

    public long getAudioDelay() {
        return 0;
    }

    public boolean setAudioDelay(long delay) {
        return true;
    }

    public long getSpuDelay() {
        return 0;
    }

    public boolean setSpuDelay(long delay) {
        return true;
    }

    /** Recording needs the native engine; it is refused. */
    public boolean record(String directory) {
        return false;
    }

    @Override
    public synchronized boolean retain() {
        return !released;
    }

    @Override
    public void release() {
        stop();
        synchronized (this) {
            released = true;
            listener = null;
        }
    }

    @Override
    public synchronized boolean isReleased() {
        return released;
    }

    @Override
    public ILibVLC getLibVLC() {
        return libVLC;
    }

    private void post(Event event) {
        mainHandler.post(() -> {
            EventListener current;
            synchronized (this) {
                current = listener;
            }
            if (current != null) {
                current.onEvent(event);
            }
        });
    }

    /** The video output: keeps the views it is given and tells the layout listener their size. */
    private final class Vout implements IVLCVout {
        private final List<IVLCVout.Callback> callbacks = new ArrayList<>();
        private SurfaceView videoView;
        private boolean attached;
        private int width;
        private int height;

        @Override
        public void setVideoView(SurfaceView view) {
            videoView = view;
        }

        @Override
        public void setVideoView(TextureView view) {
        }

        @Override
        public void setVideoSurface(Surface surface, SurfaceHolder holder) {
        }

        @Override
        public void setVideoSurface(SurfaceTexture texture) {
        }

        @Override
        public void setSubtitlesView(SurfaceView view) {
        }

        @Override
        public void setSubtitlesView(TextureView view) {
        }

        @Override
        public void setSubtitlesSurface(Surface surface, SurfaceHolder holder) {
        }

        @Override
        public void setSubtitlesSurface(SurfaceTexture texture) {
        }

        @Override
        public void attachViews(IVLCVout.OnNewVideoLayoutListener layoutListener) {
            attachViews();
            if (layoutListener != null) {
                int w = width > 0 ? width : videoView != null ? videoView.getWidth() : 0;
                int h = height > 0 ? height : videoView != null ? videoView.getHeight() : 0;
                mainHandler.post(() -> layoutListener.onNewVideoLayout(this, w, h, w, h, 1, 1));
            }
        }

        @Override
        public void attachViews() {
            attached = true;
            for (IVLCVout.Callback callback : new ArrayList<>(callbacks)) {
                callback.onSurfacesCreated(this);
            }
        }

        @Override
        public void detachViews() {
            if (attached) {
                attached = false;
                for (IVLCVout.Callback callback : new ArrayList<>(callbacks)) {
                    callback.onSurfacesDestroyed(this);
                }
            }
        }

        @Override
        public boolean areViewsAttached() {
            return attached;
        }

        @Override
        public void addCallback(IVLCVout.Callback callback) {
            if (!callbacks.contains(callback)) {
                callbacks.add(callback);
            }
        }

        @Override
        public void removeCallback(IVLCVout.Callback callback) {
            callbacks.remove(callback);
        }

        @Override
        public void sendMouseEvent(int action, int button, int x, int y) {
        }

        @Override
        public void setWindowSize(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }
}
