/*
 * Zero-argument function that builds a new ProviderHolder for the captured owner on every call.
 */
package unnamed;

public final class ProviderFactory4 extends LambdaBase implements Function0 {
   final ProviderOwner owner;

   public ProviderFactory4(ProviderOwner owner) {
      super(0);
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      return new ProviderHolder(this.owner);
   }
}
