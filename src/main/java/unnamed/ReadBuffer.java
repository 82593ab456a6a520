/*
 * Wraps one source object whose kind is set by type: 1 a TaskOwner, 2 an InflatingBuffer, 3 a list
 * of strings, 4 an InputStream. Each method casts source to the kind it works on, so calling it on
 * another kind throws ClassCastException. The InflatingBuffer methods take bytes first from the
 * buffer between readIndex and writeIndex and then from its input. Every byte is fed to checksum
 * and counted in bytesRead. append and appendPair fill the list that toString prints for type 3.
 */
package unnamed;

import java.io.InputStream;
import java.util.ArrayList;

public final class ReadBuffer implements InputStreamSource {
    public int type;
    public Object source;

    public ReadBuffer(Object obj, int i) {
        super();
        this.type = i;
        this.source = obj;
    }

    /**
     * Type 3 starts with an empty list.
     */
    public ReadBuffer() {
        type = 3;
        this.source = new ArrayList();
    }

    public ReadBuffer(InflatingBuffer inflatingBuffer) {
        this(inflatingBuffer, 2);
    }

    public ReadBuffer(TaskOwner taskOwner) {
        this(taskOwner, 1);
    }

    public ReadBuffer(InputStream inputStream) {
        this(inputStream, 4);
    }

    /**
     * Consumes count bytes, first from the buffered data and then from the input,
     * feeding them into the checksum.
     */
    public static void skipAndUpdateChecksum(ReadBuffer input, int count) {
        // Example: with 100 buffered bytes and count 700, 100 bytes come from the buffer, then 512
        // and 88 are read from the input, and bytesRead grows by 700.
        int skipped = count;
        int alreadyRead = ((InflatingBuffer) input.source).writeIndex
            - ((InflatingBuffer) input.source).readIndex;
        if (alreadyRead > 0) {
            int n = Math.min(alreadyRead, skipped);
            ((InflatingBuffer) input.source).checksum.update(
                ((InflatingBuffer) input.source).buffer,
                ((InflatingBuffer) input.source).readIndex,
                n);
            ((InflatingBuffer) input.source).readIndex += n;
            skipped -= n;
        }
        // Bytes missing from the buffer are read in chunks of at most 512 through one scratch
        // array, so the checksum sees them in order.
        if (skipped > 0) {
            int i = 0;
            byte[] bArr = new byte[512];
            while (i < skipped) {
                int min = Math.min(skipped - i, 512);
                ((InflatingBuffer) input.source).input.readBytes(0, bArr, min);
                ((InflatingBuffer) input.source).checksum.update(bArr, 0, min);
                i += min;
            }
        }
        ((InflatingBuffer) input.source).bytesRead += count;
    }

    public final void append(Object element) {
        ((ArrayList) source).add(String.valueOf(element));
    }

    /**
     * Adds "tag=priority", so appendPair(5, "x") adds "x=5".
     */
    public final void appendPair(Object priority, String tag) {
        ((ArrayList) source).add(tag + "=" + priority);
    }

    public final void release() {
        // The resource is disposed only when the count reaches exactly zero, so each holder must
        // release once.
        if (((RefCountedResource) source).refCount.decrementAndGet() == 0) {
            RefCountedResource.dispose((RefCountedResource) source);
        }
    }

    /**
     * @return the next unsigned byte, taken from the buffer if it holds any
     */
    public final int readByte() {
        if (((InflatingBuffer) source).writeIndex - ((InflatingBuffer) source).readIndex > 0) {
            // Masking with 0xff turns the signed byte into a value from 0 to 255.
            int i = ((InflatingBuffer) source).buffer
            [((InflatingBuffer) source).readIndex] & 0xff;
            ((InflatingBuffer) source).readIndex++;
            ((InflatingBuffer) source).checksum.update(i);
            ((InflatingBuffer) source).bytesRead++;
            return i;
        }
        // When the buffer is empty, the byte comes from input and is checksummed and counted in
        // the same way.
        int i2 = ((InflatingBuffer) source).input.readUnsignedByte();
        ((InflatingBuffer) source).checksum.update(i2);
        ((InflatingBuffer) source).bytesRead++;
        return i2;
    }

    /**
     * @return unsigned short
     */
    public final int readUnsignedShort() {
        // Java evaluates the left readByte first, so the first byte read is the low one: bytes
        // 0x34 then 0x12 give 0x1234.
        return readByte() | (readByte() << 8);  // LSB -> MSB
    }

    /**
     * @return readable count available
     */
    public final int available() {
        // Buffered bytes plus the input's readableBytes.
        return ((InflatingBuffer) source).writeIndex - ((InflatingBuffer) source).readIndex + ((InflatingBuffer) source).input.readableBytes;
    }

    @Override
    public final InputStream next() {
        InputStream result = (InputStream) source;
        // Clearing source hands the stream out once, and a second call returns null.
        this.source = null;
        return result;
    }

    @Override
    public final String toString() {
        // Only the list kind prints its contents. Other kinds use Object.toString.
        switch (type) {
            case 3:
                return ((ArrayList) source).toString();
            default:
                return super.toString();
        }
    }
}
