package com.getkeepsafe.relinker;

/**
 * Stand-in for ReLinker (com.getkeepsafe.relinker), which loads an APK's native libraries: here it
 * gives the loader VlcPlayer loads libvlc's native libraries with; the libvlc stand-in has none.
 */
public final class ReLinker {
    private ReLinker() {
    }

    public static ReLinkerInstance force() {
        return new ReLinkerInstance().force();
    }

    /** A loader that also loads a library's dependencies (ExoPlayerAdapter's FFmpeg extension). */
    public static ReLinkerInstance recursively() {
        return new ReLinkerInstance().recursively();
    }

    /** Where a loader reports what it does. */
    public interface Logger {
        void log(String message);
    }
}
