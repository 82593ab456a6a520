/*
 * Callback interface for playback events; implementers must supply the ready, stream-state,
 * playing, stream-info and request-result callbacks, while message, progress, position, warning
 * and error default to doing nothing.
 */
package unnamed;

public interface PlaybackListener {
    void onReady(vf2 oxygenVF2);

    default void onMessage(String message) {}

    void onStreamStateChanged(vf2 oxygenVF2);

    void onPlayingChanged(boolean playing);

    default void onProgressUpdate(int progress, long currentPosition, long duration) {}

    default void onPositionChanged(long position) {}

    void onStreamInfo(long width, long height, String source);

    default void onWarning(Exception e) {}

    default void onError(Exception e) {}

    void onRequestResult(tz3 apiRequest, bg2 apiResponse);
}
