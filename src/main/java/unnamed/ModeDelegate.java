/*
 * Wraps a delegate with a mode in which 0 means unflagged and any other value means flagged.
 * wrapDelegate rewraps a new delegate and keeps that split but stores nonzero modes as 1, so mode
 * 5, for example, becomes 1.
 */
package unnamed;

public final class ModeDelegate extends DelegatingBase {
   public final int mode;

   public ModeDelegate(Delegate2 delegate, int mode) {
      super(delegate);
      this.mode = mode;
      RuntimeChecks.checkNotNullParameter(delegate, "delegate");
   }

   @Override
   public final DelegatingKotlinType wrapDelegate(Delegate2 delegate) {
      switch (this.mode) {
         case 0:
            ModeDelegate copy = new ModeDelegate(delegate, 0);
            return copy;
      }
      ModeDelegate copy = new ModeDelegate(delegate, 1);
      return copy;
   }

   @Override
   public final boolean isFlagged() {
      switch (this.mode) {
         case 0:
            return false;
         default:
            return true;
      }
   }
}
