/*
 * A single class that serves many unrelated roles, chosen by classId. Each constructor fixes the
 * id and fills the two untyped slots, _observer and _context, with that role's objects, and each
 * method casts the slots to what its own role expects. A method must therefore only be called on
 * an instance built for its role. Roles built here include a settings content observer (0), a Room
 * database with an identity set (2), a file-entry collector (4), a handler dispatcher (7), a
 * cache-key serializer (8), weak listener maps (9), a task runner (11), a synchronized value map
 * (14) and a cancellable scheduled task (15).
 */
package unnamed;

import android.content.Context;
import android.database.ContentObserver;
import android.os.Binder;
import android.os.Handler;
import android.os.UserManager;
import android.util.Log;

import com.google.android.gms.common.api.Status;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ScheduledFuture;

public final class ServiceHelper implements FileObserverListener, Callback4, FlagSubmitter, MarkerListener, SubchannelStateListenerBase {
    /**
     * Shared instance for the settings-observer role; resetInstance unregisters its observer and
     * clears it while holding the class lock.
     */
    public static ServiceHelper instance;
    public int classId;
    public Object _observer;
    public Object _context;

    public ServiceHelper(int classId) {
        this.classId = classId;
        // Id 8 builds a byte buffer wrapped by a data stream for serializeKey. Id 9 builds two
        // synchronized weak-key maps for notifyListeners. Id 12 leaves both slots at their default
        // null, and any other id also sets both to null.
        switch (classId) {
            case 8:
                this._observer = new ByteArrayOutputStream(512);
                this._context = new DataOutputStream((ByteArrayOutputStream) this._observer);
                return;
            case 9:
                this._observer = Collections.synchronizedMap(new WeakHashMap<>());
                this._context = Collections.synchronizedMap(new WeakHashMap<>());
                return;
            case 12:
                return;
            default:
                this._observer = null;
                this._context = null;
                return;
        }
    }

    /**
     * General form for roles whose slots the caller supplies; the values are stored unchecked.
     */
    public ServiceHelper(int classId, Object observer, Object context) {
        this.classId = classId;
        this._observer = observer;
        this._context = context;
    }

    public ServiceHelper(RoomDatabase database) {
        this.classId = 2;
        Intrinsics2.checkNotNullParameter(database, "database");
        this._observer = database;
        // The set compares elements with ==, so two equal but distinct objects are both kept.
        Set identitySet = Collections.newSetFromMap(new IdentityHashMap<>());
        Intrinsics2.checkNotNullExpressionValue(identitySet, "newSetFromMap(IdentityHashMap())");
        this._context = identitySet;
    }

    /**
     * Argument order is context, observer, id, which differs from the other three-argument
     * constructor.
     */
    public ServiceHelper(Object context, Object observer, int classId) {
        this.classId = classId;
        this._context = context;
        this._observer = observer;
    }

    /**
     * _observer stays null in this role.
     */
    public ServiceHelper(TaskRunner taskRunner) {
        this.classId = 11;
        this._context = taskRunner;
    }

    public ServiceHelper(Context context) {
        this.classId = 0;
        this._observer = context;
        // The observer is registered for SettingsContract.CONTENT_URI and its descendants as soon
        // as the object is built; resetInstance is the only code here that unregisters it.
        this._context = new SettingsObserver();
        context.getContentResolver().registerContentObserver(SettingsContract.CONTENT_URI, true, (ContentObserver) this._context);
    }

    public ServiceHelper(ValueProvider valueProvider) {
        this.classId = 14;
        this._context = Collections.synchronizedMap(new HashMap<>());
        this._observer = valueProvider;
    }

    public ServiceHelper(Handler handler, PlaybackListener listener) {
        this.classId = 7;
        // Without a listener the handler is dropped, so notifyFailure, postResult and postCallback
        // post nothing. With a listener, handler.getClass() makes a null handler fail right away
        // with a NullPointerException.
        if (listener != null) {
            handler.getClass();
        } else {
            handler = null;
        }
        this._observer = handler;
        this._context = listener;
    }

