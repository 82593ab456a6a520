/*
 * Writes values to an output stream in protobuf wire format. Each field's number and integer
 * encoding come from the Protobuf config in its CompositeKey. encodeObject dispatches on runtime
 * type: strings, byte arrays, numbers, booleans, collections and maps are written directly. Other
 * objects go through a registered object encoder, a value encoder, enum numbering or the fallback
 * encoder. Nested messages are encoded twice: first into a length-counting stream to learn their
 * size, then for real after the tag and length, with output swapped and restored around the first
 * pass.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class ValueWriter implements FieldValueWriter {
    public final Map objectEncoders;
    public final Map valueEncoders;
    public final ObjectEncoderFor fallbackEncoder;
    /**
     * Current sink; encodeNestedMessage swaps it for a counter during its first pass, so all
     * writes must go through this field.
     */
    public OutputStream output;

    public static final Charset UTF_8 = Charset.forName("UTF-8");
    /**
     * Descriptors numbered 1 and 2, named key and value, built in the static block below; this
     * matches protobuf's layout for map entries.
     */
    public static final CompositeKey KEY_DESCRIPTOR;
    public static final CompositeKey VALUE_DESCRIPTOR;
    /**
     * Encoder applied to each Map entry that encodeObject meets.
     */
    public static final MapEntryEncoder MAP_ENTRY_ENCODER;
    /**
     * One context is shared by every value-encoder call, and each call overwrites its nested,
     * field and skipDefault values.
     */
    public final FieldEncoderContext valueContext = new FieldEncoderContext(this);

    static {
        ProtobufConfigBuilder keyBuilder = ProtobufConfigBuilder.builder();
        keyBuilder.number = 1;
        ProtobufConfig keyConfig = keyBuilder.build();
        HashMap keyProperties = new HashMap();
        keyProperties.put(Protobuf.class, keyConfig);
        // The properties are copied into a new map and wrapped unmodifiable, so later changes to
        // the builder map do not reach the descriptor.
        KEY_DESCRIPTOR = new CompositeKey(Collections.unmodifiableMap(new HashMap(keyProperties)), "key");
        ProtobufConfigBuilder valueBuilder = ProtobufConfigBuilder.builder();
        valueBuilder.number = 2;
        ProtobufConfig valueConfig = valueBuilder.build();
        HashMap valueProperties = new HashMap();
        valueProperties.put(Protobuf.class, valueConfig);
        VALUE_DESCRIPTOR = new CompositeKey(Collections.unmodifiableMap(new HashMap(valueProperties)), "value");
        MAP_ENTRY_ENCODER = new MapEntryEncoder(1);
    }

    public ValueWriter(ByteArrayOutputStream byteArrayOutputStream, Map map, Map map2, ObjectEncoderFor objectEncoder) {
        this.output = byteArrayOutputStream;
        this.objectEncoders = map;
        this.valueEncoders = map2;
        this.fallbackEncoder = objectEncoder;
    }

    @Override
    public final FieldValueWriter addBoolean(CompositeKey compositeKey, boolean invokeTo) throws IOException {
        // Booleans take the int path as 1 or 0, so with skipping on, false writes nothing.
        this.encodeInt32(compositeKey, invokeTo ? 1 : 0, true);
        return this;
    }

    @Override
    public final FieldValueWriter addInt(CompositeKey compositeKey, int invokeTo) throws IOException {
        this.encodeInt32(compositeKey, invokeTo, true);
        return this;
    }
    /**
     * Throws EncodingException when the key carries no Protobuf config; the encoders call this to
     * build a tag.
     */
    public static int getFieldNumber(CompositeKey compositeKey){
        ProtobufConfig protobufConfig = (ProtobufConfig) compositeKey.properties.get(Protobuf.class);
        if (protobufConfig != null) {
            return protobufConfig.number;
        }
        throw new EncodingException("Field has no @Protobuf config");
    }

    public final void encodeInt32(CompositeKey compositeKey, int invokeTo, boolean defaultNone) throws IOException {
        // Zero is protobuf's default, so with defaultNone set the field is omitted entirely, tag
        // included.
        if (defaultNone && invokeTo == 0) {
            return;
        }

        ProtobufConfig protobufConfig = (ProtobufConfig) compositeKey.properties.get(Protobuf.class);
        if (protobufConfig == null) {
            throw new EncodingException("Field has no @Protobuf config");
        }
        else {
            int fieldNumber = protobufConfig.number;

             // The wire type goes in the low 3 bits of the tag, 0 for varint and 5 for fixed
             // 32-bit. Field 3 gives tag 24 for varint and 29 for fixed.
             switch (protobufConfig.encoding) {
                case ZIGZAG -> {
                    this.writeVarint32(fieldNumber << 3);
                    // ZigZag keeps small negatives short: -1 becomes (-2) ^ (-1) = 1, 1 becomes 2,
                    // and -2 becomes 3.
                    this.writeVarint32(invokeTo << 1 ^ invokeTo >> 31);
                }
                 case VARINT -> {
                     this.writeVarint32(fieldNumber << 3);
                     // A negative value is written as its unsigned 32-bit pattern, which takes
                     // five bytes.
                     this.writeVarint32(invokeTo);
                 }
                case FIXED -> {
                    this.writeVarint32(fieldNumber << 3 | 5);
                    // Fixed32 is always four bytes, little-endian.
                    this.output.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(invokeTo).array());
                }
            }
        }
    }

    @Override
    public final FieldValueWriter addDouble(CompositeKey compositeKey, double invokeTo) throws IOException {
        this.encodeDouble(compositeKey, invokeTo, true);
        return this;
    }

    @Override
    public final FieldValueWriter addLong(CompositeKey compositeKey, long invokeTo) throws IOException {
        this.encodeInt64(compositeKey, invokeTo, true);
        return this;
    }

    public final void encodeInt64(CompositeKey compositeKey, long invokeTo, boolean defaultNone) throws IOException {
        // Same skipping rule as encodeInt32: with defaultNone set and a zero value, nothing is
        // written.
        if (!defaultNone || invokeTo != 0L) {
            ProtobufConfig protobufConfig = (ProtobufConfig) compositeKey.properties.get(Protobuf.class);
            if (protobufConfig == null) {
                throw new EncodingException("Field has no @Protobuf config");
            } else {
                int fieldNumber = protobufConfig.number;

                switch (protobufConfig.encoding) {
                    case ZIGZAG -> {
                        this.writeVarint32(fieldNumber << 3);
                        // 64-bit ZigZag, (n >> 63) ^ (n << 1), so -1 becomes 1 and 1 becomes 2.
                        this.writeVarint64(invokeTo >> 63 ^ invokeTo << 1);
                    }
                    case VARINT -> {
                        this.writeVarint32(fieldNumber << 3);
                        this.writeVarint64(invokeTo);
                    }
                    case FIXED -> {
                        // Wire type 1 marks fixed 64-bit; field 2 gives tag 2 << 3 | 1 = 17.
                        this.writeVarint32(fieldNumber << 3 | 1);
                        this.output.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putLong(invokeTo).array());
                    }
                }
            }
        }
    }
    public final void encodeDouble(CompositeKey field, double value, boolean skipDefault) throws IOException{
        // -0.0 compares equal to 0.0, so it is skipped too, while NaN is never equal and is always
        // written.
        if (skipDefault && value == 0.0) {
            return;
        }
        // Doubles always use fixed 64-bit with wire type 1, whatever encoding the field's config
        // names.
        this.writeVarint32((getFieldNumber(field) << 3) | 1);
        this.output.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putDouble(value).array());
    }

    public final void writeVarint32(int num) throws IOException {
        // Emits 7 bits per byte, low group first, setting the high bit while more bytes follow.
        // For example, 300 is written as 0xAC then 0x02. The unsigned shift also ends negative
        // inputs after five bytes.
        for (; (num & ~0x7f) != 0; num >>>= 7) {
            this.output.write((num & 0x7f) | 0x80);
        }
        this.output.write(num & 0x7f);
    }

    public final void writeVarint64(long l) throws IOException {
        // Same scheme for 64 bits, where the unsigned shift ends a negative value after ten bytes.
        for (; (l & ~0x7fL) != 0; l >>>= 7) {
            this.output.write(((int) l & 0x7f) | 0x80);
        }
        this.output.write((int) l & 0x7f);
    }
    public final void encodeNestedMessage(ObjectEncoderFor messageEncoder, CompositeKey compositeKey, Object value, boolean required) throws IOException {
        long length;
        // First pass: encode into a counter only to learn the length, which must be written before
        // the message bytes.
        try (LengthCountingOutputStream lengthCountingOutputStream = new LengthCountingOutputStream()){
            OutputStream realOutput = this.output;
            // The nested encoder writes through this writer, so redirecting output sends its bytes
            // to the counter.
            this.output = lengthCountingOutputStream;

            try {
                messageEncoder.encode(value, this);
            } finally {
                // Restored in finally so a failing encoder does not leave the writer pointed at
                // the counter.
                this.output = realOutput;
            }
            length = lengthCountingOutputStream.length;
        }
        // Callers pass their skip-default flag here, so when it is set a message that encodes to
        // zero bytes is left out, tag included.
        if (required && length == 0) {
            return;
        }
        this.writeVarint32(getFieldNumber(compositeKey) << 3 | 2);
        this.writeVarint64(length);
        // Second pass writes the real bytes after the tag and length, so the encoder must produce
        // identical output both times or the length is wrong.
        messageEncoder.encode(value, this);
    }

    public final ValueWriter encodeObject(CompositeKey fieldDescriptor, Object object, boolean skipDefault) throws IOException {
        // Null writes nothing, whatever skipDefault says.
        if (object == null) {
            return this;
        }
        if (object instanceof CharSequence) {
            CharSequence charSequence = (CharSequence) object;
            // The length is the UTF-8 byte count, not the char count; "é" has length 1 but is
            // written with length 2.
            if (!skipDefault || charSequence.length() != 0) {
                this.writeVarint32(getFieldNumber(fieldDescriptor) << 3 | 2);
                byte[] b = charSequence.toString().getBytes(UTF_8);
                this.writeVarint32(b.length);
                this.output.write(b);
            }
            return this;
        }
        if (object instanceof Collection) {
            // Each non-null element becomes a separate occurrence of the same field, with skipping
            // off so zeros and empty strings still appear.
            for (final Object o : (Collection) object) {
                this.encodeObject(fieldDescriptor, o, false);
            }
            return this;
        }
        if (object instanceof Map) {
            // Each entry becomes its own length-delimited message under this field, encoded by
            // MAP_ENTRY_ENCODER.
            for (final Map.Entry entry : (Set<Map.Entry>) ((Map) object).entrySet()) {
                this.encodeNestedMessage(MAP_ENTRY_ENCODER, fieldDescriptor, entry, false);
            }
            return this;
        }
        // Double and Float are checked before Number, because the Number branch would truncate
        // them through longValue.
        if (object instanceof Double) {
            this.encodeDouble(fieldDescriptor, (Double) object, skipDefault);
            return this;
        }
        if (object instanceof Float) {
            float floatVal = (float) object;
            if (!skipDefault || floatVal != 0.0f) {
                this.writeVarint32(getFieldNumber(fieldDescriptor) << 3 | 5);
                byte[] b = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putFloat(floatVal).array();
                this.output.write(b);
            }
            return this;
        }
        // Any other Number is widened with longValue and written by encodeInt64, using the field's
        // encoding.
        if (object instanceof Number) {
            this.encodeInt64(fieldDescriptor, ((Number) object).longValue(), skipDefault);
            return this;
        }
        if (object instanceof Boolean) {
            boolean boolVal = (boolean) object;
            this.encodeInt32(fieldDescriptor, boolVal ? 1 : 0, skipDefault);
            return this;
        }
        if (object instanceof byte[] b) {
            if (skipDefault && b.length == 0) {
                return this;
            }
            this.writeVarint32(getFieldNumber(fieldDescriptor) << 3 | 2);
            this.writeVarint32(b.length);
            this.output.write(b);
            return this;
        }

        // Lookup is by exact runtime class, so a subclass of a registered type does not match
        // here.
        final ObjectEncoderFor objectEncoder = (ObjectEncoderFor) this.objectEncoders.get(object.getClass());
        if (objectEncoder != null) {
            this.encodeNestedMessage(objectEncoder, fieldDescriptor, object, skipDefault);
            return this;
        }

        ValueEncoder valueEncoder = (ValueEncoder) this.valueEncoders.get(object.getClass());
        if (valueEncoder != null) {
            // The shared context gets nested false, this field and the caller's skip flag before
            // the value encoder uses it.
            FieldEncoderContext valueContext = this.valueContext;
            valueContext.nested = false;
            valueContext.field = fieldDescriptor;
            valueContext.skipDefault = skipDefault;
            valueEncoder.encode(object, valueContext);
            return this;
        }

        //enum encoding
        if (object instanceof ProtoEnum) {
            // Enums are checked after both encoder maps, so a registered encoder takes precedence.
            // A zero number is always skipped here, whatever skipDefault was.
            this.encodeInt32(fieldDescriptor, ((NumberedEnum) object).getNumber(), true);
            return this;
        } else if (object instanceof Enum) {
            // Plain enums write their ordinal, so reordering the constants changes the encoded
            // value.
            this.encodeInt32(fieldDescriptor, ((Enum) object).ordinal(), true);
            return this;
        }

        // Anything still unmatched is written as a nested message by the fallback encoder.
        this.encodeNestedMessage(this.fallbackEncoder, fieldDescriptor, object, skipDefault);
        return this;
    }

    @Override
    public final FieldValueWriter add(CompositeKey fieldDescriptor, Object obj) throws IOException {
        // add always skips defaults; to force zero or empty values out, call encodeObject with
        // false.
        this.encodeObject(fieldDescriptor, obj,true);
        return this;
    }
}
