/*
 * Listener on a set's child transitions: the first child start starts the set, and the set ends
 * when its count of active children reaches zero. The listener removes itself from each child that
 * ends.
 */
package unnamed;

public final class StartStopListener extends TransitionListenerAdapter {
   public final TransitionSet owner;

   public StartStopListener(TransitionSet owner) {
      this.owner = owner;
   }

   @Override
   public final void onTransitionStart(Transition transition) {
      TransitionSet owner = this.owner;
      // mStarted makes sure only the first child start calls start().
      if (!owner.mStarted) {
         owner.start();
         owner.mStarted = true;
      }
   }

   @Override
   public final void onTransitionEnd(Transition transition) {
      TransitionSet owner = this.owner;
      // Decrements before comparing, so mCurrentListeners must hold the number of children before
      // any of them ends.
      if (--owner.mCurrentListeners == 0) {
         owner.mStarted = false;
         owner.end();
      }

      transition.removeListener(this);
   }
}
