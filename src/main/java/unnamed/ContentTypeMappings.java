/*
 * Builds two lookup tables at class load, one for PortalModule and one for MediaKind, indexed by
 * enum ordinal and holding small case numbers starting at 1.
 */
package unnamed;

public abstract class ContentTypeMappings {

  public static final int[] $SwitchMap$unnamed$PortalModule;
  public static final int[] $SwitchMap$unnamed$MediaKind;

  static {
    // The table is sized by values().length, so every ordinal is a valid index, and constants not
    // listed below keep the value 0.
    int[] sectionMap = new int[PortalModule.values().length];
    try {
      sectionMap[PortalModule.LIVE_TV.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      sectionMap[PortalModule.VOD.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      sectionMap[PortalModule.TV_SERIES.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      sectionMap[PortalModule.RADIO.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      sectionMap[PortalModule.SETTINGS.ordinal()] = 5;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$unnamed$PortalModule = sectionMap;
    int[] kindMap = new int[MediaKind.values().length];
    try {
      kindMap[MediaKind.MOVIE.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      kindMap[MediaKind.TV_SHOW.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      // For example, TV_SHOW_FLAT's ordinal maps to 3, after MOVIE at 1 and TV_SHOW at 2.
      kindMap[MediaKind.TV_SHOW_FLAT.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$unnamed$MediaKind = kindMap;
  }
}