    /**
     * The trailing int is ignored.
     */
    public ServiceHelper(CancellableTask cancellableTask, ScheduledFuture scheduledFuture, int i) {
        this(cancellableTask, scheduledFuture);
    }

    public ServiceHelper(CancellableTask task, ScheduledFuture future) {
        this.classId = 15;
        this._observer = task;
        // The future must be non-null because cancelFuture cancels it.
        Intrinsics2.checkNotNull(future, "future");
        this._context = future;
    }

    public ServiceHelper(FileIndex fileIndex) {
        this.classId = 4;
        this._context = fileIndex;
        // Filled by onFileChanged with one FileEntry for each content file that is found.
        this._observer = new ArrayList<>();
    }

    /**
     * The extra int is ignored.
     */
    public ServiceHelper(FileIndex fileIndex, int i) {
        this(fileIndex);
    }

    public static synchronized void resetInstance() {
        ServiceHelper serviceHelper = instance;
        // Unregisters only when both slots are set, but the static field is cleared in every case.
        if (serviceHelper != null && serviceHelper._observer != null && serviceHelper._context != null) {
            ((Context) serviceHelper._observer).getContentResolver().unregisterContentObserver((ContentObserver) instance._context);
        }
        instance = null;
    }

    /**
     * The flag is handed to the executor of the RpcProgressChecker held in _context, and the
     * caller gets the pending result back.
     */
    @Override
    public final PendingResult submitFlag(Object obj) {
        Boolean bool = (Boolean) obj;
        return ((RpcProgressChecker) this._context).executor.submit(new ChannelsInsertTransaction(12, this, bool));
    }

    /**
     * Handles only updates from the subchannel currently registered in the pool for its address;
     * any other sender is ignored. TRANSIENT_FAILURE or IDLE triggers a balancing-state update,
     * and IDLE also requests a new connection.
     */
    @Override
    public final void onConnectivityStateChange(StateStatusPair state) {
        SubchannelPool subchannelPool = (SubchannelPool) this._context;
        SubchannelHandle subchannel = (SubchannelHandle) this._observer;
        HashMap map = subchannelPool.subchannels;
        SubchannelKey key = subchannel.getKey();
        // The pool is keyed by address with empty attributes, so this key's attributes are dropped
        // for the lookup.
        if (map.get(new SubchannelKey(key.address, Attributes.EMPTY)) == subchannel) {
            ConnectivityState connectivityState = ConnectivityState.TRANSIENT_FAILURE;
            if (state.state == connectivityState || state.state == ConnectivityState.IDLE) {
                subchannelPool.controller.updateBalancingState();
            }
            ConnectivityState connectivityState2 = ConnectivityState.IDLE;
            ConnectivityState newState = state.state;
            if (newState == connectivityState2) {
                subchannel.requestConnection();
            }
            SubchannelEntry entry = SubchannelPool.entryFor(subchannel);
            // A subchannel stored as TRANSIENT_FAILURE keeps that state when CONNECTING or IDLE
            // arrives. Every other transition is stored and the picker is rebuilt.
            if (!((StateStatusPair) entry.state).state.equals(connectivityState)
                    || !newState.equals(ConnectivityState.CONNECTING) && !newState.equals(connectivityState2)) {
                entry.state = state;
                subchannelPool.refreshPicker();
            }
        }
    }

    @Override
    public final void onSuccess() {
        ((Resource) this._observer).getClass();
    }

    /**
     * Logs a shared reference that was finalized without being closed. The message holds the
     * identity hashes of this helper and of the reference in hex, the held value's class name, and
     * the throwable's stack trace, or an empty string when the throwable is null.
     */
    @Override
    public final void onError(SharedRef sharedRef, Throwable th) {
        ((Resource) this._observer).getClass();
        Object value = sharedRef.get();
        String typeName = value != null ? value.getClass().getName() : "<value is null>";
        Object[] args = new Object[4];
        args[0] = System.identityHashCode(this);
        args[1] = System.identityHashCode(sharedRef);
        args[2] = typeName;
        String stackTrace;
        if (th == null) {
            stackTrace = "";
        } else {
            StringWriter stringWriter = new StringWriter();
            th.printStackTrace(new PrintWriter(stringWriter));
            stackTrace = stringWriter.toString();
        }
        args[3] = stackTrace;
        FLog.w("Fresco", "Finalized without closing: %x %x (type = %s).\nStack:\n%s", args);
    }

