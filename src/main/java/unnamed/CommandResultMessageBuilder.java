package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for {@link CommandResultMessage} (written: the first commit has none; the message's NEW_BUILDER makes it).
 */
public final class CommandResultMessageBuilder extends GeneratedMessageLite.Builder<CommandResultMessage, CommandResultMessageBuilder> implements MessageLiteOrBuilder {

    public CommandResultMessageBuilder() {
        super(CommandResultMessage.getDefaultInstance());
    }
}
