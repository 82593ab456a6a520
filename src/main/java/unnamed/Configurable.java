package unnamed;

/**
 * The dependency graph's builder as Builders2.builder() hands it out; the application fills its slots
 * (ConfigBuilder2, AppComponentBuilderImpl) and builds AppComponent from them.
 */
public interface Configurable {
}
