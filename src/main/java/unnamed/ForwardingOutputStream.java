/*
 * An OutputStream adapter that forwards to one of three targets picked by mode: 0 a
 * FileOutputStream, 1 a ByteSink, 2 a DataBuffer. Each override switches on mode and casts target,
 * so a mode that does not match the target's type throws ClassCastException on first use. In modes
 * 1 and 2, whole-array writes go through OutputStream's default into the three-argument write.
 * That write hands the sink or buffer the offset, the array and the length, in that order.
 */
package unnamed;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class ForwardingOutputStream extends OutputStream {
    public final Object target;
    /**
     * Mode values other than 0, 1 and 2 follow each switch's default: DataBuffer writes, plus
     * OutputStream's no-op close and flush.
     */
    public int mode;

    /**
     * A ByteSink always gets mode 1.
     */
    public ForwardingOutputStream(ByteSink sink) {
        this(sink, 1);
    }

    public ForwardingOutputStream(FileOutputStream fos) {
        super();
        mode = 0;
        this.target = fos;
    }

    /**
     * No check ties mode to the target's type; the caller must pair them.
     */
    public ForwardingOutputStream(Object object, int i1) {
        super();
        this.mode = i1;
        this.target = object;
    }

    @Override
    public final void close() throws IOException {
        int i = mode;
        // No mode closes the target: modes 0 and 2 skip it, and the default reaches
        // OutputStream.close, which does nothing.
        switch (mode) {
            case 0:
                break;

            case 2:
                break;

            default:
                super.close();
                break;
        }
    }

    @Override
    public final void flush() throws IOException {
        final int i = mode;
        switch (mode) {
            case 0:
                ((FileOutputStream) target).flush();
                break;

            case 2:
                break;

            default:
                super.flush();
                break;
        }
    }

    @Override
    public final String toString() {
        switch (mode) {
            case 2:
                // Only mode 2 changes the text; a buffer printing as buf gives buf.outputStream().
                String outputStream = (DataBuffer) target + ".outputStream()";
                return outputStream;

            default:
                return super.toString();
        }
    }

    @Override
    public final void write(byte[] bArr) throws IOException {
        final int i = mode;
        // Mode 0 writes the array directly. Other modes reach write(bArr, 0, bArr.length) through
        // OutputStream, so the three-argument switch decides where the bytes land.
        switch (mode) {
            case 0:
                Intrinsics2.checkNotNullParameter(bArr, "b");
                ((FileOutputStream) target).write(bArr);
                break;

            default:
                super.write(bArr);
                break;
        }
    }

    @Override
    public final void write(int i) throws IOException {
        final int i2 = mode;
        switch (mode) {
            case 0:
                ((FileOutputStream) target).write(i);
                break;

            // Mode 1 wraps the byte in a one-element array and sends it through the three-argument
            // path, giving ByteSink.write(0, data, 1).
            case 1:
                byte[] data = new byte[]{(byte) i};
                write(data, 0, 1);
                break;

            // Mode 2 and unknown modes push the single byte with writeByte instead of building an
            // array.
            default:
                ((DataBuffer) target).writeByte(i);
                break;
        }
    }

    @Override
    public final void write(byte[] bArr, int i, int i2) throws IOException {
        final int i3 = mode;
        switch (mode) {
            case 0:
                Intrinsics2.checkNotNullParameter(bArr, "bytes");
                ((FileOutputStream) target).write(bArr, i, i2);
                break;

            // Argument order here is offset, array, length, not the stream's array, offset,
            // length.
            case 1:
                ((ByteSink) target).write(i, bArr, i2);
                break;

            default:
                Intrinsics2.checkNotNullParameter(bArr, "data");
                ((DataBuffer) target).write(i, bArr, i2);
                break;
        }
    }
}
