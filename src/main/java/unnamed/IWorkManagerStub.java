/*
 * Receives WorkManager requests sent over Binder under the descriptor
 * "androidx.work.multiprocess.IWorkManagerImpl". Each transaction code reads its arguments from
 * the Parcel, usually a marshalled request and a callback binder. It then runs the matching
 * enqueue, cancel, query, progress or foreground operation on the WorkManagerHolder reached
 * through DatabaseHolder. Results go back asynchronously: each operation's future is handed to a
 * FutureCallbackForwarder on the task executor, and any failure is passed to ErrorReporter with
 * the same callback. The concrete subclass must be a DatabaseHolder, because every handler casts
 * this to that type.
 */
package unnamed;

import android.content.Context;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.work.impl.WorkDatabase;

import java.util.UUID;

public abstract class IWorkManagerStub extends Binder implements IInterface {
    public IWorkManagerStub() {
        // Registers this object under the descriptor, so Binder.queryLocalInterface in the same
        // process returns this object instead of a proxy.
        attachInterface(this, "androidx.work.multiprocess.IWorkManagerImpl");
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this;
    }

    @Override // android.os.Binder
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes 1 through 16777215 are the user transaction range. Any of them must carry the
        // matching interface token, or enforceInterface throws SecurityException before any
        // argument is read.
        if (code >= 1 && code <= 16777215) {
            data.enforceInterface("androidx.work.multiprocess.IWorkManagerImpl");
        }
        // INTERFACE_TRANSACTION: reply with the interface descriptor
        if (code == 1598968902) {
            reply.writeString("androidx.work.multiprocess.IWorkManagerImpl");
            return true;
        }
        // Each case reads its arguments in the exact order the caller wrote them, with the
        // callback binder last, so changing that order breaks the protocol. Every handled case
        // returns true even when the operation failed, because failures travel through the
        // callback and not through the Binder reply.
        switch (code) {
            case 1: {
                // The request arrives as marshalled bytes and is rebuilt with the parcelable's
                // CREATOR inside the try, so bad bytes are reported through the callback.
                byte[] bytes = data.createByteArray();
                WorkCallback callback = CallbackProxy.asInterface(data.readStrongBinder());
                WorkManagerHolder workManager = ((DatabaseHolder) this).database;
                try {
                    Operation operation = workManager.enqueue(((EnqueueRequestParcel) CompatUtils.unmarshall(bytes, EnqueueRequestParcel.CREATOR)).request);
                    BackgroundExecutor executor = workManager.taskExecutor.executor;
                    // The forwarder waits on the operation's future and reports to the callback on
                    // the task executor. The last argument is a per-case index, 0 through 9 across
                    // the cases.
                    new FutureCallbackForwarder(executor, callback, ((DefaultOperation) operation).future, 1).forward();
                } catch (Throwable th) {
                    // Reports any failure while unmarshalling, enqueueing or forwarding to the
                    // remote callback instead of letting it escape into the Binder thread.
                    ErrorReporter.reportError(callback, th);
                }
                return true;
            }
            case 2: {
                String name = data.readString();
                byte[] bytes = data.createByteArray();
                WorkCallback callback = CallbackProxy.asInterface(data.readStrongBinder());
                WorkManagerHolder workManager = ((DatabaseHolder) this).database;
                try {
                    // Enqueues the unmarshalled requests under the name read from the parcel,
                    // through BaseNavigator.enqueue.
                    DefaultOperation operation = BaseNavigator.enqueue(workManager, name, ((NameRequest) CompatUtils.unmarshall(bytes, NameRequest.CREATOR)).names);
                    BackgroundExecutor executor = workManager.taskExecutor.executor;
                    new FutureCallbackForwarder(executor, callback, operation.future, 0).forward();
                } catch (Throwable th) {
                    ErrorReporter.reportError(callback, th);
                }
                return true;
            }
            case 3: {
                byte[] bytes = data.createByteArray();
                WorkCallback callback = CallbackProxy.asInterface(data.readStrongBinder());
                DatabaseHolder holder = (DatabaseHolder) this;
                try {
                    ContinuationRequestParcel parcel = (ContinuationRequestParcel) CompatUtils.unmarshall(bytes, ContinuationRequestParcel.CREATOR);
                    WorkManagerHolder workManager = holder.database;
                    ContinuationSpec spec = parcel.continuation;
                    spec.getClass();
                    // Builds a continuation chain from the spec's name, policy and requests. Its
                    // parents are resolved against the same WorkManagerHolder, and then the whole
                    // chain is enqueued.
                    Operation operation = new ContinuationChain(workManager, spec.name, spec.policy, spec.requests, ContinuationSpec.resolveParents(workManager, spec.parents)).enqueue();
                    BackgroundExecutor executor = holder.database.taskExecutor.executor;
                    new FutureCallbackForwarder(executor, callback, ((DefaultOperation) operation).future, 2).forward();
                } catch (Throwable th) {
                    ErrorReporter.reportError(callback, th);
                }
                return true;
            }
            case 4: {
                String id = data.readString();
                WorkCallback callback = CallbackProxy.asInterface(data.readStrongBinder());
                WorkManagerHolder workManager = ((DatabaseHolder) this).database;
                try {
                    // UUID.fromString throws IllegalArgumentException for a malformed id, and the
                    // catch below hands that to the callback.
                    UUID uuid = UUID.fromString(id);
                    workManager.getClass();
                    // Mode 0 of CancelByKeyRunnable takes a UUID, while case 5 uses mode 1 with a
                    // plain string key.
                    CancelWorkRunnable runnable = new CancelByKeyRunnable(workManager, uuid, 0);
                    // The runnable runs on the task executor, but its operation field is read
                    // right away so its future can be forwarded while the cancel is still pending.
                    workManager.taskExecutor.submit(runnable);
                    DefaultOperation operation = (DefaultOperation) runnable.operation;
                    BackgroundExecutor executor = workManager.taskExecutor.executor;
                    new FutureCallbackForwarder(executor, callback, operation.future, 3).forward();
                } catch (Throwable th) {
                    ErrorReporter.reportError(callback, th);
                }
                return true;
            }
            case 5: {
                String key = data.readString();
                WorkCallback callback = CallbackProxy.asInterface(data.readStrongBinder());
                WorkManagerHolder workManager = ((DatabaseHolder) this).database;
                try {
                    workManager.getClass();
                    CancelWorkRunnable runnable = new CancelByKeyRunnable(workManager, key, 1);
                    workManager.taskExecutor.submit(runnable);
                    DefaultOperation operation = (DefaultOperation) runnable.operation;
                    BackgroundExecutor executor = workManager.taskExecutor.executor;
                    new FutureCallbackForwarder(executor, callback, operation.future, 4).forward();
                } catch (Throwable th) {
                    ErrorReporter.reportError(callback, th);
                }
                return true;
            }
            case 6: {
                String tag = data.readString();
                WorkCallback callback = CallbackProxy.asInterface(data.readStrongBinder());
                WorkManagerHolder workManager = ((DatabaseHolder) this).database;
                try {
                    // cancelAllByTag returns its operation directly, so this case submits no
                    // runnable of its own.
                    DefaultOperation operation = workManager.cancelAllByTag(tag);
                    BackgroundExecutor executor = workManager.taskExecutor.executor;
                    new FutureCallbackForwarder(executor, callback, operation.future, 5).forward();
                } catch (Throwable th) {
                    ErrorReporter.reportError(callback, th);
                }
                return true;
            }
            case 7: {
                WorkCallback callback = CallbackProxy.asInterface(data.readStrongBinder());
                WorkManagerHolder workManager = ((DatabaseHolder) this).database;
                try {
                    workManager.getClass();
                    CancelWorkRunnable runnable = new CancelAllRunnable(workManager);
                    workManager.taskExecutor.submit(runnable);
                    DefaultOperation operation = (DefaultOperation) runnable.operation;
                    BackgroundExecutor executor = workManager.taskExecutor.executor;
                    new FutureCallbackForwarder(executor, callback, operation.future, 6).forward();
                } catch (Throwable th) {
                    ErrorReporter.reportError(callback, th);
                }
                return true;
            }
            case 8: {
                byte[] bytes = data.createByteArray();
                WorkCallback callback = CallbackProxy.asInterface(data.readStrongBinder());
                DatabaseHolder holder = (DatabaseHolder) this;
                try {
                    WorkQueryParcel parcel = (WorkQueryParcel) CompatUtils.unmarshall(bytes, WorkQueryParcel.CREATOR);
                    WorkManagerHolder workManager = holder.database;
                    BackgroundExecutor executor = workManager.taskExecutor.executor;
                    WorkQuery query = parcel.query;
                    WorkQueryRunnable runnable = new WorkQueryRunnable(workManager, query);
                    // The query runs on the background executor, and its result future is
                    // forwarded to the callback once it completes.
                    workManager.taskExecutor.executor.execute(runnable);
                    SettableResultFuture future = (SettableResultFuture) runnable.future;
                    new FutureCallbackForwarder(executor, callback, future, 7).forward();
                } catch (Throwable th) {
                    ErrorReporter.reportError(callback, th);
                }
                return true;
            }
            case 9: {
                byte[] bytes = data.createByteArray();
                WorkCallback callback = CallbackProxy.asInterface(data.readStrongBinder());
                DatabaseHolder holder = (DatabaseHolder) this;
                try {
                    ProgressUpdateParcel parcel = (ProgressUpdateParcel) CompatUtils.unmarshall(bytes, ProgressUpdateParcel.CREATOR);
                    WorkManagerHolder workManager = holder.database;
                    Context context = workManager.context;
                    TaskExecutor taskExecutor = workManager.taskExecutor;
                    BackgroundExecutor executor = taskExecutor.executor;
                    WorkDatabase workDatabase = workManager.workDatabase;
                    // The progress update is written through the work database on the task
                    // executor, addressed by the UUID parsed from the parcel's id.
                    ProgressUpdater updater = new ProgressUpdater(workDatabase, taskExecutor);
                    UUID uuid = UUID.fromString(parcel.id);
                    WorkData workData = parcel.progress.data;
                    // The future is created here and given to the task, so the task completes it
                    // and the forwarder reports that result.
                    SettableResultFuture future = new SettableResultFuture();
                    taskExecutor.submit(new ProgressUpdateTask(updater, uuid, workData, future, 3));
                    new FutureCallbackForwarder(executor, callback, future, 8).forward();
                } catch (Throwable th) {
                    ErrorReporter.reportError(callback, th);
                }
                return true;
            }
            case 10: {
                byte[] bytes = data.createByteArray();
                WorkCallback callback = CallbackProxy.asInterface(data.readStrongBinder());
                WorkManagerHolder workManager = ((DatabaseHolder) this).database;
                try {
                    ForegroundUpdateParcel parcel = (ForegroundUpdateParcel) CompatUtils.unmarshall(bytes, ForegroundUpdateParcel.CREATOR);
                    TaskExecutor taskExecutor = workManager.taskExecutor;
                    BackgroundExecutor executor = taskExecutor.executor;
                    // The foreground updater needs the database, the processor and the task
                    // executor; the context is passed to the task separately.
                    ForegroundUpdater updater = new ForegroundUpdater(workManager.workDatabase, workManager.processor, taskExecutor);
                    Context context = workManager.context;
                    UUID uuid = UUID.fromString(parcel.id);
                    ForegroundDetails details = parcel.foregroundInfo;
                    SettableResultFuture future = new SettableResultFuture();
                    taskExecutor.submit(new ForegroundUpdateTask(updater, future, uuid, details, context, 1));
                    new FutureCallbackForwarder(executor, callback, future, 9).forward();
                } catch (Throwable th) {
                    ErrorReporter.reportError(callback, th);
                }
                return true;
            }
            default:
                // Codes this stub does not handle, including the interface query handled above,
                // fall back to Binder's default handling.
                return super.onTransact(code, data, reply, flags);
        }
    }
}
