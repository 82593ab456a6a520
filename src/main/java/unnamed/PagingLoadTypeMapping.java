/*
 * Maps PageLoadType ordinals to case numbers: APPEND to 1, PREPEND to 2, REFRESH to 3. Ordinals
 * not listed, or constants missing at run time, stay 0.
 */
package unnamed;

@SuppressWarnings("MemberName")
public abstract class PagingLoadTypeMapping {

  public static final int[] $SwitchMap$unnamed$PageLoadType;

  static {
    int[] map = new int[PageLoadType.values().length];
    try {
      map[PageLoadType.APPEND.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      map[PageLoadType.PREPEND.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      map[PageLoadType.REFRESH.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$unnamed$PageLoadType = map;
  }
}
