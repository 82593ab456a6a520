package unnamed;

/** The pool CompatUtils keeps (`pool`), made with its size; nothing reads more of it. */
public final class ObjectPool {
    public final int size;

    public ObjectPool(int size) {
        this.size = size;
    }
}
