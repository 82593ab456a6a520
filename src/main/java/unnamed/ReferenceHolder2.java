/*
 * Holds one StorageInfo2 reference, fixed at construction.
 */
package unnamed;

public final class ReferenceHolder2 {
    public final StorageInfo2 target;

    public ReferenceHolder2(StorageInfo2 target) {
        this.target = target;
    }
}
