/*
 * Shared constant instances of the two holder types, created once when the interface is
 * initialized.
 */
package unnamed;

public interface DefaultHolders {
  HolderOne coldHolder = new HolderOne();
  HolderTwo hotHolder = new HolderTwo();
}
