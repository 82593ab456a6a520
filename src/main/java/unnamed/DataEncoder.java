/*
 * Encodes a ContentSection into a byte stream with encoders looked up by class. Each encode call
 * builds a fresh ValueWriter over the output stream and the three encoder sources, then passes the
 * section to the object encoder registered for ContentSection.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public final class DataEncoder {

    public final Map objectEncoders;

    public final Map valueEncoders;

    public final ObjectEncoderFor fallbackEncoder;

    public DataEncoder(final HashMap objectEncoders, final HashMap valueEncoders, final DefaultObjectEncoder fallbackEncoder) {
        // The maps are stored as given, not copied, so later changes made by the caller show up in
        // encoding.
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }

    public static BindingRegistry builder() {
        return new BindingRegistry();
    }

    public final void encode(final ByteArrayOutputStream byteArrayOutputStream, final ContentSection contentSection) throws IOException {
        final Map encoders = this.objectEncoders;
        final ValueWriter valueWriter = new ValueWriter(byteArrayOutputStream, encoders, this.valueEncoders, this.fallbackEncoder);
        final ObjectEncoderFor objectEncoderFor = (ObjectEncoderFor)encoders.get(ContentSection.class);
        if (objectEncoderFor != null) {
            objectEncoderFor.encode(contentSection, valueWriter);
            return;
        }
        final StringBuilder sb = new StringBuilder("No encoder for ");
        sb.append(String.valueOf(ContentSection.class));
        // With no ContentSection entry, nothing is written and an EncodingException names the
        // missing class.
        throw new EncodingException(sb.toString());
    }
}
