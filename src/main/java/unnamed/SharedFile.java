/*
 * Shares one random-access file among slices, counting slices under a lock and refusing new slices
 * or length queries once closed. openSlice raises the count before creating a FileSlice; release
 * sets the closed flag and closes the file right then only if the count is zero. The lock guards
 * the flag and the count, while file I/O runs under the object's own monitor, outside the lock.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.concurrent.locks.ReentrantLock;

public final class SharedFile implements Closeable {

    /**
     * Guards closed and refCount only; file access uses synchronized(this) instead.
     */
    public final ReentrantLock lock = new ReentrantLock();
    public final RandomAccessFile file;
    public boolean closed;
    /**
     * Number of slices handed out by openSlice; release closes the file only when it is zero.
     */
    public int refCount;

    public SharedFile(RandomAccessFile file) {
        this.file = file;
    }

    public final FileSlice openSlice(long position) {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            // Double negation: throws only when already closed.
            if (!(!this.closed)) {
                throw new IllegalStateException("closed".toString());
            }
            this.refCount++;
        } finally {
            reentrantLock.unlock();
        }
        // The count was raised before the lock was dropped, so a release racing with this call
        // sees a non-zero count and leaves the file open for the new slice.
        return new FileSlice(this, position);
    }

    // Marks the file closed; the underlying file is closed only when no slices are open.
    public final void release() {
        boolean shouldClose;
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            if (!this.closed) {
                this.closed = true;
                shouldClose = this.refCount == 0;
            } else {
                shouldClose = false;
            }
        } finally {
            reentrantLock.unlock();
        }
        // Only the call that flipped closed can have shouldClose set, so the file is closed at
        // most once here, and outside the lock.
        if (shouldClose) {
            try {
                synchronized (this) {
                    this.file.close();
                }
            } catch (IOException e) {
                // The IOException from closing is rethrown unchanged even though release declares
                // no checked exception.
                throw rethrow(e);
            }
        }
    }

    public final long length() throws IOException {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            if (!(!this.closed)) {
                throw new IllegalStateException("closed".toString());
            }
        } finally {
            reentrantLock.unlock();
        }
        long length;
        // The length is read under the same monitor used when closing the file.
        synchronized (this) {
            length = this.file.length();
        }
        return length;
    }

    @Override
    public final void close() {
        release();
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
