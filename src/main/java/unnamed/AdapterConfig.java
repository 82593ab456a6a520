package unnamed;

/** The configuration a ScopedAdapter keeps. */
public final class AdapterConfig {
}
