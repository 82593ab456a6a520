package unnamed;

import java.io.ByteArrayInputStream;
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteOrder;

/**
 * <p>A wrapper for a <code>DataInputStream</code> which also keeps track of the
 * total number of bytes read and the byte order being used.</p>
 */

public class EndianDataInput extends InputStream implements DataInput {

	/** Constant for little-endian byte order. */
	public static final ByteOrder LITTLE_ENDIAN = ByteOrder.LITTLE_ENDIAN;

	/** Constant for big-endian byte order. */
	public static final ByteOrder BIG_ENDIAN = ByteOrder.BIG_ENDIAN;

	/** Wrapped DataInputStream. */
	public final DataInputStream input;

	/** Total number of bytes read from this stream. */
	public int bytesRead;

	/** Byte order being used by this stream. */
	public ByteOrder byteOrder = BIG_ENDIAN;

	/** Buffer for skipping. */
	public byte skipBuffer[];
	/**
	 * Reads from an in-memory array, starting in big-endian order.
	 */
	public EndianDataInput(final byte[] data) {
		this(new ByteArrayInputStream(data), BIG_ENDIAN);
	}
	/**
	 * Constructor that takes an InputStream and defaults to BIG_ENDIAN.
	 *
	 * @param in InputStream to read from.
	 */
	public EndianDataInput(final InputStream in) {
		this(in, BIG_ENDIAN);
	}
	@Override
	public final int read() throws IOException {
		// Counted before the read, so a -1 at end of stream still adds one.
		bytesRead++;
		return input.read();
	}

	@Override
	public final int read(final byte[] b, final int off, final int len)
		throws IOException
	{
		final int read = input.read(b, off, len);
		// bytesRead moves by the number of bytes read; -1 at end of stream adds nothing.
		if (read > 0) bytesRead += read;
		return read;
	}

	@Override
	public final int available() throws IOException {
		return input.available();
	}

	@Override
	public final void mark(final int readlimit) {
		// mark and reset are refused even though the constructor marks the wrapped stream.
		throw new UnsupportedOperationException("Mark is currently unsupported");
	}

	@Override
	public final void reset() {
		throw new UnsupportedOperationException(
			"Reset is currently unsupported");
	}

	@Override
	public final int skipBytes(int n) {
		// Use skipFully to skip bytes on this stream.
		throw new UnsupportedOperationException(
			"skipBytes is currently unsupported");
	}

	@Override
	public final void readFully(byte[] b, int off, int len) throws IOException {
		// Counted before reading, so an EOFException still leaves len added.
		bytesRead += len;
		input.readFully(b, off, len);
	}

	@Override
	public final void readFully(byte[] b) throws IOException {
		bytesRead += b.length;
		input.readFully(b);
	}

	/**
	 * Constructor that takes an <code>InputStream</code> and lets you
	 * specify the initial byte order.
	 *
	 * @param in
	 *            InputStream to read from.
	 * @param bo
	 *            Byte order to begin with.
	 */
	public EndianDataInput(final InputStream in,
		final ByteOrder bo
	) {
		input = new DataInputStream(in);
		input.mark(0);
		bytesRead = 0;
		byteOrder = bo;
	}

	/**
	 * Reads and discards the specified number of bytes (does not return until
	 * ALL bytes are read).
	 *
	 * @param count Number of bytes to skip.
	 * @throws IOException if an I/O error occurs.
	 */
	public final void skipFully(int count) throws IOException {
		int skipped = 0;
		// skip may return 0 before the end of the stream, so the loop falls back to reading into a
		// buffer.
		while (skipped < count) {
			// first try to use DataInputStream's skip method
			int halfWay = (int) input.skip(count - skipped);
			// if that didn't work, do it ourselves
			if (halfWay <= 0) {
				// need to use a buffer
				if (skipBuffer == null) {
					// create the skip buffer if it doesn't exist
					skipBuffer = new byte[8*1024];
				}
				// Reads at most 8 KiB at a time. The buffer is created once and reused.
				int readNow = Math.min(8*1024, count - skipped);
				halfWay = input.read(skipBuffer, 0, readNow);
				// if the buffer read failed then it has reached the eof
				// (or we have a serious problem)
				if (halfWay == -1) {
					throw new EOFException(StringConcat.concatInt("Reached EOF while skipping ",
						count, " bytes."));
				}
			}
			skipped += halfWay;
		}
		// Counted only after every byte is skipped. A zero or negative count skips nothing.
		bytesRead += skipped;
	}

	/**
	 * Reads a byte.
	 *
	 * @see DataInput#readByte()
	 */
	@Override
	public final byte readByte() throws IOException {
		bytesRead++;
		int b = input.read();
		if (b < 0) throw new EOFException();
		return (byte) b;
	}

	/**
	 * Reads an unsigned byte (as an int).
	 *
	 * @see DataInput#readUnsignedByte()
	 */
	@Override
	public final int readUnsignedByte() throws IOException {
		bytesRead++;
		return input.readUnsignedByte();
	}

