package unnamed;

/**
 * One of the dependency graph's modules (BuzzAppBase builds it with 21); AppComponent hands it to the
 * factories that build its bindings, as their input 0.
 */
public final class ServiceModule {
    public final int kind;

    public ServiceModule(int kind) {
        this.kind = kind;
    }
}
