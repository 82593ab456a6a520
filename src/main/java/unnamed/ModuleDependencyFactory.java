package unnamed;

/** A dependency-graph factory over a module and 1 input (see IndexedDependencyFactory); the module is input 0. */
public final class ModuleDependencyFactory extends IndexedDependencyFactory {
    public ModuleDependencyFactory(Object module, Object d0, int index) {
        super(index, module, d0);
    }
}
