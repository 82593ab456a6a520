package unnamed;

/**
 * One of the dependency graph's modules (BuzzAppBase builds it with 27); AppComponent hands it to the
 * factories that build its bindings, as their input 0.
 */
public final class ApplicationModule {
    public final int kind;

    public ApplicationModule(int kind) {
        this.kind = kind;
    }
}
