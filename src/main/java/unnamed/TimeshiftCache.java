package unnamed;

import java.nio.file.Path;

/**
 * A live stream's timeshift buffer (ExoPlayerAdapter's timeshiftBuffer): it caches the request's stream
 * into chunk files under its cache folder, hands each chunk to its listeners and says whether it runs.
 * TimeshiftCacheController is the real one, EmptyMediaSource the inert one a player starts with.
 */
public interface TimeshiftCache {
    Path getCacheDir();

    boolean startCaching(PlayRequest request);

    void addListener(EvictionListener listener);

    void requestCaching(PlayRequest request);

    boolean isActive();

    void stopCaching();
}
