/*
 * Decodes a metadata buffer in one of two layouts chosen by kind. Kind 0 parses a section entry by
 * entry. For each entry it collects the 8-bit code together with a text formed by joining the
 * prefix from a tag 2 descriptor and the body of a tag 21 descriptor. It returns null when the
 * table-id check fails or no entry has both parts. Any other kind reads the whole buffer as one
 * ServiceRecord.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;

public final class ServiceInfoDecoder extends BufferMetadataDecoder {
    public final int kind;

    public ServiceInfoDecoder(int kind) {
        super();
        this.kind = kind;
    }

    /**
     * Fields are read in a fixed order: two strings, then two longs. The rest of the data, from
     * the reader's position up to its limit, becomes the payload. getClass makes a null string
     * fail at once with NullPointerException.
     */
    public static ServiceRecord readEitFrom(ByteArrayReader reader) {
        String first = reader.readString();
        first.getClass();
        String second = reader.readString();
        second.getClass();
        long firstLong = reader.readLong();
        long secondLong = reader.readLong();
        byte[] bs = Arrays.copyOfRange(reader.data, reader.position, reader.limit);
        return new ServiceRecord(first, second, firstLong, secondLong, bs);
    }

    @Override
    public final MetadataList parse(MetadataInput input, ByteBuffer byteBuffer) {
        switch (kind) {
            case 0:
                // Only sections with table id 116 are parsed.
                if (byteBuffer.get() == 116) {
                    byte[] bs = byteBuffer.array();
                    int limit = byteBuffer.limit();
                    BitReader reader = new BitReader(limit, bs);
                    reader.skipBits(12);
                    int sectionLength = reader.readBits(12);
                    // The end excludes the section's trailing 4 bytes. Example: position 3 and
                    // length 40 give an end of 39.
                    int sectionEnd = reader.getPosition() + sectionLength - 4;
                    reader.skipBits(44);
                    // A 12-bit length gives the number of bytes skipped here.
                    reader.skipBytes(reader.readBits(12));
                    reader.skipBits(16);
                    ArrayList arrayList = new ArrayList<>();
                    while (reader.getPosition() < sectionEnd) {
                        reader.skipBits(48);
                        int code = reader.readBits(8);
                        reader.skipBits(4);
                        // loopLength bounds this entry's descriptors, so loopEnd marks where the
                        // next entry starts.
                        int loopLength = reader.readBits(12);
                        int loopEnd = reader.getPosition() + loopLength;
                        String prefix = null;
                        String suffix = null;
                        while (reader.getPosition() < loopEnd) {
                            int tag = reader.readBits(8);
                            int length = reader.readBits(8);
                            int descriptorEnd = reader.getPosition() + length;
                            // Only protocol 3 is read further. Its body is a run of
                            // length-prefixed prefix strings, each followed by a count of
                            // length-prefixed extensions that are skipped. A later prefix replaces
                            // an earlier one.
                            if (tag == 2) {
                                int protocol = reader.readBits(16);
                                reader.skipBits(8);
                                if (protocol == 3) {
                                    while (reader.getPosition() < descriptorEnd) {
                                        int prefixLength = reader.readBits(8);
                                        Charset charset = TextCharsets.DEFAULT;
                                        byte[] prefixBytes = new byte[prefixLength];
                                        reader.readBytes(prefixBytes, prefixLength);
                                        prefix = new String(prefixBytes, charset);
                                        int extensionCount = reader.readBits(8);
                                        for (int j = 0; j < extensionCount; j++) {
                                            reader.skipBytes(reader.readBits(8));
                                        }
                                    }
                                }
                            } else if (tag == 21) {
                                // The whole body of a tag 21 descriptor is the suffix text.
                                Charset charset = TextCharsets.DEFAULT;
                                byte[] suffixBytes = new byte[length];
                                reader.readBytes(suffixBytes, length);
                                suffix = new String(suffixBytes, charset);
                            }
                            // The reader is moved to the recorded descriptor end whatever was
                            // consumed, so other tags and unread bytes are passed over.
                            reader.advance(descriptorEnd * 8);
                        }
                        reader.advance(loopEnd * 8);
                        // Example: code 5 with prefix "a/" and suffix "b" yields ServiceEntry(5,
                        // "a/b"). An entry missing either part is dropped.
                        if (prefix != null && suffix != null) {
                            arrayList.add(new ServiceEntry(code, prefix.concat(suffix)));
                        }
                    }
                    // An empty list is not returned; the method falls through to null.
                    if (!arrayList.isEmpty()) {
                        return new MetadataList(arrayList);
                    }
                }
                return null;
            default:
                {
                    MetadataEntry[] entries = new MetadataEntry[1];
                    Object type = ByteArrayReader.TYPE;
                    byte[] bs = byteBuffer.array();
                    int limit = byteBuffer.limit();
                    // The reader spans the backing array up to the buffer's limit.
                    entries[0] = readEitFrom(new ByteArrayReader(limit, bs));
                    return new MetadataList(entries);
                }
        }
    }
}
