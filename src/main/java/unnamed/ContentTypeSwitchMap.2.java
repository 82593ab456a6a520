package unnamed;

public abstract class ContentTypeSwitchMap {
   /**
    * Maps each ContentType ordinal to a switch case: VOD is 1 and LIVE_TV is 2. Other constants
    * stay 0.
    */
   public static final int[] $SwitchMap$unnamed$ContentType;

   static {
      int[] map = new int[ContentType.values().length];
      try {
         // NoSuchFieldError is swallowed so the map still builds if a constant is absent at run
         // time.
         map[ContentType.VOD.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         map[ContentType.LIVE_TV.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$unnamed$ContentType = map;
   }
}
