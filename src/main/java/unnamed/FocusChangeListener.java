/*
 * Routes a view's focus change to one NewScheduleModel method chosen by type: 0 calls setOneTime,
 * 1 calls setMultiDaysRowActivated, and any other value calls setMultiDays.
 */
package unnamed;

import android.view.View;

public final class FocusChangeListener implements View.OnFocusChangeListener {
   public final int type;
   /**
    * Must be assigned before the first focus event.
    */
   public NewScheduleModel handler;

   public FocusChangeListener(int type) {
      this.type = type;
   }

   public final void onFocusChange(View view, boolean hasFocus) {
      switch (this.type) {
         case 0:
            this.handler.setOneTime(view, hasFocus);
            break;
         case 1:
            this.handler.setMultiDaysRowActivated(view, hasFocus);
            break;
         default:
            this.handler.setMultiDays(view, hasFocus);
      }

   }
}