    /**
     * Adding or removing a file has no effect in this role; only onFileChanged collects entries.
     */
    @Override
    public final void onFileAdded(File file) {
    }

    @Override
    public final void onFileRemoved(File file) {
    }

    /**
     * The timestamp is put under the key held in _context, and the same key is marked true in the
     * flags map of the object returned by copy().
     */
    @Override
    public final BlockingRunnable findBlockingRunnable(Timestamp timestamp) {
        BlockingRunnable copy = ((BlockingRunnable) this._observer).copy();
        String key = (String) this._context;
        copy.put(key, timestamp);
        ((Map) copy.flags).put(key, Boolean.TRUE);
        return copy;
    }

    @Override
    public final void onFileChanged(File file) {
        // A file is kept only if the index finds an entry whose type is the content-file marker.
        // The file is paired with the entry's delegate string; files that are not found or have
        // another type are skipped.
        MultiTypeHolder findEntry = FileIndex.findEntry((FileIndex) this._context, file);
        // the type is compared by reference against the content-file constant
        if (findEntry != null && (String) findEntry.holder == ".cnt") {
            ((List) this._observer).add(new FileEntry((String) findEntry.delegate, file));
        }
    }

    public final void notifyFailure(Exception exc) {
        // Null when the helper was built without a listener, in which case nothing is posted.
        Handler handler = (Handler) this._observer;
        if (handler != null) {
            handler.post(new FailureRunnable(this, exc, 1));
        }
    }

    /**
     * The task's cancelled flag is set first, then the future is cancelled with false, so a run
     * already in progress is not interrupted.
     */
    public final void cancelFuture() {
        ((CancellableTask) this._observer).cancelled = true;
        ((ScheduledFuture) this._context).cancel(false);
    }

    public final void postResult(ResultData resultData) {
        // acquires the result's lock so its latest state is visible before it is posted
        synchronized (resultData) {
        }
        Handler handler = (Handler) this._observer;
        if (handler != null) {
            handler.post(new ActionRunnable(this, resultData, 0));
        }
    }

    public final byte[] serializeKey(CacheKeyRecord cacheKeyRecord) {
        ((ByteArrayOutputStream) this._observer).reset();
        // Layout: key bytes, a zero byte, tag bytes (empty when null), a zero byte, two 8-byte
        // big-endian longs, then the payload. writeBytes keeps only the low byte of each char.
        // Example: key "ab" with no tag gives 61 62 00 00, then 16 bytes of times, then the
        // payload.
        try {
            ((DataOutputStream) this._context).writeBytes(cacheKeyRecord.key);
            ((DataOutputStream) this._context).writeByte(0);
            String tag = cacheKeyRecord.tag;
            String tagOrEmpty = tag != null ? tag : "";
            ((DataOutputStream) this._context).writeBytes(tagOrEmpty);
            ((DataOutputStream) this._context).writeByte(0);
            ((DataOutputStream) this._context).writeLong(cacheKeyRecord.createdAt);
            ((DataOutputStream) this._context).writeLong(cacheKeyRecord.expiresAt);
            ((DataOutputStream) this._context).write(cacheKeyRecord.payload);
            ((DataOutputStream) this._context).flush();
            return ((ByteArrayOutputStream) this._observer).toByteArray();
        } catch (IOException e) {
            // In-memory streams do not throw in practice, but the checked IOException still has to
            // be handled, so it is rethrown unchecked.
            throw new RuntimeException(e);
        }
    }

    public final void postCallback(Completion completion, Outcome outcome) {
        Handler handler = (Handler) this._observer;
        if (handler != null) {
            handler.post(new DispatchRunnable2(11, this, completion, outcome));
        }
    }

