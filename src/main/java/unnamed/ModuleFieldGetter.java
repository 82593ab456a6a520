/*
 * Zero-argument function that returns the value of the module's HOLDER_KEY capability. That
 * capability must be a CapabilityHolder, or the cast fails.
 */
package unnamed;

public final class ModuleFieldGetter
    extends Lambda
    implements Function0 {
  final ModuleContext module;

  public ModuleFieldGetter(ModuleContextImpl mod) {
    super(0);
    this.module = mod;
  }

  @Override
  public final Object invoke() {
    return ((CapabilityHolder) this.module.getCapability(CapabilityKeys.HOLDER_KEY)).value;
  }
}
