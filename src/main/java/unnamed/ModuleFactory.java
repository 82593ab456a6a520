package unnamed;

/** A dependency-graph factory over a module (see IndexedDependencyFactory); the module is input 0. */
public final class ModuleFactory extends IndexedDependencyFactory {
    public ModuleFactory(Object module, int index) {
        super(index, module);
    }
}
