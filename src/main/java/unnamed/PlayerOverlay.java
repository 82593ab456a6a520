/*
 * Player overlay contract: show, dismiss, a visibility check and its controller view.
 */
package unnamed;

public interface PlayerOverlay {
   void dismiss();

   PopupContentView getController();

   boolean isShowing();

   void show();
}
