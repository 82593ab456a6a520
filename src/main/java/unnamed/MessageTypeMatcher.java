package unnamed;

import java.util.function.Predicate;

/** Matches the {@link MessageType} whose code is {@code value} (a message's {@code what}). */
public final class MessageTypeMatcher implements Predicate<MessageType> {
    public final int value;
    public final int kind;

    public MessageTypeMatcher(int value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public boolean test(MessageType type) {
        return MessageType.matchesValue(value, type);
    }
}
