package com.quatetia.common;

import android.content.Context;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import io.reactivex.rxjava3.subjects.MaybeSubject;
import io.reactivex.rxjava3.subjects.Subject;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Optional;
import java.util.UUID;
import java.util.function.Consumer;

import javax.inject.Provider;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import unnamed.Log2;
import unnamed.EpgDataManager;
import unnamed.MessageType;
import unnamed.ProgramResult;
import unnamed.RecordingProgramInfo;
import unnamed.PvrTask;
import unnamed.PvrTaskBuilder;
import unnamed.RecordingSession;
import unnamed.RecordingTaskRunnable;
import unnamed.PvrStatusMessage;
import unnamed.RecordingStatusRequest;
import unnamed.RequestScheduleList;
import unnamed.RequestStartPlayerRecording;
import unnamed.RequestStopPlayerRecording;
import unnamed.StreamUrlRequest;
import unnamed.RecordingTaskData;
import unnamed.RecordingLookup;
import unnamed.RpcData;
import unnamed.VersionInfo;

/**
 * The app's PVR manager: a message client of the PVR service. Requests go to the service's
 * {@link #messenger} as messages whose {@code what} is the {@link MessageType} value and whose data
 * bundle holds the request as JSON ({@link RpcData}); the service answers to our own messenger,
 * whose PvrMessageHandler calls the {@code on...} members here.
 */
public class PvrManagerImpl implements PvrManager, unnamed.ReminderManager {
    /** The API version of the PVR service this app speaks. */
    public static final int SUPPORTED_API_VERSION = 3;

    public final Context context;
    /** The PVR service's messenger; null until the service is connected. */
    public volatile Messenger messenger;
    /** Our messenger (over a PvrMessageHandler of this manager), given to the service as the reply address. */
    public volatile Messenger replyTo;
    public volatile VersionInfo versionInfo;
    public volatile boolean supported;
    /** Emits once the service has said which version it is. */
    public final Subject<Boolean> statusSubject = BehaviorSubject.create();
    /** Work held until the service's version is known; run once and cleared then. */
    public final List<Runnable> pendingCallbacks = new ArrayList<>();
    /** The service's schedule list, as last received. */
    public final BehaviorSubject<ArrayList<RecordingTaskData>> subject = BehaviorSubject.create();
    public final CompositeDisposable disposables = new CompositeDisposable();
    /** The player's recording session: the recordings the service asks the app to make. */
    public final RecordingSession recordingSessions = new RecordingSession();
    /** The EPG store, for the service's program data requests; null until it is provided. */
    public volatile Provider<EpgDataManager> epgManagers;
    private final Map<MessageType, List<MaybeSubject<Object>>> awaited = new EnumMap<>(MessageType.class);
    private final Map<MessageType, Class<?>> awaitedTypes = new EnumMap<>(MessageType.class);

    @Override
    public io.reactivex.rxjava3.core.Observable<Boolean> connectionStatus() {
        return statusSubject;
    }

    public PvrManagerImpl(Context context) {
        this.context = context;
        connect();
    }

    /**
     * Binds the PVR service ({@link unnamed.RecordingsContract#SERVICE}); once it is connected, registers our
     * messenger with it (the service answers with its version, {@link #onVersionUpdated}).
     */
    public void connect() {
        context.bindService(new android.content.Intent().setComponent(unnamed.RecordingsContract.SERVICE), new android.content.ServiceConnection() {
            @Override
            public void onServiceConnected(android.content.ComponentName name, android.os.IBinder service) {
                // A binding without a binder (no service installed) leaves the manager unconnected.
                if (service == null) {
                    return;
                }
                replyTo = new Messenger(new com.quatetia.core.pvr.PvrMessageHandler(PvrManagerImpl.this, android.os.Looper.getMainLooper()));
                messenger = new Messenger(service);
                sendMessage(messenger, MessageType.MSG_REGISTER_CLIENT, null, null);
            }

            @Override
            public void onServiceDisconnected(android.content.ComponentName name) {
                messenger = null;
            }
        }, Context.BIND_AUTO_CREATE);
    }

    /**
     * Sends {@code dto} as a message of {@code type} to {@code target}; {@code callback} is told
     * whether it went (false when the service is not connected or the send failed).
     */
    public void sendMessage(Messenger target, MessageType type, Object dto, Consumer<Boolean> callback) {
        boolean sent = false;
        if (target != null) {
            Message msg = Message.obtain(null, type.getValue());
            msg.replyTo = replyTo;
            new RpcData(msg.getData()).encode(dto);
            try {
                target.send(msg);
                sent = true;
            } catch (RemoteException e) {
                Log2.logException(e);
            }
        }
        if (callback != null) {
            callback.accept(sent);
        }
    }

