/*
 * Builds ParameterMessage from four ints and two TypeMessage sub-messages, with bitField recording
 * which are set: 1 intValueA, 2 intValueB, 4 subMessageA, 8 intValueC, 16 subMessageB, 32
 * intValueD. mergeFrom folds input into these fields, buildPartial copies them into a message, and
 * build adds the initialization check.
 */
package unnamed;

public final class MessageBuilder3 extends ExtendableMessageBuilder {
    public int bitField;
    public int intValueA;
    public int intValueB;
    public int intValueC;
    public int intValueD;
    public TypeMessage subMessageA = TypeMessage.getDefaultInstance();
    public TypeMessage subMessageB = TypeMessage.getDefaultInstance();

    @Override
    public final Object clone() {
        // Copies by building a partial message and merging it into a fresh builder.
        MessageBuilder3 builder = new MessageBuilder3();
        builder.mergeFrom(buildPartial());
        return builder;
    }

    @Override
    public final ProtoMessage build() {
        ParameterMessage buildPartial = buildPartial();
        // Throws MissingFieldsException when the built message reports itself uninitialized;
        // buildPartial never checks this.
        if (buildPartial.isInitialized()) {
            return buildPartial;
        }
        throw new MissingFieldsException();
    }

    @Override
    public final AbstractProtoBuilder mergeFrom(ProtoInputStream input, ProtoExtensionRegistry registry) throws ProtoParseException {
        ParameterMessage message = null;
        try {
            message = (ParameterMessage) ((ProtoParser) ParameterMessage.PARSER).parsePartialFrom(input, registry);
            return this;
        } catch (ProtoParseException e) {
            message = (ParameterMessage) e.getUnfinishedMessage();
            throw e;
        } finally {
            // The finally block merges whatever was parsed even when parsing fails. Fields read
            // before the error stay in the builder, and the exception still propagates.
            if (message != null) {
                mergeFrom(message);
            }
        }
    }

    @Override
    public final BaseRequestBuilder mergeFrom(GeneratedProtoMessage other) {
        mergeFrom((ParameterMessage) other);
        return this;
    }

    public final ParameterMessage buildPartial() {
        ParameterMessage message = new ParameterMessage(this);
        int i = this.bitField;
        // Every value is copied regardless; only the presence bits carry over one for one. For
        // example, bitField 5 (A and subMessageA) gives message bits 5.
        int i2 = 1;
        if ((i & 1) != 1) {
            i2 = 0;
        }
        ParameterMessage.setIntValueA(message, this.intValueA);
        if ((i & 2) == 2) {
            i2 |= 2;
        }
        ParameterMessage.setIntValueB(message, this.intValueB);
        if ((i & 4) == 4) {
            i2 |= 4;
        }
        ParameterMessage.setSubMessageA(message, this.subMessageA);
        if ((i & 8) == 8) {
            i2 |= 8;
        }
        ParameterMessage.setIntValueC(message, this.intValueC);
        if ((i & 16) == 16) {
            i2 |= 16;
        }
        ParameterMessage.setSubMessageB(message, this.subMessageB);
        if ((i & 32) == 32) {
            i2 |= 32;
        }
        ParameterMessage.setIntValueD(message, this.intValueD);
        ParameterMessage.setBitField(message, i2);
        return message;
    }

    public final void mergeFrom(ParameterMessage message) {
        // Merging the shared default instance changes nothing.
        if (message == ParameterMessage.getDefaultInstance()) {
            return;
        }
        // Scalar fields overwrite the builder's value and set their bit.
        if (message.hasIntValueA()) {
            int A = message.getIntValueA();
            this.bitField |= 1;
            this.intValueA = A;
        }
        if (message.hasIntValueB()) {
            int B = message.getIntValueB();
            this.bitField |= 2;
            this.intValueB = B;
        }
        if (message.hasSubMessageA()) {
            TypeMessage D = message.getSubMessageA();
            // A sub-message replaces the current one when none is set or the current one is the
            // default. Otherwise the two are merged field by field through a TypeMessage builder.
            if ((this.bitField & 4) != 4 || this.subMessageA == TypeMessage.getDefaultInstance()) {
                this.subMessageA = D;
            } else {
                TypeMessageBuilder builder = TypeMessage.newBuilder(this.subMessageA);
                builder.mergeFrom(D);
                this.subMessageA = builder.buildPartial();
            }
            this.bitField |= 4;
        }
        if (message.hasIntValueC()) {
            int F = message.getIntValueC();
            this.bitField |= 8;
            this.intValueC = F;
        }
        if (message.hasSubMessageB()) {
            TypeMessage H = message.getSubMessageB();
            if ((this.bitField & 16) != 16 || this.subMessageB == TypeMessage.getDefaultInstance()) {
                this.subMessageB = H;
            } else {
                TypeMessageBuilder builder2 = TypeMessage.newBuilder(this.subMessageB);
                builder2.mergeFrom(H);
                this.subMessageB = builder2.buildPartial();
            }
            this.bitField |= 16;
        }
        if (message.hasIntValueD()) {
            int J = message.getIntValueD();
            this.bitField |= 32;
            this.intValueD = J;
        }
        mergeExtensionFields(message);
        // Unknown fields from the input are appended after the builder's own.
        this.unknownFields = this.unknownFields.concat(ParameterMessage.getUnknownFields(message));
    }
}
