/*
 * Extends ItemSource with access to its items as an ArrayList.
 */
package unnamed;

import java.util.ArrayList;

public interface ItemListSource extends ItemSource {
    ArrayList getItems();
}
