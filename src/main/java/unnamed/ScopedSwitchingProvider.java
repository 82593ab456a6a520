package unnamed;

/**
 * One of AppComponent's switching providers: the component and an index (the number in the field's name) that
 * picks one binding. The first commit does not record which binding an index stands for; the injectors,
 * workers and repositories the app reads are AppComponent's named members instead, so get() throws.
 */
public final class ScopedSwitchingProvider implements dagger.internal.Provider<Object> {
    public final AppComponent component;
    public final int index;

    public ScopedSwitchingProvider(AppComponent component, int index) {
        this.component = component;
        this.index = index;
    }

    @Override
    public Object get() {
        throw new IllegalStateException("ScopedSwitchingProvider " + index + ": the first commit does not record this binding");
    }
}
