/*
 * Edits one entry of a DiskCache. commit, abort and newSource all lock the cache's monitor. Each
 * editor can be finished only once: commit and abort call completeEdit, but only while this editor
 * is still the entry's current editor, and then mark it done. A second call to either method
 * throws. newSource opens a sink for one of the entry's dirty files and records which indexes were
 * written when the entry is not yet readable. abortUnlessCommitted checks the current editor
 * without taking the lock.
 */
package unnamed;

import java.io.File;
import java.io.FileNotFoundException;

public final class DiskCacheEditor {
    public boolean done;
    public final DiskCache cache;
    public final DiskCacheEntry entry;
    public final boolean[] written;

    public DiskCacheEditor(DiskCache cache, DiskCacheEntry entry) {
        Intrinsics2.checkNotNullParameter(cache, "this$0");
        this.cache = cache;
        this.entry = entry;
        // There is one flag per cache value. The array exists only for an entry that is not yet
        // readable, so that newSource can record each index that was written.
        this.written = entry.readable ? null : new boolean[cache.valueCount];
    }

    public final void abort() {
        DiskCache diskCache = this.cache;
        synchronized (diskCache) {
            if (!this.done) {
                // If another editor has replaced this one, completeEdit is skipped, but this
                // editor is still marked done.
                if (Intrinsics2.areEqual(this.entry.currentEditor, this)) {
                    diskCache.completeEdit(this, false);
                }
                this.done = true;
            } else {
                // Calling commit or abort after either has already run ends up here.
                throw new IllegalStateException("Check failed.".toString());
            }
        }
    }

    public final void commit() {
        DiskCache diskCache = this.cache;
        synchronized (diskCache) {
            if (!this.done) {
                if (Intrinsics2.areEqual(this.entry.currentEditor, this)) {
                    diskCache.completeEdit(this, true);
                }
                this.done = true;
            } else {
                throw new IllegalStateException("Check failed.".toString());
            }
        }
    }

    public final void abortUnlessCommitted() {
        DiskCacheEntry entry = this.entry;
        if (Intrinsics2.areEqual(entry.currentEditor, this)) {
            DiskCache diskCache = this.cache;
            // completeEdit runs only on a civilizedFileSystem. Otherwise the entry is marked
            // zombie.
            if (diskCache.civilizedFileSystem) {
                diskCache.completeEdit(this, false);
            } else {
                entry.zombie = true;
            }
        }
    }

    public final DataSink newSource(int i) {
        DiskCache diskCache = this.cache;
        BlackholeSink blackholeSink;
        synchronized (diskCache) {
            if (!this.done) {
                if (Intrinsics2.areEqual(this.entry.currentEditor, this)) {
                    if (!this.entry.readable) {
                        boolean[] written = this.written;
                        Intrinsics2.checkNotNull(written);
                        // The index must be below the cache's valueCount, or this store throws
                        // ArrayIndexOutOfBoundsException.
                        written[i] = true;
                    }
                    File file = (File) this.entry.dirtyFiles.get(i);
                    FileSink sink;
                    try {
                        if (false) {
                            throw (FileNotFoundException) null;
                        }
                        sink = ((LocalFileSystem) diskCache.fileSystem).sink(file);
                    } catch (FileNotFoundException unused) {
                        return new BlackholeSink();
                    }
                    // Writes go through ErrorHandlingSink, which passes errors to an
                    // EditorErrorHandler bound to this cache and editor.
                    return new ErrorHandlingSink(sink, new EditorErrorHandler(diskCache, this), 1);
                }
                // An editor that is no longer current still gets a sink, but its data is
                // discarded.
                blackholeSink = new BlackholeSink();
            } else {
                throw new IllegalStateException("Check failed.".toString());
            }
        }
        return blackholeSink;
    }
}
