/*
 * Plain holder pairing a menu item's icon with its display title.
 */
package unnamed;

public final class MenuItemModel {
    public MenuIcon icon;
    public CharSequence title;
}
