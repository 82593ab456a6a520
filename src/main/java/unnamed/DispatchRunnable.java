/*
 * Runs one of several small actions chosen by the integer given at construction, so one Runnable
 * class can serve many callbacks. Variants 1 through 5 each call tag on the shared Log2 instance
 * with the same rpc manager label, 0 and 7 do nothing, 6 and 8 only read a static field, and any
 * other value runs PendingWork.execute.
 */
package unnamed;

import com.obretix.mygicaiptv.tv.views.channels.ChannelListModern;

public final class DispatchRunnable implements Runnable {
   public final int variant;

   public DispatchRunnable(int variant) {
      this.variant = variant;
   }

   @Override
   public final void run() {
      switch(this.variant) {
      case 7:
         return;
      // Case labels are matched before default wherever default sits, so only values outside 0 to
      // 8 reach this branch.
      default:
         PendingWork.execute();
         return;
      case 6:
         boolean initialized = ChannelListFragment.isAndroid11;
         return;
      case 5:
         Log2 logger = Log2.INSTANCE;
         logger.tag("[rpc:manager]");
         return;
      case 4:
         logger = Log2.INSTANCE;
         logger.tag("[rpc:manager]");
         return;
      case 3:
         logger = Log2.INSTANCE;
         logger.tag("[rpc:manager]");
         return;
      case 2:
         logger = Log2.INSTANCE;
         logger.tag("[rpc:manager]");
         return;
      case 1:
         logger = Log2.INSTANCE;
         logger.tag("[rpc:manager]");
         return;
      case 0:
         // transport-runtime's AlarmManagerSchedulerBroadcastReceiver upload callback: an empty lambda.
         return;
      case 8:
         int initialIndex = ChannelListModern.initialIndex;
      }
   }
}
