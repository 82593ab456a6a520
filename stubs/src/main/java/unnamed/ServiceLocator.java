package unnamed;

/** Stand-in for a Play services flag supplier (not served): its delegate is the TimeSource. */
public final class ServiceLocator {
    public static final ServiceLocator INSTANCE = new ServiceLocator();
    private final TimeSource delegate = new TimeSource();

    public Object getDelegate() {
        return delegate;
    }
}
