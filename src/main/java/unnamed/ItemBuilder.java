/*
 * A protobuf-lite builder for ItemMessage. Each setter first calls copyOnWrite, so a message
 * already built from this builder is not changed, and then writes the field through ItemMessage's
 * static setter on the builder's instance.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final  class ItemBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ItemBuilder() {
        // Building starts from ItemMessage's default instance.
        super(ItemMessage.newDefaultInstance());
    }


    /**
     * The setters return void, so calls on this builder cannot be chained.
     */
    public final void setTitle(java.lang.String value) {
        copyOnWrite();ItemMessage.setTitle((ItemMessage) instance, value);
    }

    public final void setSubtitle(java.lang.String value) {
        copyOnWrite();ItemMessage.setSubtitle((ItemMessage) instance, value);
    }

    public final void setDescription(java.lang.String value) {
        copyOnWrite();ItemMessage.setDescription((ItemMessage) instance, value);
    }

    public final void setUrl(java.lang.String value) {
        copyOnWrite();ItemMessage.setUrl((ItemMessage) instance, value);
    }

    public final void setCount(int value) {
        copyOnWrite();ItemMessage.setCount((ItemMessage) instance, value);
    }

    public final void setIcon(java.lang.String value) {
        copyOnWrite();ItemMessage.setIcon((ItemMessage) instance, value);
    }

}
