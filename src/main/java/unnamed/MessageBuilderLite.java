package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * The builder that the maker's field-less and read-only messages hand out for NEW_BUILDER (written: the first
 * commit's is a merged builder of many messages, MessageBuilder(kind), whose name the build gives a Play services
 * class). It starts from the message's default instance; nothing in the code sets a field through it.
 */
public final class MessageBuilderLite extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public MessageBuilderLite(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