	/**
	 * Reads a two byte signed short.
	 *
	 * @see DataInput#readShort()
	 */
	@Override
	public final short readShort() throws IOException {
		bytesRead += 2;
		int ch1 = input.read();
		int ch2 = input.read();
		// Each byte is 0 to 255, so the OR is negative only if some read returned -1.
		if ((ch1 | ch2) < 0) throw new EOFException();
		// The bytes 0x01 then 0x02 give 513 (0x0201) in little-endian and 258 (0x0102) in
		// big-endian.
		if (byteOrder == LITTLE_ENDIAN) return (short) ((ch2 << 8) + ch1);
		else if (byteOrder == BIG_ENDIAN) return (short) ((ch1 << 8) + ch2);
		else throw new IOException("Invalid byte order: " + byteOrder);
	}

	/**
	 * Reads a two byte unsigned short.
	 *
	 * @see DataInput#readUnsignedShort()
	 */
	@Override
	public final int readUnsignedShort() throws IOException {
		bytesRead += 2;
		int ch1 = input.read();
		int ch2 = input.read();
		if ((ch1 | ch2) < 0) throw new EOFException();
		// The result always lies in the range 0 to 65535.
		if (byteOrder == LITTLE_ENDIAN) return (ch2 << 8) + ch1;
		else if (byteOrder == BIG_ENDIAN) return (ch1 << 8) + ch2;
		else throw new IOException("Invalid byte order: " + byteOrder);
	}

	/**
	 * Reads a four byte signed int.
	 *
	 * @see DataInput#readInt()
	 */
	@Override
	public final int readInt() throws IOException {
		bytesRead += 4;
		int ch1 = input.read();
		int ch2 = input.read();
		int ch3 = input.read();
		int ch4 = input.read();
		if ((ch1 | ch2 | ch3 | ch4) < 0) throw new EOFException();
		if (byteOrder == LITTLE_ENDIAN) {
			// The bytes 01 02 03 04 give 0x04030201 in little-endian and 0x01020304 in big-endian.
			return (ch4 << 24) + (ch3 << 16) + (ch2 << 8) + ch1;
		} else if (byteOrder == BIG_ENDIAN) {
			return (ch1 << 24) + (ch2 << 16) + (ch3 << 8) + ch4;
		} else throw new IOException("Invalid byte order: " + byteOrder);
	}

	/**
	 * Reads an eight byte signed long.
	 *
	 * @see DataInput#readLong()
	 */
	@Override
	public final long readLong() throws IOException {
		bytesRead += 8;
		int ch1 = input.read();
		int ch2 = input.read();
		int ch3 = input.read();
		int ch4 = input.read();
		int ch5 = input.read();
		int ch6 = input.read();
		int ch7 = input.read();
		int ch8 = input.read();
		if ((ch1 | ch2 | ch3 | ch4 | ch5 | ch6 | ch7 | ch8) < 0) {
			throw new EOFException();
		}
		if (byteOrder == LITTLE_ENDIAN) {
			// Casts to long come before each shift, because an int shift by 56 would use only the
			// low five bits of the count.
			return (((long) ch8 << 56) +
			        ((long) ch7 << 48) +
			        ((long) ch6 << 40) +
			        ((long) ch5 << 32) +
			        ((long) ch4 << 24) +
			        ((long) ch3 << 16) +
			        ((long) ch2 <<  8) + ((long) ch1));
		}
		else if (byteOrder == BIG_ENDIAN) {
			return (((long) ch1 << 56) +
			        ((long) ch2 << 48) +
			        ((long) ch3 << 40) +
			        ((long) ch4 << 32) +
			        ((long) ch5 << 24) +
			        ((long) ch6 << 16) +
			        ((long) ch7 <<  8) + ((long) ch8));
		}
		else throw new IOException("Invalid byte order: " + byteOrder);
	}

	/**
	 * Reads a four byte float (in the current byte order).
	 *
	 * @see DataInput#readFloat()
	 */
	@Override
	public final float readFloat() throws IOException {
		// Uses the current byte order through readInt.
		return Float.intBitsToFloat(readInt());
	}

	/**
	 * Reads an eight byte double (in the current byte order).
	 *
	 * @see DataInput#readDouble()
	 */
	@Override
	public final double readDouble() throws IOException {
		return Double.longBitsToDouble(readLong());
	}

	/**
	 * Reads a two byte char.
	 *
	 * @see DataInput#readChar()
	 */
	@Override
	public final char readChar() throws IOException {
		bytesRead += 2;
		// Ignores byteOrder. The wrapped stream always reads chars big-endian.
		return input.readChar();
	}

	/**
	 * Not supported; always returns null.
	 *
	 * @see DataInput#readLine()
	 */
	@Override
	public final String readLine() {
		return null;
	}

	/**
	 * Reads a modified UTF-8 string.
	 *
	 * @see DataInput#readUTF()
	 */
	@Override
	public final String readUTF() throws IOException {
		// Counts only the 2-byte length prefix, not the string bytes that follow.
		bytesRead += 2;
		return input.readUTF();
	}

	/**
	 * Reads a boolean.
	 *
	 * @see DataInput#readBoolean()
	 */
	@Override
	public final boolean readBoolean() throws IOException {
		bytesRead++;
		return input.readBoolean();
	}
}