    /**
     * Sends {@code dto} as a message of {@code type} and gives the service's next answer of
     * {@code responseType}, decoded as {@code responseClass}; an error when the service is not
     * connected.
     */
    @SuppressWarnings("unchecked")
    public <T> Maybe<T> sendMessage(MessageType type, Object dto, MessageType responseType, Class<T> responseClass) {
        MaybeSubject<Object> answer = MaybeSubject.create();
        synchronized (awaited) {
            awaited.computeIfAbsent(responseType, t -> new ArrayList<>()).add(answer);
            awaitedTypes.put(responseType, responseClass);
        }
        sendMessage(messenger, type, dto, sent -> {
            if (!sent) {
                synchronized (awaited) {
                    awaited.get(responseType).remove(answer);
                }
                answer.onError(new IllegalStateException("PVR service not connected"));
            }
        });
        return (Maybe<T>) answer;
    }

    /** Hands an answer of {@code type} to the oldest request that waits for it; true if one did. */
    public boolean onResponse(MessageType type, Message msg) {
        MaybeSubject<Object> answer;
        Class<?> klass;
        synchronized (awaited) {
            List<MaybeSubject<Object>> waiting = awaited.get(type);
            if (waiting == null || waiting.isEmpty()) {
                return false;
            }
            answer = waiting.remove(0);
            klass = awaitedTypes.get(type);
        }
        Optional<?> value = new RpcData(msg.getData()).decode(klass);
        if (value.isPresent()) {
            answer.onSuccess(value.get());
        } else {
            answer.onComplete();
        }
        return true;
    }

    /** The session ResponseConsumer's kinds 1 and 2 keep; what gives it is in no file. */
    public volatile unnamed.RouterSession session;

    /** ResponseConsumer's kind 0; its body is in no file: it does nothing. */
    public void onSubscribed() {
    }

    /** The PVR service's settings, as last received; null until they are. */
    public volatile unnamed.PvrSettings pvrSettings;

    /** Asks the service for its settings; the answer is kept as {@link #pvrSettings}. */
    public Maybe<unnamed.PvrSettings> loadSettings() {
        return sendMessage(MessageType.MSG_GET_SETTINGS, null, MessageType.MSG_GET_SETTINGS, unnamed.PvrSettings.class)
                .doOnSuccess(settings -> pvrSettings = settings);
    }

    /** Sends the settings to change; the service answers with its settings, kept as {@link #pvrSettings}. */
    public Maybe<unnamed.PvrSettings> updateSettings(unnamed.SettingsUpdate update) {
        return sendMessage(MessageType.MSG_UPDATE_SETTINGS, update, MessageType.MSG_GET_SETTINGS, unnamed.PvrSettings.class)
                .doOnSuccess(settings -> pvrSettings = settings);
    }

    @Override
    public BehaviorSubject<ArrayList<RecordingTaskData>> getTasks() {
        return subject;
    }

    @Override
    public void schedule(PvrTaskBuilder builder) {
        sendMessage(messenger, MessageType.MSG_SCHEDULE_PVR, builder.build(), null);
    }

    /** Asks the service to remove the schedule {@code id}; the request is the task id alone ({"task_id"}). */
    public void removeSchedule(UUID id) {
        sendMessage(messenger, MessageType.MSG_REMOVE_TASK, new RecordingStatusRequest(id), null);
    }

    /** Asks the service to cancel the task {@code id} (a running recording stops, a schedule goes). */
    public void cancel(UUID id) {
        sendMessage(messenger, MessageType.MSG_CANCEL_PVR, new RecordingStatusRequest(id), null);
    }

    @Override
    public void refreshRecordings() {
        sendMessage(messenger, MessageType.MSG_GET_TASKS, null, null);
    }

    @Override
    public RecordingTaskData findTask(long programId) {
        ArrayList<RecordingTaskData> tasks = subject.getValue();
        return tasks == null ? null : tasks.stream().filter(task -> task.getProgramId() == programId).findFirst().orElse(null);
    }

    @Override
    public Maybe<PvrTask> loadTask(UUID id) {
        // The provider's rows hold no ids: the portal, channel and programme are the service's listed task's.
        ArrayList<RecordingTaskData> tasks = subject.getValue();
        RecordingTaskData listed = tasks == null ? null : tasks.stream().filter(task -> task.getId().equals(id)).findFirst().orElse(null);
        return Maybe.fromCallable(() -> RecordingLookup.findTask(context, id, listed).orElse(null));
    }

    /** The service's version: it is supported when it speaks {@link #SUPPORTED_API_VERSION}. */
    public void onVersionUpdated(VersionInfo info) {
        versionInfo = info;
        supported = info != null && info.getApiVersion() == SUPPORTED_API_VERSION;
        statusSubject.onNext(Boolean.TRUE);
        if (supported) {
            refreshRecordings();
            disposables.add(loadSettings().subscribe(settings -> { }, Log2::logException));
        }
        synchronized (pendingCallbacks) {
            pendingCallbacks.forEach(Runnable::run);
            pendingCallbacks.clear();
        }
    }

