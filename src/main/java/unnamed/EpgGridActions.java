/*
 * Builds a ProtoMessage starting from its default instance. Each clear method calls copyOnWrite
 * first and then clears one field of the builder's current instance.
 */
package unnamed;

public final class EpgGridActions extends MessageBuilder {
    public EpgGridActions() {
        super(ProtoMessage.getDefaultInstance());
    }

    public final void clearFirstField() {
        this.copyOnWrite();
        ProtoMessage.clearFirstField((ProtoMessage) instance);
    }

    public final void clearSecondField() {
        this.copyOnWrite();
        ProtoMessage.clearSecondField((ProtoMessage) instance);
    }

    public final void clearThirdField() {
        this.copyOnWrite();
        ProtoMessage.clearThirdField((ProtoMessage) instance);
    }

    public final void clearFourthField() {
        this.copyOnWrite();
        ProtoMessage.clearFourthField((ProtoMessage) instance);
    }
}
