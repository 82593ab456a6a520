/*
 * Message type with two string fields, both defaulting to empty, plus a bit field. A shared
 * default instance is registered with the base class when the class loads. The p dispatcher
 * answers the base class's numbered requests by returning a byte 1, a descriptor built from the
 * default instance, a fresh empty instance, a y6c object, or the default instance itself.
 */
package unnamed;

public final class SettingsProto3 extends zdc {
   /**
    * Static initialisers run in textual order, so this instance exists before the static block
    * below registers it.
    */
   private static final SettingsProto3 DEFAULT_INSTANCE = new SettingsProto3();
   private int bitField0;
   private String firstValue = "";
   private String secondValue = "";

   static {
      zdc.m(SettingsProto3.class, DEFAULT_INSTANCE);
   }

   public static SettingsProto3 getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   @Override
   public final Object p(int method) {
      // The code is shifted down by one. So method 1 hits case 0, method 3 builds the descriptor,
      // and method 6 returns the default instance. Method 2 and any value outside 1 to 6 fall to
      // default and return null.
      switch (method - 1) {
         case 0: {
            return (byte)1;
         }
         case 2: {
            return new mfc(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
         }
         case 3: {
            return new SettingsProto3();
         }
         case 4: {
            return new y6c(3, 0);
         }
         case 5: {
            return DEFAULT_INSTANCE;
         }
         default: {
            return null;
         }
      }
   }

}
