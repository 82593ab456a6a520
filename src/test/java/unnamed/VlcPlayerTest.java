package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.os.Looper;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import com.softbox.iptv.R;
import com.softbox.iptv.connections.IptvStandIn;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;
import java.util.function.Predicate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.quatetia.core.ui.infobar.PlayerController;
import com.quatetia.core.ui.views.playback.PlaybackTracker;

/**
 * Live TV playback through the Player interface: VlcPlayer (on the libvlc stand-in) plays a
 * channel's stream from the IPTV stand-in and stops it; a stream that fails ends in ERROR.
 */
@RunWith(RobolectricTestRunner.class)
public class VlcPlayerTest {
    private IptvStandIn server;
    private String liveUrl;
    private Player player;
    private final List<PlayerStateInfo> states = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = new IptvStandIn();
        liveUrl = firstChannelUrl();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The video parent and surface of partial_video_layout, with a surface the device would give.
        FrameLayout parent = new FrameLayout(activity);
        parent.setId(R.id.video_parent);
        DeviceSurfaceView surfaceView = new DeviceSurfaceView(activity);
        surfaceView.setId(R.id.video_surface);
        parent.addView(surfaceView);
        activity.setContentView(parent);
        AudioFocusHolder audioFocus = new AudioFocusHolder(activity);
        player = new VlcPlayer(activity, new PlayerErrorMessageMapper2(),
                () -> null, () -> audioFocus, () -> (ConfigProvider) () -> new StreamConfig(1500L, false, FontSize.MEDIUM));
        player.attachActivity(activity, true);
        player.getStateSubject().subscribe(states::add);
    }

    /** A SurfaceView whose holder has a valid surface, as on a device (Robolectric's has none). */
    public static final class DeviceSurfaceView extends SurfaceView {
        private final Surface surface = new Surface(new SurfaceTexture(0));
        private final SurfaceHolder holder = new SurfaceHolder() {
            @Override public void addCallback(Callback callback) { }
            @Override public void removeCallback(Callback callback) { }
            @Override public boolean isCreating() { return false; }
            @Override public void setType(int type) { }
            @Override public void setFixedSize(int width, int height) { }
            @Override public void setSizeFromLayout() { }
            @Override public void setFormat(int format) { }
            @Override public void setKeepScreenOn(boolean screenOn) { }
            @Override public Canvas lockCanvas() { return null; }
            @Override public Canvas lockCanvas(Rect dirty) { return null; }
            @Override public void unlockCanvasAndPost(Canvas canvas) { }
            @Override public Rect getSurfaceFrame() { return new Rect(); }
            @Override public Surface getSurface() { return surface; }
        };

        public DeviceSurfaceView(Context context) {
            super(context);
        }

        @Override
        public SurfaceHolder getHolder() {
            return holder;
        }
    }

    @After
    public void tearDown() {
        player.release();
        server.close();
    }

    /** The first channel's URL in the streaming line's M3U playlist. */
    private String firstChannelUrl() throws Exception {
        URL playlist = new URL(server.baseUrl + "/get.php?username=demo&password=demo123&type=m3u_plus");
        try (BufferedReader in = new BufferedReader(new InputStreamReader(playlist.openStream(), StandardCharsets.UTF_8))) {
            String line;
            while ((line = in.readLine()) != null) {
                if (line.startsWith("http")) {
                    return line.trim();
                }
            }
        }
        throw new AssertionError("no channel in the playlist");
    }

    private void runUntil(Predicate<PlayerState> done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.test(player.getPlayerState()) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** A movie of the streaming line plays, and stops at the end of its file. */
    @Test
    public void playsAMovieToTheEndOfItsFile() throws Exception {
        String url = server.baseUrl + "/movie/demo/demo123/501.mkv";
        assertTrue(player.play(new PlayRequest(RequestType.TS, Uri.parse(url))));
        assertEquals(Uri.parse(url), player.getPlayRequest().getUri());
        runUntil(state -> states.stream().anyMatch(s -> s.getState() == PlayerState.PLAYING) && state == PlayerState.STOPPED);

        assertEquals(PlayerState.PREPARING, states.get(0).getState());
        assertTrue(states.stream().anyMatch(s -> s.getState() == PlayerState.PLAYING));
        PlayerStateInfo last = states.get(states.size() - 1);
        assertEquals(PlayerState.STOPPED, last.getState());
        assertEquals(PlayerSource.EOF, last.getReason());
    }

    /** A live channel plays until the app stops it. */
    @Test
    public void stopsAPlayingChannel() throws Exception {
        assertTrue(player.play(new PlayRequest(RequestType.TS, Uri.parse(liveUrl))));
        runUntil(state -> state == PlayerState.PLAYING);
        assertTrue(player.isPlaying());

        player.stop();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(player.isStopped());
        assertFalse(player.isPlaying());
        PlayerStateInfo last = states.get(states.size() - 1);
        assertEquals(PlayerState.STOPPED, last.getState());
        assertEquals(PlayerSource.APP, last.getReason());
    }

    @Test
    public void aStreamThatFailsEndsInError() throws Exception {
        String missing = server.baseUrl + "/live/demo/demo123/999999.ts";
        assertTrue(player.play(new PlayRequest(RequestType.TS, Uri.parse(missing))));
        runUntil(state -> state == PlayerState.ERROR);

        assertEquals(PlayerState.ERROR, player.getPlayerState());
        assertTrue(player.isErrorOrStopped());
        PlayerStateInfo last = states.get(states.size() - 1);
        assertEquals(PlayerError.UNKNOWN_STREAM_ERROR, last.getError());
        assertEquals("The stream could not be played", ShadowToast.getTextOfLatestToast());
    }

    /** The info bar's tracker follows the playing channel's position between ON_START and ON_STOP. */
    @Test
    public void infoBarTrackerFollowsThePositionWhileStarted() throws Exception {
        LifecycleRegistry[] registry = new LifecycleRegistry[1];
        LifecycleOwner owner = () -> registry[0];
        registry[0] = LifecycleRegistry.createUnsafe(owner);
        PlaybackTracker tracker = new PlaybackTracker(owner, player);
        registry[0].handleLifecycleEvent(Lifecycle.Event.ON_START);

        assertTrue(player.play(new PlayRequest(RequestType.TS, Uri.parse(liveUrl))));
        runUntil(state -> state == PlayerState.PLAYING);
        long end = System.currentTimeMillis() + 5_000;
        while (tracker.getPosition() == 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(tracker.getPosition() > 0);

        registry[0].handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        tracker.setPosition(0);
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, tracker.getPosition());
        player.stop();
    }

    /** The info bar shows the player playing, pauses and resumes it, and stops it on the user's behalf. */
    @Test
    public void infoBarPausesAndStopsThePlayer() throws Exception {
        LifecycleRegistry[] registry = new LifecycleRegistry[1];
        LifecycleOwner owner = () -> registry[0];
        registry[0] = LifecycleRegistry.createUnsafe(owner);
        PlayerController infoBar = new PlayerController(player, owner);
        registry[0].handleLifecycleEvent(Lifecycle.Event.ON_START);

        assertTrue(player.play(new PlayRequest(RequestType.TS, Uri.parse(liveUrl))));
        runUntil(state -> state == PlayerState.PLAYING);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, infoBar.getStatus());

        infoBar.playPause();
        runUntil(state -> state == PlayerState.PAUSED);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, infoBar.getStatus());
        assertFalse(infoBar.isPlaying());

        infoBar.playPause();
        runUntil(state -> state == PlayerState.PLAYING);
        assertTrue(infoBar.isPlaying());

        infoBar.stop();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(player.isStopped());
        assertEquals(PlayerSource.USER, player.getStateReason());
    }

    /** A request that asks for no error message fails without a toast. */
    @Test
    public void aFailingRequestWithoutErrorMessageShowsNone() throws Exception {
        String missing = server.baseUrl + "/live/demo/demo123/999999.ts";
        PlayRequest request = new PlayRequest(RequestType.TS, Uri.parse(missing), Duration.ZERO,
                EnumSet.of(PlaybackOption.DONT_SHOW_ERROR_MESSAGE));
        assertTrue(player.play(request));
        runUntil(state -> state == PlayerState.ERROR);

        assertEquals(PlayerState.ERROR, player.getPlayerState());
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    /**
     * A stream with a start position (catch-up, resume) starts there, whole seconds; the stand-in's stream has no length,
     * so a seek forward leaves it there (the seek engine seeks within a stream's length only).
     */
    @Test
    public void startsAtTheRequestedPositionAndSeeksForward() throws Exception {
        PlayRequest request = new PlayRequest(RequestType.TS, Uri.parse(liveUrl), Duration.ofMillis(90_700));
        assertTrue(player.play(request));
        runUntil(state -> state == PlayerState.PLAYING);
        long start = player.getPosition().getPosition().toEpochMilli();
        assertTrue(start >= 90_000 && start < 90_700);

        player.seekForward();
        long moved = player.getPosition().getPosition().toEpochMilli();
        assertTrue(moved >= start && moved < start + 10_000);
    }

    /**
     * In a stream with a length a seek forward is shown at once (a SEEKING position on the seek events, and as the
     * player's position); the stream itself is moved there a second later.
     */
    @Test
    public void aSeekIsShownAtOnceAndDoneASecondLater() throws Exception {
        List<Object> seeks = Collections.synchronizedList(new ArrayList<>());
        player.getSeekEventSubject().subscribe(seeks::add);
        long[] time = {90_000};
        ((BasePlayer) player).replaceEngine(new SeekableState() {
            @Override protected long time() { return time[0]; }
            @Override protected void moveTo(long position) { time[0] = position; }
            @Override public long getDuration() { return 600_000; }
            @Override public boolean isPlaying() { return true; }
        });

        player.seekForward();
        assertTrue(seeks.stream().anyMatch(p -> ((PlaybackPosition) p).getStatus() == PositionStatus.SEEKING
                && ((PlaybackPosition) p).getPosition().toEpochMilli() == 100_000));
        assertEquals(100_000, player.getPosition().getPosition().toEpochMilli());
        assertEquals(90_000, time[0]);
        long end = System.currentTimeMillis() + 5_000;
        while (time[0] != 100_000 && System.currentTimeMillis() < end) {
            Thread.sleep(50);
        }
        assertEquals(100_000, time[0]);
        assertEquals(100_000, player.getPosition().getPosition().toEpochMilli());
    }

    @Test
    public void aRequestWithoutAStreamStopsThePlayer() {
        assertFalse(player.play(new PlayRequest()));
        assertTrue(player.isStopped());
    }
}
