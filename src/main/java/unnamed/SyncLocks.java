package unnamed;

/** Static binding holders of AppComponent (see UnrecordedFactory). */
public final class SyncLocks {
    private SyncLocks() {
    }

    public static final UnrecordedFactory syncLock = new UnrecordedFactory("SyncLocks.syncLock");
}

