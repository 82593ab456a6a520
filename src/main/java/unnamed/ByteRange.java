package unnamed;

/** A range of bytes of a media file: start, length, and the reference it is relative to (null: the file itself). */
public final class ByteRange {
    public final long start;
    public final long length;
    public final String reference;

    public ByteRange(long start, long length, String reference) {
        this.start = start;
        this.length = length;
        this.reference = reference;
    }
}
