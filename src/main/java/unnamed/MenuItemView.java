/*
 * Implementing views hold and expose one MenuItemData through a setter and a getter.
 */
package unnamed;

public interface MenuItemView {

    void setItemData(MenuItemData data);

    MenuItemData getItemData();
}
