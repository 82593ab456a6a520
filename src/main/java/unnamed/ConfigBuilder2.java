/*
 * Holds five untyped public slots that different constructors and build methods read as different
 * types. The slots can hold a lock-guarded pair of handler proxies, a set of executors, or the
 * parts of a credentials request, a trace event or a thread factory. Each build method casts the
 * slots to the types it expects, so callers must fill them with matching objects first, or the
 * call fails with ClassCastException. Within this class, updateLocked is the only method that
 * takes a lock.
 */
package unnamed;

import android.accounts.Account;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public final class ConfigBuilder2 implements Configurable {

    public Object primary;
    public Object secondary;
    public Object tertiary;
    public Object quaternary;
    public Object quinary;

    /**
     * Under the lock held in quaternary, stores a non-null pending state in tertiary and then
     * passes both handler proxies to the join function; a null state leaves tertiary unchanged. It
     * relies on the CallbackHandler2 constructor having filled the slots, since the other
     * constructors leave quaternary null or put an executor there.
     */
    public final void updateLocked(PendingState pendingState, JoinFunction joinFunction) {
        Lock lock = (ReentrantLock) quaternary;
        lock.lock();
        try {
            if (pendingState != null) {
                tertiary = pendingState;
            }
            joinFunction.join((HandlerProxy) primary, (HandlerProxy) secondary);
        } finally {
            lock.unlock();
        }
    }

    public ConfigBuilder2() {
    }

    public ConfigBuilder2(Object obj) {
    }

    /**
     * Any mode other than 3 sets quinary to the default level and leaves the other slots null;
     * mode 3 leaves all five slots null.
     */
    public ConfigBuilder2(int mode, int unusedFlag) {
        if (mode != 3) {
            quinary = Level2.DEFAULT;
            return;
        }

        this.primary = null;
        this.secondary = null;
        this.tertiary = null;
        this.quaternary = null;
        this.quinary = null;
    }

    /**
     * Fills the slots with executors: two threads in primary, threadCount threads each in
     * secondary, tertiary and the scheduled pool in quinary, and one thread in quaternary. For
     * example, threadCount 4 allows up to 2 + 4 + 4 + 4 + 1 = 15 threads.
     */
    public ConfigBuilder2(int threadCount) {
        ThreadFactory ioBoundThreadFactory = new NamedThreadFactory("FrescoIoBoundExecutor");
        primary = Executors.newFixedThreadPool(2, ioBoundThreadFactory);

        ThreadFactory decodeThreadFactory = new NamedThreadFactory("FrescoDecodeExecutor");
        secondary = Executors.newFixedThreadPool(threadCount, decodeThreadFactory);

        ThreadFactory backgroundThreadFactory = new NamedThreadFactory("FrescoBackgroundExecutor");
        tertiary = Executors.newFixedThreadPool(threadCount, backgroundThreadFactory);
        ThreadFactory scheduledThreadFactory = new NamedThreadFactory("FrescoBackgroundExecutor");
        quinary = Executors.newScheduledThreadPool(threadCount, scheduledThreadFactory);

        ThreadFactory lightBackgroundThreadFactory = new NamedThreadFactory("FrescoLightWeightBackgroundExecutor");
        quaternary = Executors.newFixedThreadPool(1, lightBackgroundThreadFactory);
    }

    /**
     * Both proxies wrap the same callback handler, which is also kept in quinary, and a fresh lock
     * goes into quaternary for updateLocked.
     */
    public ConfigBuilder2(CallbackHandler2 callbackHandler) {
        this.quinary = callbackHandler;
        this.primary = new HandlerProxy(callbackHandler);
        this.secondary = new HandlerProxy((CallbackHandler2) this.quinary);
        Lock lock = new ReentrantLock();
        this.quaternary = lock;
    }

    /**
     * Reads the slots as account, compact set, two strings and level, in that order.
     */
    public final AccountRequest buildCredentials() {
        return new AccountRequest((Account) this.primary, (CompactSet) this.secondary, (String) this.tertiary, (String) this.quaternary, (Level2) this.quinary);
    }

    public final TraceEvent buildStatus(){
        Intrinsics2.checkNotNull((String) this.primary, "description");
        Intrinsics2.checkNotNull((SeverityLevel) this.secondary, "severity");
        Intrinsics2.checkNotNull((Long) this.tertiary, "timestampNanos");
        // Channel and subchannel references exclude each other: with both set the check rejects
        // the pair, and with one or neither set the event is built.
        Intrinsics2.checkArgument(
                "at least one of channelRef and subchannelRef must be null", ((RegistryEntry) this.quaternary == null) || ((RegistryEntry) this.quinary == null));
        return new TraceEvent((String) this.primary, (SeverityLevel) this.secondary, (Long) this.tertiary, (RegistryEntry) this.quaternary, (RegistryEntry) this.quinary);
    }

    public final FormattingThreadFactory buildThreadFactory() {
        String nameFormatObj = (String) this.primary;
        Boolean daemonObj = (Boolean) this.secondary;
        Integer priorityObj = (Integer) this.tertiary;
        Thread.UncaughtExceptionHandler exceptionHandlerObj =
                (Thread.UncaughtExceptionHandler) this.quaternary;
        ThreadFactory backingThreadFactoryObj = (ThreadFactory) this.quinary;

        // A null backing factory falls back to the default thread factory from Executors.
        ThreadFactory backingThreadFactory =
                (backingThreadFactoryObj != null) ? backingThreadFactoryObj : Executors.defaultThreadFactory();

        // A counter starting at 0 is created only when a name format is set, so a factory without
        // a format gets a null counter.
        final AtomicLong count = (nameFormatObj != null) ? new AtomicLong(0) : null;

        return new FormattingThreadFactory(backingThreadFactory, nameFormatObj, count, daemonObj, priorityObj, exceptionHandlerObj);
    }




}
