package com.getkeepsafe.relinker;

import android.content.Context;

/**
 * Stand-in for ReLinker's loader: the libvlc stand-in (org.videolan.libvlc in stubs) runs without
 * native code, so loading a library records its name and loads nothing.
 */
public final class ReLinkerInstance {
    private boolean force;

    public ReLinkerInstance force() {
        this.force = true;
        return this;
    }

    public ReLinkerInstance recursively() {
        return this;
    }

    public ReLinkerInstance log(ReLinker.Logger logger) {
        return this;
    }

    public void loadLibrary(Context context, String library) {
        if (context == null || library == null || library.isEmpty()) {
            throw new IllegalArgumentException("Given context or library name is null or empty");
        }
    }
}
