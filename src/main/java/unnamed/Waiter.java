package unnamed;

public final class Waiter {
   public static final Waiter SENTINEL = new Waiter(0);
   public volatile Thread owner;
   public volatile Waiter next;

   // builds a waiter that records no thread
   public Waiter(int marker) {
   }

   public Waiter() {
      AbstractFutureBase.HELPER.putThread(this, Thread.currentThread());
   }
}
