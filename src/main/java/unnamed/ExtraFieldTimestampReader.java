/*
 * Reads one entry of a zip extra field, given its header id and data size, and handles only the
 * extended timestamp kind. For that kind it reads a flags byte, checks that the declared size
 * covers every timestamp the flags announce, then reads each present timestamp in seconds and
 * stores it in milliseconds. The results go into the shared holders passed to the constructor, so
 * the caller reads them after each call. Any other header id returns Unit without reading from the
 * stream.
 */
package unnamed;

import java.io.IOException;

import kotlin.jvm.internal.Ref;
import kotlin.Unit;

/**
 * The fields hold the reader and result holders captured from the enclosing code; each call may
 * overwrite the holders whose flag bit is set.
 */
public final class ExtraFieldTimestampReader extends LambdaBase implements JoinFunction {
    final DataReader $this_readOrSkipLocalHeader;
    final Ref.ObjectRef $createdAtMillis;
    final Ref.ObjectRef $lastAccessedAtMillis;
    final Ref.ObjectRef $lastModifiedAtMillis;

    public ExtraFieldTimestampReader(BufferedDataReader dataReader, Ref.ObjectRef lastModified, Ref.ObjectRef lastAccessed, Ref.ObjectRef created) {
        super(2);
        this.$this_readOrSkipLocalHeader = dataReader;
        this.$lastModifiedAtMillis = lastModified;
        this.$lastAccessedAtMillis = lastAccessed;
        this.$createdAtMillis = created;
    }

    @Override
    public final Object join(Object obj, Object obj2) {
        try {
            int headerId = ((Number) obj).intValue();
            long dataSize = ((Number) obj2).longValue();
            // 0x5455: extended timestamp extra field
            if (headerId != 21589) {
                return Unit.INSTANCE;
            }
            if (dataSize < 1) {
                throw new IOException("bad zip: extended timestamp extra too short");
            }
            // Masking with 0xff turns the signed byte into 0 to 255 so the flag bits test cleanly.
            int unsignedByte = this.$this_readOrSkipLocalHeader.readByte() & 0xff;
            boolean hasModified = (unsignedByte & 1) == 1;
            boolean hasAccessed = (unsignedByte & 2) == 2;
            boolean hasCreated = (unsignedByte & 4) == 4;
            DataReader dataReader = this.$this_readOrSkipLocalHeader;
            // The base of 1 counts the flags byte, and each present timestamp adds 4 bytes. For
            // example, flags 3 (modified and accessed) need 1 + 4 + 4 = 9 bytes, and flags 7 need
            // 13.
            long required = hasModified ? 1 + 4 : 1L;
            if (hasAccessed) {
                required += 4;
            }
            // The size is checked before any timestamp is read, so a short entry throws with none
            // of the holders changed by this call.
            if (dataSize < (hasCreated ? required + 4 : required)) {
                throw new IOException("bad zip: extended timestamp extra too short");
            }
            // The timestamps are read in flag-bit order (modified, accessed, created), which must
            // match their order in the stream.
            if (hasModified) {
                this.$lastModifiedAtMillis.element = Long.valueOf(dataReader.readSeconds() * 1000);
            }
            if (hasAccessed) {
                this.$lastAccessedAtMillis.element = Long.valueOf(this.$this_readOrSkipLocalHeader.readSeconds() * 1000);
            }
            if (hasCreated) {
                this.$createdAtMillis.element = Long.valueOf(this.$this_readOrSkipLocalHeader.readSeconds() * 1000);
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // This rethrows the checked IOException as it is, even though join declares no checked
            // exceptions.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
