/*
 * Wraps another Cronet library loader and forwards each loadLibrary call to it unchanged, so the
 * wrapped loader alone decides how native libraries load.
 */
package unnamed;

import org.chromium.net.CronetEngine;

public final class DelegatingLibraryLoader extends CronetEngine.Builder.LibraryLoader {
    public final CronetEngine.Builder.LibraryLoader delegate;

    public DelegatingLibraryLoader(CronetEngine.Builder.LibraryLoader delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void loadLibrary(String libName) {
        this.delegate.loadLibrary(libName);
    }
}
