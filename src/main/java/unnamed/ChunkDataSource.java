/*
 * ExoPlayer data source that reads bytes from a file-backed chunk, which may still be growing
 * while it is read. open() opens the chunk's file, takes the start position from the DataSpec and
 * reports either a length or -1 while the chunk is still being written. read() waits in 100 ms
 * steps until enough bytes are present or writing stops, then seeks and reads. A read that yields
 * no bytes sets readPosition to -1, so every later read returns end of input. close() ends the
 * transfer if one was started and closes the chunk.
 */
package unnamed;

import android.net.Uri;

import com.google.android.exoplayer2.upstream.BaseDataSource;
import com.google.android.exoplayer2.upstream.DataSpec;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;

public final class ChunkDataSource extends BaseDataSource {

	public final Chunk chunk;
	/**
	 * Offset of the next read within the chunk; -1 marks end of input after a read that returned
	 * no bytes.
	 */
	public int readPosition;
	public Uri uri;
	/**
	 * True between a successful open() and close(); it makes sure transferEnded is called only
	 * after transferStarted.
	 */
	public boolean opened;

	public ChunkDataSource(Chunk chunk) {
		super(false);
		Intrinsics2.checkNotNullParameter(chunk, "chunk");
		this.chunk = chunk;
	}

	@Override
	public final void close() {
		Chunk fileChunk = this.chunk;
		// The chunk is closed and the uri cleared even when open() never completed.
		if (this.opened) {
			this.opened = false;
			this.transferEnded();
		}
		fileChunk.close();
		this.uri = null;
	}

	@Override
	public final long open(DataSpec dataSpec) throws IOException {
		long remaining;
		Intrinsics2.checkNotNullParameter(dataSpec, "dataSpec");

		Chunk fileChunk = this.chunk;

		try {
			// Each open replaces the chunk's file handle and sets its reading flag; a missing file
			// is rethrown as IOException, the exception type open() declares.
			fileChunk.file = new RandomAccessFile(fileChunk.path.toFile(), "r");
			fileChunk.state.reading = true;
					} catch (FileNotFoundException e) {
			throw new IOException(e);
		}

		this.uri = dataSpec.uri;
		this.transferInitializing(dataSpec);
		remaining = dataSpec.position;
		// A negative start position is clamped to 0.
		this.readPosition = remaining >= 0L ? (int) remaining : 0;
		this.opened = true;
		this.transferStarted(dataSpec);
		remaining = dataSpec.length;
		// A bounded request returns its own length. Otherwise a finished chunk returns its size
		// minus the start, so size 1000 read from position 200 gives 800. A chunk still being
		// written returns -1 because its length is not yet known.
		if (remaining != -1L) {
			return remaining;
		} else {
			remaining = fileChunk.size();
			return !fileChunk.state.writing ? remaining - (long) this.readPosition : -1L;
		}
	}

	@Override
	public final Uri getUri() {
		return this.uri;
	}

	@Override
	public final int read(byte[] buffer, int offset, int length) throws IOException {
		int len;
		int readPos;
		long remaining;
		boolean infinite;
		Intrinsics2.checkNotNullParameter(buffer, "buffer");
		int bytesRead = 0;

		// A zero-length request returns 0 without changing any state; a negative readPosition
		// means end of input was already reached.
		if (length == 0) {
			return 0;
		}
		if (this.readPosition < 0) {
			return -1;
		}

		Chunk fileChunk = this.chunk;
		remaining = fileChunk.bytesAvailable(this.readPosition);
		infinite = fileChunk.state.writing;

		if (remaining <= 0L && !infinite) {
			fileChunk.size();
			return -1;
		}

		// While the chunk is being written, the full requested length is asked for, because more
		// bytes may still arrive. Otherwise the request is capped at what is present, so length
		// 4096 with 1000 bytes available reads 1000.
		if (infinite) {
			remaining = length;
		} else {
			remaining = Math.min((long) length, remaining);
		}

		len = (int) remaining;
		readPos = this.readPosition;

		if (fileChunk.file == null) {
			Log2.logger.log("Not opened");
		} else {
			try {
				// wait while the chunk is still being written and does not yet hold the requested bytes
				while (true) {
					AccessMode state = fileChunk.state;
					// Waiting stops once writing has ended or state.refCount is at least readPos +
					// len. Each pass waits up to 100 ms on the lock, and a notify on that lock
					// ends the wait sooner.
					boolean enough = !(state.writing && state.refCount - readPos < len);
					if (enough) {
						break;
					}
					synchronized (state.lock) {
						state.lock.wait(100L);
					}
				}
			} catch (InterruptedException e) {
				Log2.logger.log("[%s] Thread interrupted: %s", fileChunk.name, e.getMessage());
				// Restores the interrupt flag, then carries on and reads whatever is already
				// available.
				Thread.currentThread().interrupt();
			}

			// Checked again after waiting, and the read is capped again so it never asks for more
			// than the available bytes.
			remaining = fileChunk.bytesAvailable(readPos);
			if (remaining > 0L) {
				int toRead = 0;

				try {
					RandomAccessFile file = fileChunk.file;

					if (file != null) {
						toRead = (int) Math.min((long) len, remaining);
						file.seek((long) readPos);
						long started = System.currentTimeMillis();
						file.read(buffer, offset, toRead);
						long elapsed = System.currentTimeMillis() - started;
						// Reads that take longer than 10 ms are logged with their duration.
						if (elapsed > 10L) {
							Log2.logger.log("Reading took %dms", elapsed);
						}
						bytesRead = toRead;
					}
				} catch (ArrayIndexOutOfBoundsException e) {
					Log2.logger.logError(e, "[%s] read position: %d, offset: %d, length: %d, remaining: %d, len: %d", fileChunk.name, readPos, offset, len, remaining, toRead);
					bytesRead = toRead;
				} catch (IOException e) {
					// a failed read is reported as zero bytes
				}
			}
		}

		// Any zero-byte outcome, including a missing file handle or a caught IOException, ends the
		// stream by setting readPosition to -1.
		if (bytesRead > 0) {
			this.readPosition += bytesRead;
		} else {
			this.readPosition = -1;
		}

		// Listeners are told about the bytes read even when the count is zero.
		this.bytesTransferred(bytesRead);
		return bytesRead;
	}
}
