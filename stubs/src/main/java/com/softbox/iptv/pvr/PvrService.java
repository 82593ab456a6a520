package com.softbox.iptv.pvr;

import android.app.Service;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.File;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.ErrorCode;
import unnamed.MessageType;
import unnamed.MillisTimestamp;
import unnamed.PlayerRecordingResult;
import unnamed.Recorder;
import unnamed.RecordingStatus2;
import unnamed.RecordingTaskData;
import unnamed.RpcData;
import unnamed.WarningCode;

/**
 * Stand-in for the PVR service: outside code, a separate companion app on the box that holds the schedules,
 * starts and stops their recordings and lists the tasks through its content provider ({@link Tasks}, authority
 * {@code RecordingsContract.AUTHORITY}). It speaks the app's message protocol ({@link MessageType}, the request as
 * JSON under "data"): a client registers (MSG_REGISTER_CLIENT, answered with the service's version), schedules
 * (MSG_SCHEDULE_PVR), changes (MSG_UPDATE_TASK), lists (MSG_GET_TASKS), removes (MSG_REMOVE_TASK) and cancels (MSG_CANCEL_PVR) tasks and reads
 * or changes the settings (MSG_GET_SETTINGS, MSG_UPDATE_SETTINGS: extra recording time in minutes, auto shut-off,
 * storages). When a task's time comes (its start less the extra time) it asks the client for the channel's stream
 * (MSG_STREAM_URL_REQUEST), then has the client's player record it (MSG_START_PLAYER_RECORDING, to the task's storage,
 * else the default one) until the end plus the extra time (MSG_STOP_PLAYER_RECORDING); the client's status changes
 * (MSG_PLAYER_RECORDING_STATUS_CHANGED) become the task's. A task that ends before it is scheduled fails at once; the
 * stand-in has no recorder of its own (FFMPEG tasks are recorded by the player too), repeats no task, and its auto
 * shut-off after a recording only logs what the box would do. The tasks live as long as the process.
 */
public class PvrService extends Service {
    public static final ComponentName COMPONENT = unnamed.RecordingsContract.SERVICE;
    static final int API_VERSION = 3;

    /** The tasks, newest first as the provider lists them; each holds the scheduled task's JSON and its state. */
    static final List<ObjectNode> TASKS = new CopyOnWriteArrayList<>();
    static final ObjectNode SETTINGS = RpcData.MAPPER.objectMapper.createObjectNode();

