/*
 * Encodes exactly one value for one field. The first writeString or writeBoolean hands the value
 * to the ValueWriter under the current field and inline setting, and any later write throws
 * EncodingException. Booleans go out as 32-bit ints, 1 for true and 0 for false. Nothing here
 * resets encoded, field or inline, so reuse depends on outside code setting them.
 */
package unnamed;

import java.io.IOException;

public final class FieldEncoderContext implements ValueEncoderContext {
    public FieldDescriptor field;
    public boolean encoded = false;
    public boolean inline = false;
    public final ValueWriter writer;

    public FieldEncoderContext(ValueWriter objectEncoderContext) {
        this.writer = objectEncoderContext;
    }

    @Override
    public final ValueEncoderContext writeString(String string) throws IOException {
        if (this.encoded) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        this.encoded = true;
        this.writer.encodeObject(this.field, string, this.inline);
        return this;
    }

    @Override
    public final ValueEncoderContext writeBoolean(boolean bl) throws IOException {
        if (this.encoded) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        this.encoded = true;
        this.writer.encodeInt32(this.field, bl ? 1 : 0, this.inline);
        return this;
    }
}
