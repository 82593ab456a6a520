/*
 * Single-method factory that turns an EpgItem into an EpgBaseInterface.
 */
package unnamed;

public interface ItemFactory {
    EpgBaseInterface create(EpgItem epgItem);
}