    public final void notifyListeners(boolean includeAll, Status status) {
        HashMap map;
        // Each map is copied under its own lock, so listeners run outside the locks and may change
        // the maps without a ConcurrentModificationException.
        synchronized ((Map) this._observer) {
            map = new HashMap<>((Map) this._observer);
        }
        HashMap map2;
        synchronized ((Map) this._context) {
            map2 = new HashMap<>((Map) this._context);
        }
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            // When includeAll is false, only entries whose Boolean value is true are processed.
            if (includeAll || (Boolean) entry.getValue()) {
                ValueBuiltInsKt.checkKey(entry.getKey());
                // reaching this line throws a NullPointerException
                throw null;
            }
        }
        for (Map.Entry entry : (Set<Map.Entry>) map2.entrySet()) {
            // Each matching listener receives a new StatusEvent wrapping the same status.
            if (includeAll || (Boolean) entry.getValue()) {
                ((Listener) entry.getKey()).onStatus(new StatusEvent(status));
            }
        }
    }

    /**
     * Returns null when there is no context, when the device user is still locked, or when the
     * read fails with an IllegalStateException, SecurityException or NullPointerException;
     * otherwise returns the string read by GservicesReader.
     */
    public final String readGservicesValue(String str) {
        Context context = (Context) this._observer;
        if (context == null) {
            return null;
        }
        // Double-checked on the shared ChannelStateManager flag. Once a check finds the user
        // unlocked or not running, or finds no UserManager, initialized is set and later calls
        // skip this step.
        if (!ChannelStateManager.initialized) {
            boolean unlocked = true;
            synchronized (ChannelStateManager.class) {
                if (!ChannelStateManager.initialized) {
                    unlocked = false;
                    int attempt = 1;
                    // At most two attempts. A NullPointerException from UserManager drops the
                    // cached service and retries with a fresh one; after two failures unlocked
                    // stays false and the method returns null.
                    while (attempt <= 2) {
                        if (ChannelStateManager.userManager == null) {
                            ChannelStateManager.userManager = context.getSystemService(UserManager.class);
                        }
                        UserManager userManager = ChannelStateManager.userManager;
                        if (userManager == null) {
                            unlocked = true;
                            break;
                        }
                        try {
                            unlocked = userManager.isUserUnlocked()
                                    || !userManager.isUserRunning(android.os.Process.myUserHandle());
                        } catch (NullPointerException e) {
                            ChannelStateManager.userManager = null;
                            attempt++;
                            continue;
                        }
                        // The cached UserManager is released once the user is found unlocked;
                        // while the user is locked it stays cached for the next call.
                        if (unlocked) {
                            ChannelStateManager.userManager = null;
                        }
                        break;
                    }
                    if (unlocked) {
                        ChannelStateManager.initialized = true;
                    }
                }
            }
            if (!unlocked) {
                return null;
            }
        }
        try {
            GservicesReader reader = new GservicesReader(this, str, 10);
            Object value;
            try {
                value = reader.read();
            } catch (SecurityException e) {
                long callingIdentity = Binder.clearCallingIdentity();
                try {
                    value = reader.read();
                } finally {
                    Binder.restoreCallingIdentity(callingIdentity);
                }
            }
            return (String) value;
        } catch (IllegalStateException e) {
            Log.e("GservicesLoader", "Unable to read GServices for: ".concat(String.valueOf(str)), e);
            return null;
        } catch (SecurityException e) {
            Log.e("GservicesLoader", "Unable to read GServices for: ".concat(String.valueOf(str)), e);
            return null;
        } catch (NullPointerException e) {
            Log.e("GservicesLoader", "Unable to read GServices for: ".concat(String.valueOf(str)), e);
            return null;
        }
    }

    /**
     * Only role 1 has its own form, printing its lower and upper bounds; every other role uses
     * Object's default.
     */
    @Override
    public final String toString() {
        switch (this.classId) {
            case 1:
                return "Bounds{lower=" + ((Bound) this._observer) + " upper=" + ((Bound) this._context) + "}";
            default:
                return super.toString();
        }
    }
}
