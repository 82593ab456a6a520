/*
 * A no-argument function that looks up the class with id BuiltInClassIds.CLASS_ID in the outer
 * holder's module through SharedUtils.findClassInModule. A NotFoundClassRegistry over the same
 * storage and module is passed along with it, and the result is the found class's default type.
 */
package unnamed;

public final class StorageLazyInit extends LambdaBase implements Function0 {
    final BuiltInsHolder outer;
    final Storage storageManager;

    public StorageLazyInit(BuiltInsHolder builtInsHolder, Storage storage) {
        super(0);
        this.outer = builtInsHolder;
        this.storageManager = storage;
    }

    @Override // unnamed.Function0
    public final Object invoke() {
        ModuleHandle moduleHandle = this.outer.settings().module;
        BuiltInClassIds.Companion.getClass();
        return SharedUtils.findClassInModule(moduleHandle, BuiltInClassIds.CLASS_ID, new NotFoundClassRegistry(this.storageManager, this.outer.settings().module)).defaultType();
    }
}
