/*
 * Four policy constants whose declared order fixes their ordinals, 0 to 3.
 */
package unnamed;

public enum PeriodicWorkPolicy {
   REPLACE,
   KEEP,
   UPDATE,
   CANCEL_AND_REENQUEUE;

   private PeriodicWorkPolicy() {
   }
}