    public void onScheduleList(ArrayList<RecordingTaskData> schedules) {
        subject.onNext(schedules);
        // Recording while a task records; else finished when a task has, else stopped.
        unnamed.TaskState state = schedules.stream().anyMatch(t -> t.getStatus() == unnamed.RecordingStatus2.RECORDING) ? unnamed.TaskState.Recording.INSTANCE
                : schedules.stream().anyMatch(t -> t.getStatus() == unnamed.RecordingStatus2.FINISHED) ? unnamed.Finished.INSTANCE : unnamed.Stopped.INSTANCE;
        simpleTaskData.onNext(new unnamed.TaskStateData(android.os.SystemClock.elapsedRealtime(), state));
    }

    public final BehaviorSubject<unnamed.TaskStateData> simpleTaskData = BehaviorSubject.create();

    @Override
    public io.reactivex.rxjava3.core.Observable<unnamed.TaskStateData> getSimpleTaskData() {
        return simpleTaskData;
    }

    // The service's requests, as PvrMessageHandler decodes them, are the kinds of RecordingEventHandler (0 state,
    // 2 stream URL, 3 start and 4 stop player recording, 5 delete a recording's file, 6 program data).

    /** The connections' APIs and the channels, for the service's stream URL requests; null until they are provided. */
    public volatile unnamed.ApiResolver resolver;
    public volatile unnamed.ChannelRepository channelRepository;

    public void stopRecording(UUID taskId) {
        recordingSessions.stop(taskId, result -> sendMessage(messenger, MessageType.MSG_PLAYER_RECORDING_STATUS_CHANGED, result, null));
    }

    // Reminders: rows of the reminders table of the app database (set with the database).

    public volatile com.quatetia.getbuzz.core.db.impl.room.AppDatabase database;

    /** The reminder overlays shown (ReminderMessageFragment adds itself while started). */
    public final List<unnamed.ReminderListener> reminderListeners = new java.util.concurrent.CopyOnWriteArrayList<>();

    public final kotlinx.coroutines.flow.MutableSharedFlow<RecordingTaskData> startedTasks =
            kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 1, kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST);

    @Override
    public kotlinx.coroutines.flow.Flow<RecordingTaskData> getStartedTasks() {
        return startedTasks;
    }

    @Override
    public com.quatetia.getbuzz.core.db.impl.room.AppDatabase getDatabase() {
        return database;
    }

    public final io.reactivex.rxjava3.subjects.Subject<kotlin.Unit> remindedFlow = io.reactivex.rxjava3.subjects.PublishSubject.<kotlin.Unit>create().toSerialized();

    @Override
    public io.reactivex.rxjava3.subjects.Subject<kotlin.Unit> getRemindedFlow() {
        return remindedFlow;
    }

    @Override
    public long addReminder(com.quatetia.getbuzz.core.db.impl.room.DBChannel channel, ProgramResult program, long type) {
        if (!program.getStart().isAfter(java.time.Instant.now())) {
            return 0;
        }
        androidx.sqlite.db.SupportSQLiteStatement insert = database.getOpenHelper().getWritableDatabase().compileStatement(
                "insert into reminders (portal_id, type, channel_id, program_name, `from`, `to`) values (?, ?, ?, ?, ?, ?)");
        long id;
        try {
            insert.bindLong(1, channel.portalId);
            insert.bindLong(2, type);
            insert.bindLong(3, channel.channelId);
            insert.bindString(4, program.getName());
            insert.bindLong(5, program.getStart().toEpochMilli());
            insert.bindLong(6, program.getEnd().toEpochMilli());
            id = insert.executeInsert();
        } finally {
            try {
                insert.close();
            } catch (IOException e) {
                Log2.logException(e);
            }
        }
        remindedFlow.onNext(kotlin.Unit.INSTANCE);
        return id;
    }

    @Override
    public List<unnamed.PendingReminder> getRemindersForProgram(ProgramResult program, long type) {
        List<unnamed.PendingReminder> reminders = new ArrayList<>();
        try (android.database.Cursor c = database.getOpenHelper().getReadableDatabase().query(
                "select id, portal_id, type, channel_id, program_name, `from`, `to` from reminders where `from` = ? and type = ?",
                new Object[]{program.getStart().toEpochMilli(), type})) {
            while (c.moveToNext()) {
                reminders.add(new unnamed.PendingReminder(c.getLong(0), c.getLong(1), c.getInt(2), c.getLong(3), c.getString(4),
                        java.time.Instant.ofEpochMilli(c.getLong(5)), java.time.Instant.ofEpochMilli(c.getLong(6))));
            }
        }
        return reminders;
    }

    @Override
    public void removeReminder(unnamed.PendingReminder reminder) {
        database.getOpenHelper().getWritableDatabase().delete("reminders", "id = ?", new Object[]{reminder.getId()});
        remindedFlow.onNext(kotlin.Unit.INSTANCE);
    }

    @Override
    public List<Long> getNotCompletedProgramIds(long now, long portalId, int type) {
        return unnamed.NotCompletedProgramIdsLoaderKt.notCompletedProgramIdsLoader(context);
    }
}
