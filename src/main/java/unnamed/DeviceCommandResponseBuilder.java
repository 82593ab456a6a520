package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for {@link DeviceCommandResponse} (written: the first commit has none under this name; it starts from the
 * message's default instance, and nothing in the code sets a field through it yet).
 */
public final class DeviceCommandResponseBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public DeviceCommandResponseBuilder() {
        super(DeviceCommandResponse.getDefaultInstance());
    }
}
