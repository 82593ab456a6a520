// Stand-in for org.videolan.libvlc.LibVLC (libvlc-all, whose native engine runs on Android devices only):
// the engine instance a MediaPlayer and its Media belong to. No native library is loaded.
package org.videolan.libvlc;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.videolan.libvlc.interfaces.ILibVLC;

public class LibVLC implements ILibVLC {
    /** Set by callers that load the native libraries themselves; nothing is loaded here either way. */
    private static boolean sLoaded;

    final Context mAppContext;
    final List<String> options;
    private int references = 1;

    public LibVLC(Context context, List<String> options) {
        this.mAppContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.options = options == null ? Collections.emptyList() : new ArrayList<>(options);
    }

    public LibVLC(Context context) {
        this(context, null);
    }

    public static String version() {
        return "3.6.0 (stand-in)";
    }

    public static int majorVersion() {
        return 3;
    }

    public static synchronized void loadLibraries() {
        sLoaded = true;
    }

    @Override
    public Context getAppContext() {
        return mAppContext;
    }

    public void setUserAgent(String name, String http) {
    }

    @Override
    public synchronized boolean retain() {
        if (references <= 0) {
            return false;
        }
        references++;
        return true;
    }

    @Override
    public synchronized void release() {
        if (references > 0) {
            references--;
        }
    }

    @Override
    public synchronized boolean isReleased() {
        return references <= 0;
    }

    @Override
    public ILibVLC getLibVLC() {
        return this;
    }
}
