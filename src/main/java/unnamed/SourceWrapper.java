/*
 * ValueSource whose createSource depends on mode. Mode 0 returns the stored config cast to
 * LifecycleUtils, so it must be one. Mode 1 builds a new TransformerSource over the transformer on
 * each call.
 */
package unnamed;

public final class SourceWrapper extends ValueSource {
  public final int mode;
  public final Object kind;
  public final Object delegate;

  public SourceWrapper(SourceProvider sourceProvider, SourceConfig sourceConfig) {
    this.mode = 0;
    this.kind = sourceProvider;
    this.delegate = sourceConfig;
  }

  public SourceWrapper(ResultMapper resultMapper, Transformer transformer) {
    this.mode = 1;
    this.kind = resultMapper;
    this.delegate = transformer;
  }

  @Override
  public final LifecycleUtils createSource() {
    switch (this.mode) {
      case 0:
        return (LifecycleUtils) this.delegate;
      default:
        return new TransformerSource((Transformer) this.delegate);
    }
  }
}
