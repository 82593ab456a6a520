/*
 * Protobuf lite builder for MacPortalMessage. Each setter calls copyOnWrite first, so a message
 * already built from this builder is unaffected by later edits; setName stores its value through
 * setMac.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ProtoMessageBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   public ProtoMessageBuilder() {
      super(MacPortalMessage.getDefaultInstance());
   }

   public final void setName(String value) {
      this.copyOnWrite();
      MacPortalMessage.setMac((MacPortalMessage)this.instance, value);
   }

   public final void setData(Portal value) {
      this.copyOnWrite();
      MacPortalMessage.setPortal((MacPortalMessage)this.instance, value);
   }
}
