/*
 * Steps through the entries of one of two SoLoader sources and returns each entry paired with an
 * open input stream. With sourceType 0 it walks c's file array and opens each file. With any other
 * value it walks a's zip records, calls F before each access, and reads the entry through d. index
 * is the shared cursor, and the caller owns the returned stream.
 */
package unnamed;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class SoSourceIterator extends BaseSourceIterator {
    /**
     * index is the position of the next entry; it starts at 0 and only next advances it.
     */
    public int index;
    public int sourceType;
    public final BaseSourceIterator source;

    public SoSourceIterator(com.facebook.soloader.c source) {
        this(source, 0);
        this.sourceType = 0;
    }

    public SoSourceIterator(com.facebook.soloader.a source) {
        this(source, 1);
        this.sourceType = 1;
    }

    public SoSourceIterator(BaseSourceIterator source, int sourceType) {
        super(0);
        this.sourceType = sourceType;
        this.source = source;
    }

    @Override
    public final boolean hasNext() {
        switch (sourceType) {
            case 0: {
                return index < ((com.facebook.soloader.c) source).a.length;
            }
            default: {
                com.facebook.soloader.a src = (com.facebook.soloader.a) source;
                // F runs before the array length is read, in both hasNext and next.
                src.F();
                return index < src.a.length;
            }
        }
    }

    @Override
    public final EntryInput next() throws IOException {
        switch (sourceType) {
            case 0: {
                // The entry is read before the cursor moves. Calling next past the end throws
                // ArrayIndexOutOfBoundsException rather than NoSuchElementException.
                FileEntry entry = ((com.facebook.soloader.c) source).a[index++];
                FileInputStream input = new FileInputStream(entry.file);
                // If building the EntryInput throws, the newly opened stream is closed before the
                // error is rethrown, so it does not stay open.
                try {
                    return new EntryInput(1, entry, input);
                } catch (Throwable t) {
                    input.close();
                    throw t;
                }
            }
            default: {
                com.facebook.soloader.a src = (com.facebook.soloader.a) source;
                src.F();
                ZipEntryRecord entry = src.a[index++];
                InputStream input = src.d.getInputStream(entry.zipEntry);
                try {
                    return new EntryInput(1, entry, input);
                } catch (Throwable t) {
                    // A null stream from the zip is skipped when closing.
                    if (input != null) {
                        input.close();
                    }
                    throw t;
                }
            }
        }
    }
}
