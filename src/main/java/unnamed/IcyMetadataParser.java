/*
 * Turns an ICY metadata block into a kn6 holding one tx4 with the stream title, the stream URL and
 * the raw bytes. The bytes are decoded with the primary decoder, and the fallback decoder is tried
 * only when that fails. The text is then scanned for key='value'; pairs. Decoders are reset and
 * the buffer is rewound after every attempt, so the raw copy starts at position 0. When neither
 * decoder succeeds, the result carries only the raw bytes, with title and URL null.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CharsetDecoder;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class IcyMetadataParser extends hv8 {
    /**
     * Flag 32 is Pattern.DOTALL, so keys and values may span line breaks. The lazy groups end a
     * key at the first =' and a value at the first '; after it.
     */
    public static final Pattern METADATA_PATTERN = Pattern.compile("(.+?)='(.*?)';", 32);
    public final CharsetDecoder primaryDecoder;
    public final CharsetDecoder fallbackDecoder;

    public IcyMetadataParser() {
        this.primaryDecoder = v71.c.newDecoder();
        this.fallbackDecoder = v71.b.newDecoder();
    }

    @Override
    public final kn6 f(pn6 inputBuffer, ByteBuffer byteBuffer) {
        String title = null;
        String string;
        int start;
        try {
            string = this.primaryDecoder.decode(byteBuffer).toString();
        } catch (CharacterCodingException e) {
            // A failed decode leaves the decoder state and the buffer position part-way, so both
            // are reset before the fallback reads from the start.
            primaryDecoder.reset();
            ((Buffer) byteBuffer).rewind();
            try {
                string = fallbackDecoder.decode(byteBuffer).toString();
            } catch (CharacterCodingException ex) {
                // When both decoders fail the text is null, and the code below keeps only the raw
                // bytes.
                string = null;
            } finally {
                fallbackDecoder.reset();
                ((Buffer) byteBuffer).rewind();
            }
        } finally {
            primaryDecoder.reset();
            ((Buffer) byteBuffer).rewind();
        }
        // The copy covers everything up to the limit because every decode path rewinds the buffer
        // first.
        byte[] data = new byte[byteBuffer.limit()];
        byteBuffer.get(data);
        if (string == null) {
            return new kn6(new fn6[]{new tx4(null, null, data)});
        }
        Matcher matcher = METADATA_PATTERN.matcher(string);
        String url = null;
        String key;
        // Each search restarts at the previous match's end, so pairs are read in order without
        // overlap. For example, "StreamTitle='A';StreamUrl='b';" yields title A and URL b.
        for (start = 0; matcher.find(start); start = matcher.end()) {
            key = matcher.group(1);
            String value = matcher.group(2);
            if (key == null) continue;
            // Each key goes through nn9.x before being compared with the lowercase names.
            // Unrecognized keys are skipped, and a repeated key keeps its last value.
            String lowerKey = nn9.x(key);
            lowerKey.getClass();
            switch (lowerKey) {
                case "streamurl":
                    url = value;
                    break;
                case "streamtitle":
                    title = value;
                    break;
            }
        }
        return new kn6(new fn6[]{new tx4(title, url, data)});
    }
}
