/*
 * Writes a byte stream into chunks handed out by a ChunkStore. While started, it splits the stream
 * into a new chunk at an MPEG transport stream packet pattern found near the end of the current
 * chunk. setSource opens the first chunk, start sets the flag that feed needs before it writes
 * anything, and stop or setListener close and release the current chunk. On each write after the
 * first into a chunk, feed reads the chunk's tail back through its file channel and scans it in
 * 188-byte steps. On a match it truncates the file there and moves the cut bytes into a freshly
 * opened, committed chunk.
 */
package unnamed;

import android.net.Uri;

import com.google.android.exoplayer2.upstream.DataSpec;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

public final class ChunkedFileDataSink implements ChunkWriter {

    /**
     * Creates, commits and releases chunks; both setSource and the rollover in feed get their
     * chunk from createChunk with Uri.EMPTY.
     */
    public final ChunkStore source;

    /**
     * Chunk that feed writes into; null until setSource runs, and feed returns false while it is
     * null.
     */
    public Chunk currentChunk;
    /**
     * Bytes fed into the current chunk; reset to 0 by setSource and by each rollover, so the first
     * feed into a chunk never scans.
     */
    public int written;

    /**
     * Set by start and cleared by stop; while false, feed writes nothing but still returns true.
     */
    public boolean opened;

    public final CompositeDisposable disposables;

    public ChunkedFileDataSink(ChunkStore source) {
        this.source = source;
        this.disposables = new CompositeDisposable();
    }

    /**
     * Opens a new chunk and makes it current; dataSpec is only checked for null, and a chunk that
     * was current before is replaced without being closed here.
     */
    @Override
    public final void setSource(DataSpec dataSpec) throws IOException {
        Intrinsics2.checkNotNullParameter(dataSpec, "dataSpec");
        Log2.log.getClass();
        Log2.log.getClass();
        this.written = 0;

        Uri uri = Uri.EMPTY;
        Intrinsics2.checkNotNullExpressionValue(uri, "EMPTY");

        Chunk chunk = this.source.createChunk(uri);
        chunk.open();

        this.currentChunk = chunk;
        this.written = 0;
    }

