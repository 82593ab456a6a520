/*
 * Protobuf-lite style message with name, count, enabled and visible fields, whose presence bits
 * live in bitField0. Bit 1 marks name and bit 2 is read by hasCount, while bits 4 and 8 are read
 * by hasFlag and hasLimit. A single default instance is registered statically, and newMessage
 * answers the runtime's numbered requests with that instance, a builder, a fresh message, schema
 * info or an initialized marker.
 */
package unnamed;

public final class SettingsProto extends ProtoMessage {
   private static final SettingsProto DEFAULT_INSTANCE;
   private int bitField0;
   private int count;
   private boolean enabled;
   private String name = "";
   private boolean visible;

   static {
      SettingsProto deviceManagerSettings = new SettingsProto();
      DEFAULT_INSTANCE = deviceManagerSettings;
      registerDefaultInstance(SettingsProto.class, deviceManagerSettings);
   }

   public static SettingsProto getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static void setName(SettingsProto message, String value) {
      // Null check
      value.getClass();
      message.bitField0 |= 1;
      message.name = value;
   }

   public final int getCount() {
      return this.count;
   }

   public final boolean getEnabled() {
      return this.enabled;
   }

   public final String getName() {
      return this.name;
   }

   public final boolean getVisible() {
      return this.visible;
   }

   public final boolean hasCount() {
      return (this.bitField0 & 0x2) != 0;
   }

   public final boolean hasFlag() {
      boolean value;
      if ((this.bitField0 & 0x4) != 0) {
         value = true;
      } else {
         value = false;
      }

      return value;
   }

   public final boolean hasLimit() {
      boolean value;
      if ((this.bitField0 & 0x8) != 0) {
         value = true;
      } else {
         value = false;
      }

      return value;
   }

   @Override
   public final Object newMessage(int method) {
      // After the decrement, request 1 becomes 0 and returns the byte 1. Request 6, for example,
      // becomes 5 and returns DEFAULT_INSTANCE, and numbers with no case return null.
      method--;
      if (method != 0) {
         switch (method) {
            case 5:
               return DEFAULT_INSTANCE;
            case 4:
               return new MessageBuilder2();
            case 3:
               return new SettingsProto();
            case 2:
               return new ProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
            default:
               return null;
         }
      }

      return (byte) 1;
   }
}
