/*
 * Callback pair for an item that can be clicked or closed.
 */
package unnamed;

public interface ClickCallbacks {
    void onClick();
    void onClose();
}
