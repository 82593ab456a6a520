/*
 * Runnable that calls handle() on the given ChunkLoader, so that call can be passed wherever a
 * Runnable is expected.
 */
package unnamed;

public final class DelegatingRunnable implements Runnable {
    public final ChunkLoader target;

    public DelegatingRunnable(ChunkLoader target) {
        this.target = target;
    }

    @Override
    public final void run() {
        target.handle();
    }
}
