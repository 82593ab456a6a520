/*
 * Protobuf lite builder for InfoList. setSettings calls copyOnWrite before InfoList.addInfo, so
 * the entry is added to the builder's own instance rather than to the default instance.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SettingsBuilder2
        extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {

    public SettingsBuilder2() {
        super(InfoList.getDefaultInstance());
    }

    public final void setSettings(ConfigMessage settings) {
        copyOnWrite();
        InfoList.addInfo((InfoList) instance, settings);
    }
}