    private final ObjectMapper json = RpcData.MAPPER.objectMapper;
    private final List<Messenger> clients = new CopyOnWriteArrayList<>();
    private final Map<UUID, Runnable> timers = new ConcurrentHashMap<>();
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            try {
                receive(msg);
            } catch (Exception e) {
                android.util.Log.w("PvrService", "Bad request " + msg.what, e);
            }
        }
    };
    private final Messenger messenger = new Messenger(handler);

    @Override
    public void onCreate() {
        super.onCreate();
        if (!SETTINGS.has("extra_rec_time")) {
            File storage = getExternalFilesDir(null) != null ? getExternalFilesDir(null) : getFilesDir();
            SETTINGS.put("extra_rec_time", 0).put("auto_shut_off", 0);
            SETTINGS.putObject("storage_settings").putArray("storages").addObject()
                    .put("uuid", "internal").put("name", "Internal storage").put("mount_point", storage.getPath()).put("is_pvr_default", true);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return messenger.getBinder();
    }

    private void receive(Message msg) throws Exception {
        String data = msg.getData().getString("data");
        JsonNode request = data == null ? json.nullNode() : json.readTree(data);
        MessageType type = MessageType.MSG_UNKNOWN;
        for (MessageType t : MessageType.values()) {
            if (t.getValue() == msg.what) {
                type = t;
            }
        }
        switch (type) {
            case MSG_REGISTER_CLIENT:
                clients.add(msg.replyTo);
                send(msg.replyTo, MessageType.MSG_REGISTER_CLIENT, json.createObjectNode().put("application_id", COMPONENT.getPackageName())
                        .put("version", 1).put("version_name", "1.0").put("api_version", API_VERSION));
                break;
            case MSG_UNREGISTER_CLIENT:
                clients.remove(msg.replyTo);
                break;
            case MSG_SCHEDULE_PVR:
                schedule((ObjectNode) request);
                break;
            case MSG_UPDATE_TASK:
                update(request);
                break;
            case MSG_GET_TASKS:
                send(msg.replyTo, MessageType.MSG_GET_TASKS, taskList());
                break;
            case MSG_REMOVE_TASK:
            case MSG_CANCEL_PVR:
                end(find(request.get("task_id").asText()), type == MessageType.MSG_REMOVE_TASK);
                break;
            case MSG_UPDATE_SETTINGS:
                request.get("pvr_settings").fields().forEachRemaining(f -> {
                    if (!f.getValue().isNull()) {
                        SETTINGS.set(f.getKey(), f.getValue());
                    }
                });
                // fall through: the answer is the settings
            case MSG_GET_SETTINGS:
                send(msg.replyTo, MessageType.MSG_GET_SETTINGS, SETTINGS);
                break;
            case MSG_STREAM_URL_RESPONSE:
                startRecording(find(request.get("task_id").asText()), request);
                break;
            case MSG_PLAYER_RECORDING_STATUS_CHANGED:
                recorded(find(request.get("task_id").asText()), json.treeToValue(request, PlayerRecordingResult.class));
                break;
            default:
        }
    }

    /** Holds a new task and sets its timer; one that has already ended fails at once. */
    private void schedule(ObjectNode task) {
        String id = task.get("id").asText();
        ObjectNode old = find(id);
        if (old != null) {
            end(old, true);
        }
        task.put("stat", RecordingStatus2.SCHEDULED.getValue()).put("e_code", ErrorCode.NO_ERROR.name());
        TASKS.add(0, task);
        long extra = Duration.ofMinutes(SETTINGS.get("extra_rec_time").asLong()).toMillis();
        long now = System.currentTimeMillis();
        if (millis(task, "ends") + extra <= now) {
            fail(task, ErrorCode.UNKNOWN, "The schedule has ended");
            return;
        }
        Runnable begin = () -> {
            task.put("stat", RecordingStatus2.WAITING_FOR_STREAM_URL.getValue());
            ObjectNode ask = json.createObjectNode().put("task_id", id).put("portal_id", task.path("portalId").asLong())
                    .put("channel_id", task.path("channelId").asLong()).put("channel_real_id", task.path("channelRealId").asText())
                    .put("stream_url", task.path("streamUrl").asText()).put("recorder", Recorder.PLAYER.name());
            broadcast(MessageType.MSG_STREAM_URL_REQUEST, ask);
            changed();
        };
        timers.put(UUID.fromString(id), begin);
        handler.postDelayed(begin, Math.max(0, millis(task, "starts") - extra - now));
        changed();
    }

    /** The client's answer to the stream request: record the stream to the task's storage until its end. */
    private void startRecording(ObjectNode task, JsonNode answer) {
        if (task == null) {
            return;
        }
        if (!ErrorCode.NO_ERROR.name().equals(answer.path("error_code").asText())) {
            fail(task, ErrorCode.valueOf(answer.path("error_code").asText()), answer.path("error_message").asText(null));
            return;
        }
        String mountPoint = task.path("mountPoint").asText("");
        if (mountPoint.isEmpty()) {
            mountPoint = SETTINGS.get("storage_settings").get("storages").get(0).get("mount_point").asText();
        }
        String url = answer.get("url").asText();
        broadcast(MessageType.MSG_START_PLAYER_RECORDING, json.createObjectNode().put("task_id", task.get("id").asText())
                .put("mount_point", mountPoint).put("base_file_name", baseFileName(task))
                .put("channel_id", task.path("channelId").asLong()).put("real_channel_id", task.path("channelRealId").asText())
                .put("original_stream_url", url).put("stream_url", url));
        stopAtEnd(task);
    }

    /** Sets the task's timer to stop its recording at its end plus the extra time. */
    private void stopAtEnd(ObjectNode task) {
        long extra = Duration.ofMinutes(SETTINGS.get("extra_rec_time").asLong()).toMillis();
        Runnable stop = () -> broadcast(MessageType.MSG_STOP_PLAYER_RECORDING, json.createObjectNode().put("task_id", task.get("id").asText()));
        handler.removeCallbacks(timers.put(UUID.fromString(task.get("id").asText()), stop));
        handler.postDelayed(stop, Math.max(0, millis(task, "ends") + extra - System.currentTimeMillis()));
    }

    /** A task's change (MSG_UPDATE_TASK): its repeat days, start, end, storage where given; its timer follows. */
    private void update(JsonNode change) {
        ObjectNode task = find(change.get("task_id").asText());
        if (task == null) {
            return;
        }
        if (change.hasNonNull("repeat_mode")) {
            task.set("repeatMode", change.get("repeat_mode"));
        }
        if (change.hasNonNull("starts")) {
            task.set("starts", change.get("starts"));
        }
        if (change.hasNonNull("ends")) {
            task.set("ends", change.get("ends"));
        }
        if (change.hasNonNull("mount_point")) {
            task.put("mountPoint", change.get("mount_point").asText());
        }
        int status = task.get("stat").asInt();
        if (status == RecordingStatus2.SCHEDULED.getValue()) {
            handler.removeCallbacks(timers.remove(UUID.fromString(task.get("id").asText())));
            TASKS.remove(task);
            schedule(task);
        } else {
            if (status == RecordingStatus2.RECORDING.getValue()) {
                stopAtEnd(task);
            }
            changed();
        }
    }

    /** A status change of the player's recording: the task records, has finished with its file, or has failed. */
    private void recorded(ObjectNode task, PlayerRecordingResult result) {
        if (task == null) {
            return;
        }
        task.put("stat", result.getStatus().getValue()).put("e_code", result.getErrorCode().name()).put("msg", result.getErrorMessage());
        for (PlayerRecordingResult.Recording file : result.getRecordings()) {
            task.put("file_uri", file.getFileName());
            task.put("r_dur", Duration.between(file.getStarts(), file.getEnds()).toMillis());
        }
        if (result.getStatus() == RecordingStatus2.FINISHED || result.getStatus() == RecordingStatus2.FAILED) {
            handler.removeCallbacks(timers.remove(UUID.fromString(task.get("id").asText())));
            int shutOff = SETTINGS.get("auto_shut_off").asInt();
            if (shutOff != 0) {
                android.util.Log.i("PvrService", (shutOff == 1 ? "Suspending" : "Powering off") + " the box after the recording");
            }
        }
        changed();
    }

    /** Cancels a task: a running recording stops (keeping what it wrote); a removal also drops the task and its file. */
    private void end(ObjectNode task, boolean remove) {
        if (task == null) {
            return;
        }
        String id = task.get("id").asText();
        handler.removeCallbacks(timers.remove(UUID.fromString(id)));
        int status = task.get("stat").asInt();
        if (status == RecordingStatus2.RECORDING.getValue()) {
            broadcast(MessageType.MSG_STOP_PLAYER_RECORDING, json.createObjectNode().put("task_id", id));
        }
        if (remove) {
            TASKS.remove(task);
            if (task.hasNonNull("file_uri")) {
                broadcast(MessageType.MSG_REMOVE_RECORDING, json.createObjectNode().put("file_name", task.get("file_uri").asText()));
            }
        } else if (status != RecordingStatus2.RECORDING.getValue() && status != RecordingStatus2.FINISHED.getValue()) {
            TASKS.remove(task);
        }
        changed();
    }

    private void fail(ObjectNode task, ErrorCode code, String message) {
        task.put("stat", RecordingStatus2.FAILED.getValue()).put("e_code", code.name()).put("msg", message);
        changed();
    }

    /** Tells every client the new task list. */
    private void changed() {
        broadcast(MessageType.MSG_GET_TASKS, taskList());
        getContentResolver().notifyChange(Uri.parse("content://" + unnamed.RecordingsContract.AUTHORITY + "/tasks"), null);
    }

    private List<RecordingTaskData> taskList() {
        List<RecordingTaskData> list = new ArrayList<>();
        for (ObjectNode t : TASKS) {
            list.add(RecordingTaskData.builder().id(UUID.fromString(t.get("id").asText())).portalId(t.path("portalId").asLong())
                    .recorder(Recorder.valueOf(t.path("recorder").asText(Recorder.PLAYER.name())))
                    .starts(new MillisTimestamp(millis(t, "starts"))).ends(new MillisTimestamp(millis(t, "ends")))
                    .channelId(t.path("channelId").asLong()).programId(t.path("programId").asLong())
                    .status(RecordingStatus2.fromValue(t.get("stat").asInt())).errorCode(ErrorCode.valueOf(t.get("e_code").asText()))
                    .warningCode(WarningCode.NO_WARNING).message(t.path("msg").asText(null))
                    .realDuration(new MillisTimestamp(t.path("r_dur").asLong())).playbackPosition(new MillisTimestamp(t.path("pos").asLong()))
                    .build());
        }
        return list;
    }

    private void broadcast(MessageType type, Object body) {
        for (Messenger client : clients) {
            send(client, type, body);
        }
    }

    private void send(Messenger to, MessageType type, Object body) {
        if (to == null) {
            return;
        }
        Message msg = Message.obtain(null, type.getValue());
        Bundle data = new Bundle();
        try {
            data.putString("data", json.writeValueAsString(body));
            msg.setData(data);
            to.send(msg);
        } catch (RemoteException | com.fasterxml.jackson.core.JsonProcessingException e) {
            clients.remove(to);
        }
    }

    static ObjectNode find(String id) {
        for (ObjectNode t : TASKS) {
            if (t.get("id").asText().equals(id)) {
                return t;
            }
        }
        return null;
    }

    /** The file name of a task's recording: channel, programme and start, without characters a file system refuses. */
    private static String baseFileName(ObjectNode task) {
        String name = task.path("channelName").asText("") + " " + task.path("programName").asText("") + " "
                + time(task, "starts").toString();
        return name.trim().replaceAll("[^A-Za-z0-9._-]+", "_");
    }

    static LocalDateTime time(JsonNode task, String field) {
        try {
            return RpcData.MAPPER.objectMapper.treeToValue(task.get(field), LocalDateTime.class);
        } catch (com.fasterxml.jackson.core.JsonProcessingException e) {
            throw new IllegalArgumentException(e);
        }
    }

    static long millis(JsonNode task, String field) {
        return time(task, field).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    /** The service's tasks provider: "tasks" (each task; "id = ?" picks one), "tasks/scheduled" and "tasks/finished/amount". */
    public static class Tasks extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            String path = uri.getPath();
            if ("/tasks/finished/amount".equals(path)) {
                MatrixCursor amount = new MatrixCursor(new String[]{"amount"});
                amount.addRow(new Object[]{TASKS.stream().filter(t -> t.get("stat").asInt() == RecordingStatus2.FINISHED.getValue()).count()});
                return amount;
            }
            MatrixCursor rows = new MatrixCursor(projection);
            for (ObjectNode t : TASKS) {
                int status = t.get("stat").asInt();
                if (selection != null && !t.get("id").asText().equals(args[0])
                        || "/tasks/scheduled".equals(path) && status >= RecordingStatus2.FINISHED.getValue()) {
                    continue;
                }
                Object[] row = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    switch (projection[i]) {
                        case "id": row[i] = t.get("id").asText(); break;
                        case "channel_name": row[i] = t.path("channelName").asText(null); break;
                        case "channel_number": row[i] = t.path("channelNumber").asInt(); break;
                        case "channel_logo": row[i] = t.path("channelLogo").asText(null); break;
                        case "program_name": row[i] = t.path("programName").asText(null); break;
                        case "program_description": row[i] = t.path("programDescription").asText(null); break;
                        case "status": row[i] = status; break;
                        case "starts": row[i] = millis(t, "starts"); break;
                        case "ends": row[i] = millis(t, "ends"); break;
                        case "repeat_mode": row[i] = t.path("repeatMode").asInt(); break;
                        case "duration": row[i] = t.path("r_dur").asLong(); break;
                        case "playback_position": row[i] = t.path("pos").asLong(); break;
                        case "file_uri": row[i] = t.path("file_uri").asText(null); break;
                        default: row[i] = null;
                    }
                }
                rows.addRow(row);
            }
            return rows;
        }

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }
}
