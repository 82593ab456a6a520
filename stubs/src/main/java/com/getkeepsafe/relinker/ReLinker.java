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
}
