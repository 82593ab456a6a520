/*
 * Weak reference to a TrackedObject, enqueued on TrackedObject's shared reference queue. It keeps
 * the id so the entry can still be matched after the referent is collected.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class ObjectRef extends WeakReference {
    public final long id;

    public ObjectRef(TrackedObject snapshotStateObject) {
        super(snapshotStateObject, TrackedObject.REFERENCE_QUEUE);
        this.id = snapshotStateObject.id;
    }
}
