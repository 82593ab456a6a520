/*
 * Records a stream to a file while it is being fetched. The constructor picks a muxer by content
 * type and starts in FINISHED. shouldInclude begins a recording: it opens a buffered okio sink on
 * the target file, starts the muxer and moves to WORKING. On failure it reports to the listener
 * instead. While WORKING, open forwards to the muxer and write copies the transferred bytes into
 * the sink when the muxer allows it. isEnabled ends the recording by stopping the muxer, flushing
 * and closing the sink, and returning to FINISHED.
 */
package unnamed;

import com.google.android.exoplayer2.upstream.DataSpec;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

public final class StreamRecorder2 implements FileSelectionPolicy, DataTransferListener {
    public RecordingState state;

    public final StreamMuxer muxer;
    public RecordingListener listener;

    public okio.BufferedSink outputStream;

    public StreamRecorder2(RequestType contentType) {
        Intrinsics2.checkNotNullParameter(contentType, "contentType");
        StreamMuxer muxerFactory;

        // HLS gets its own muxer; TS and MPEG_TS share a pass-through muxer built with 1, and
        // every other type uses one built with 0.
        switch (contentType) {
            case HLS:
                muxerFactory = new HlsMuxer();
                break;
            case TS:
            case MPEG_TS:
                muxerFactory = new PassthroughMuxer(1);
                break;
            default:
                muxerFactory = new PassthroughMuxer(0);
                break;
        }
        this.muxer = muxerFactory;
        // Starting in FINISHED makes open, close and write no-ops until shouldInclude succeeds.
        this.state = RecordingState.FINISHED;
    }

    @Override
    public final void open(DataSpec dataSpec) {
        Intrinsics2.checkNotNullParameter(dataSpec, "dataSpec");

        if (this.state == RecordingState.WORKING) {
            this.muxer.open(dataSpec);
        }
    }

    @Override
    public final boolean isReady() {
        return this.state == RecordingState.WORKING;
    }

    @Override
    public final void close(DataSpec dataSpec) {
        if (this.state == RecordingState.WORKING) {
            this.muxer.getClass();
        }
    }

    @Override
    public final void write(int offset, int index, byte[] buffer, int length) {
        Intrinsics2.checkNotNullParameter(buffer, "buffer");

        if (this.state == RecordingState.WORKING) {
            StreamMuxer streamMuxer = this.muxer;
            try {
                if (false) {
                    throw (IOException) null;
                }
                if (streamMuxer.canWrite()) {
                    // A length of -1 writes nothing. The bytes written start at offset in buffer,
                    // and index plays no part.
                    if (length != -1) {
                        okio.BufferedSink bufferedSink = this.outputStream;

                        if (bufferedSink != null) {
                            bufferedSink.write(buffer, offset, length);
                        }
                    }
                }
            } catch (IOException e) {
                // Write failures are logged and handed to the listener, and the state stays
                // WORKING.
                Log2.logger.log("Recording error: %s", e.getMessage());

                RecordingListener listener = this.listener;

                if (listener != null) {
                    listener.onError(e);
                }
            }
        }
    }

    @Override
    public final boolean shouldInclude(Path targetFile, RecordingListener listener) {
        Intrinsics2.checkNotNullParameter(targetFile, "targetFile");
        Intrinsics2.checkNotNullParameter(listener, "listener");
        AppLog.Logger logger = Log2.logger;
        StreamMuxer muxer = this.muxer;
        logger.getClass();

        this.listener = listener;

        try {
            // Missing parent directories are created first, so the file sink can be opened.
            Files.createDirectories(targetFile.getParent());

            File file = targetFile.toFile();
            Intrinsics2.checkNotNullExpressionValue(file, "targetFile.toFile()");
            this.outputStream = okio.Okio.buffer(okio.Okio.sink(file));
            muxer.start();

            this.state = RecordingState.WORKING;
            return true;
        } catch (IOException e) {
            // On failure the state is reset to FINISHED before the listener hears of the error.
            RecordingException error = new RecordingException(1, (String) null, e);
            this.state = RecordingState.FINISHED;
            listener.onError(error);
            return false;
        }
    }

    /**
     * Stops the muxer whether or not a sink exists. The sink is flushed only while it is open, and
     * a flush failure still closes it through the finally block.
     */
    @Override
    public final boolean isEnabled() {
        Log2.logger.getClass();
        this.muxer.stop();

        okio.BufferedSink buffer = this.outputStream;
        if (buffer != null) {
            if (buffer.isOpen()) {
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    try {
                        buffer.flush();
                    } finally {
                        buffer.close();
                    }
                } catch (IOException e) {
                    // Errors while stopping are only logged; the state still ends as FINISHED and
                    // the method returns true.
                    Log2.logger.log("Cannot stop recording properly: %s", e.getMessage());
                } catch (IllegalStateException e2) {
                    Log2.logger.log("Cannot stop recording properly: %s", e2.getMessage());
                }
            }
        }
        this.state = RecordingState.FINISHED;
        return true;
    }
}