    /**
     * Returns false only when no chunk is open. Data is written only when opened is true and
     * offset plus bytesRequested reaches the array end; then the whole array from index 0 is
     * written and written grows by bufferData.length.
     */
    @Override
    public final boolean feed(int offset, byte[] bufferData, int bytesRequested) throws IOException {
        Intrinsics2.checkNotNullParameter(bufferData, "buffer");
        Chunk chunk = this.currentChunk;

        if (chunk == null) {
            Log2.log.warn("writable chunk not opened");
            return false;
        }

        if (this.opened && (bufferData.length == offset + bytesRequested)) {
            chunk.write(bufferData, 0, bufferData.length);
            int bytesFetched = bufferData.length;
            int totalWritten = this.written + bytesFetched;
            this.written = totalWritten;
            // Scans only when an earlier write already went into this chunk: with two 1000-byte
            // feeds, the first gives 1000, which is not above 1000, and the second gives 2000 and
            // scans.
            if (totalWritten > bytesFetched) {
                ChunkedFileDataSink rollover = this;

                int syncIndex = -1;

                ChunkMetadata fileMetadata = chunk.metadata;
                int size = fileMetadata.size;
                FileChannel channel = chunk.channel;
                boolean hasBeenWritten = size >= bytesFetched;

                ChunkBuffer chunkBuffer;
                // Without a channel, or when the file is smaller than the last write, an empty
                // buffer is used and the scan below is skipped.
                if (channel == null || !hasBeenWritten) {
                    ByteBuffer empty = ByteBuffer.allocate(0);
                    Intrinsics2.checkNotNullExpressionValue(empty, "allocate(0)");
                    chunkBuffer = new ChunkBuffer(empty, 0, 0);
                } else {
                    // Read the end of the chunk, starting 752 bytes before the last write
                    int readStart = Math.max(0, size - (bytesFetched + 752));
                    // For size 5000 and a 1000-byte write, readStart is 5000 - 1752 = 3248 and
                    // readLength 1752; for size 1500 it clamps to 0 and readLength is 1500.
                    int readLength = size - readStart;

                    ((Buffer) chunk.tempByteBuffer).position(0);
                    try {
                        // Positional read into the rewound temp buffer, so buffer index 0 matches
                        // file offset readStart and the channel's own position is left unchanged.
                        channel.read(chunk.tempByteBuffer, readStart);

                        ByteBuffer tempByteBuffer = chunk.tempByteBuffer;
                        Intrinsics2.checkNotNullExpressionValue(tempByteBuffer, "tempByteBuffer");
                        chunkBuffer = new ChunkBuffer(tempByteBuffer, readStart, readLength);
                    } catch (IOException ioe) {
                        // A failed read falls back to an empty buffer, so this write ends without
                        // a rollover.
                        Log2.log.getClass();

                        ByteBuffer empty = ByteBuffer.allocate(0);
                        Intrinsics2.checkNotNullExpressionValue(empty, "allocate(0)");
                        chunkBuffer = new ChunkBuffer(empty, 0, 0);
                    }
                }

                if (chunkBuffer.length != 0) {
                    ByteBuffer data = chunkBuffer.buffer;
                    Intrinsics2.checkNotNullParameter(data, "buffer");
                    // Look for MPEG Transport Stream Header fragment
                    int packetIndex = 0;

                    while (true) {
                        // A candidate needs four whole 188-byte packets (752 bytes), which keeps
                        // every byte read below, up to packetIndex + 569, in range; with
                        // readLength 1752 the offsets 0, 188, ... 940 are tried.
                        if (packetIndex + 752 > chunkBuffer.length) {
                            packetIndex = -1;
                            break;
                        }
                        // Check presence of sync bytes
                        boolean first = data.get(packetIndex) == 71
                                && (data.get(packetIndex + 1) & 0x80) != 128
                                && (data.get(packetIndex + 1) & 0x40) == 64;

                        // Besides first (byte 0 equal to 71, and in byte 1 bit 0x80 clear and 0x40
                        // set), byte 2 needs both 0x11 bits and byte 3 its 0x10 bit.
                        boolean second = first
                                && (data.get(packetIndex + 2) & 0x11) == 17
                                && (data.get(packetIndex + 3) & 0x10) == 16;

                        if (second) {
                            // The same header test is repeated three packets on (564 = 3 × 188);
                            // that packet also needs both 0x30 bits in its byte 3, then both 0x40
                            // and 0x10 in its byte 5.
                            int packetOffset = packetIndex + 564;

                            boolean hasSyncBytes1 = data.get(packetOffset) == 71
                                    && (data.get(packetOffset + 1) & 0x80) != 128
                                    && (data.get(packetOffset + 1) & 0x40) == 64;

                            boolean found;
                            if (hasSyncBytes1 && (data.get(packetOffset + 3) & 0x30) == 48) {
                                packetOffset += 5;
                                if ((data.get(packetOffset) & 0x40) == 64 && (data.get(packetOffset) & 0x10) == 16) {
                                    Log2.log.getClass();
                                    found = true;
                                } else {
                                    found = false;
                                }
                            } else {
                                found = false;
                            }

                            if (found) {
                                break;
                            }
                        }
                        packetIndex += 188;
                    }

                    if (packetIndex >= 0) {
                        // Turns the buffer index into a file offset: readStart 3248 plus
                        // packetIndex 376 gives 3624.
                        syncIndex = packetIndex + chunkBuffer.offset;
                    }
                }
                // A match at file offset 0 has nothing before it to keep, so only positive offsets
                // roll over.
                if (syncIndex > 0) {
                    Log2.log.getClass();
                    long cutPosition = (long) syncIndex;

                    // Cut everything from the sync position off the current chunk
                    byte[] tail;
                    // The tail is empty with no file, a non-writable chunk or size 0. Otherwise
                    // the bytes from the cut to the end are read, the file is truncated to the cut
                    // and the size updated: size 5000 and cut 3624 give a 1376-byte tail.
                    if (chunk.file == null) {
                        tail = new byte[0];
                    } else if (!fileMetadata.writable) {
                        tail = new byte[0];
                    } else {
                        long start = Math.max(0L, cutPosition);
                        long chunkSize = fileMetadata.size;
                        if (chunkSize == 0L) {
                            tail = new byte[0];
                        } else {
                            int tailSize = (int) (chunkSize - start);
                            // A cut past the recorded size makes tailSize negative; this exception
                            // is not caught and leaves feed.
                            if (!(tailSize >= 0)) {
                                String message = "The size must be >= 0, but it is " + tailSize;
                                throw new IllegalStateException(message);
                            }
                            try {
                                tail = new byte[tailSize];
                                RandomAccessFile file = chunk.file;
                                if (file != null) {
                                    file.seek(start);
                                    file.read(tail, 0, tailSize);
                                    file.setLength(start);
                                }
                                fileMetadata.size = (int) start;
                                RandomAccessFile file1 = chunk.file;
                                if (file1 != null) {
                                    file1.length();
                                }
                            } catch (IOException ioe) {
                                // A read or truncate failure is logged and the rollover still goes
                                // ahead with an empty tail.
                                Log2.log.error(ioe);
                                tail = new byte[0];
                            }
                        }
                    }

                    ChunkedFileDataSink sink = rollover;

                    sink.closeChunk(sink.currentChunk);

                    AppLog.Logger log = Log2.log;
                    log.getClass();
                    // The tail written below is not counted in written, so the next feed into the
                    // new chunk counts from 0 and does not scan.
                    sink.written = 0;
                    Uri uri = Uri.EMPTY;
                    Intrinsics2.checkNotNullExpressionValue(uri, "EMPTY");
                    ChunkStore store = sink.source;

                    Chunk nextChunk = store.createChunk(uri);

                    log.getClass();
                    nextChunk.open();

                    // The new chunk starts with the cut bytes, that is at the matched packet, and
                    // is committed to the store before it becomes current.
                    nextChunk.write(tail, 0, tail.length);

                    store.commitChunk(nextChunk.snapshot());

                    sink.currentChunk = nextChunk;
                }
            }
        }

        return true;
    }

    /**
     * Closes and releases the current chunk, or only warns if there is none; dataSpec is unused
     * and currentChunk keeps its reference.
     */
    @Override
    public final void setListener(DataSpec dataSpec) {
        closeChunk(this.currentChunk);
    }

    /**
     * Closes the current chunk if there is one, clears opened so later feeds write nothing, and
     * disposes every tracked subscription.
     */
    @Override
    public final void stop() {
        Log2.log.getClass();

        Chunk chunk = this.currentChunk;
        if (chunk != null) {
            try {
                if (false) {
                    throw (IOException) null;
                }
                closeChunk(chunk);
            } catch (IOException e) {
                Log2.log.error(e);
            }
        }

        this.opened = false;
        this.disposables.clear();
    }

    @Override
    public final void start() {
        this.opened = true;
    }

    /**
     * Closes the chunk before handing it to the store's releaseChunk; a null chunk only logs a
     * warning.
     */
    public final void closeChunk(Chunk chunk) {
        if (chunk == null) {
            Log2.log.warn("Chunk close requested, but chunk is not opened");
            return;
        }
        ((Chunk) chunk).close();

        this.source.releaseChunk(chunk);
    }
}
