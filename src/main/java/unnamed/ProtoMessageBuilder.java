package unnamed;

public final class ProtoMessageBuilder extends GeneratedBuilder implements BuilderOwner {
   public ProtoMessageBuilder() {
      super(MacPortalMessage.getDefaultInstance());
   }

   /**
    * copyOnWrite runs before each write so the shared default instance stays unchanged.
    */
   public final void setName(String value) {
      this.copyOnWrite();
      MacPortalMessage.setMac((MacPortalMessage)this.instance, value);
   }

   public final void setData(xy7 value) {
      this.copyOnWrite();
      MacPortalMessage.setPortal((MacPortalMessage)this.instance, value);
   }
}
