/*
 * Maps each FieldKind constant to a fixed case number from 1 to 17, so a switch over the enum can
 * look up its case by ordinal. The table is filled once, when the class loads.
 */
package unnamed;

public abstract class FieldTypeSwitchMap
{
  /**
   * Indexed by ordinal. Its length follows the enum's constant count at load time, and any slot
   * not set below stays 0, which matches no case.
   */
  public static final int[] $SwitchMap$unnamed$FieldKind = new int[FieldKind.values().length];
  
  static
  {
    // Each assignment has its own guard, so a constant absent at run time throws NoSuchFieldError
    // for that entry alone; that slot stays 0 while the rest still fill.
    try {
      $SwitchMap$unnamed$FieldKind[FieldKind.BOOL.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$unnamed$FieldKind[FieldKind.BYTES.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$unnamed$FieldKind[FieldKind.DOUBLE.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$unnamed$FieldKind[FieldKind.ENUM.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$unnamed$FieldKind[FieldKind.FIXED32.ordinal()] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$unnamed$FieldKind[FieldKind.FIXED64.ordinal()] = 6;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$unnamed$FieldKind[FieldKind.FLOAT.ordinal()] = 7;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$unnamed$FieldKind[FieldKind.INT32.ordinal()] = 8;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$unnamed$FieldKind[FieldKind.INT64.ordinal()] = 9;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$unnamed$FieldKind[FieldKind.MESSAGE.ordinal()] = 10;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$unnamed$FieldKind[FieldKind.SFIXED32.ordinal()] = 11;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$unnamed$FieldKind[FieldKind.SFIXED64.ordinal()] = 12;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$unnamed$FieldKind[FieldKind.SINT32.ordinal()] = 13;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$unnamed$FieldKind[FieldKind.SINT64.ordinal()] = 14;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$unnamed$FieldKind[FieldKind.STRING.ordinal()] = 15;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$unnamed$FieldKind[FieldKind.UINT32.ordinal()] = 16;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$unnamed$FieldKind[FieldKind.UINT64.ordinal()] = 17;
    } catch (NoSuchFieldError e) {}
  }
}
