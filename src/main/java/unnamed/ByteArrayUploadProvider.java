/*
 * Feeds a fixed byte array to Cronet as an upload body. It copies slices into the buffers Cronet
 * supplies and starts again from the first byte on rewind.
 */
package unnamed;

import java.nio.ByteBuffer;

import org.chromium.net.UploadDataProvider;
import org.chromium.net.UploadDataSink;

public final class ByteArrayUploadProvider extends UploadDataProvider {

    public final byte[] data;
    public int offset;

    public ByteArrayUploadProvider(byte[] data) {
        this.data = data;
    }

    @Override
    public final long getLength() {
        return data.length;
    }

    @Override
    public final void read(UploadDataSink sink, ByteBuffer buffer) {
        int bytesLeft = data.length - offset;
        int bytesToRead = Math.min(buffer.remaining(), bytesLeft);
        buffer.put(data, offset, bytesToRead);
        offset += bytesToRead;
        // False tells the sink this is not the final chunk, since the total size comes from
        // getLength.
        sink.onReadSucceeded(false);
    }

    @Override
    public final void rewind(UploadDataSink sink) {
        offset = 0;
        sink.onRewindSucceeded();
    }
}
