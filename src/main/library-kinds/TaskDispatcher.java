package unnamed;

import androidx.work.impl.WorkDatabase;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The library kinds of unnamed.TaskDispatcher, which R8 merged into the app's class: copies of androidx.work's own
 * IdGenerator callable (kind 0: the next alarm manager id of the work database), of Firebase Crashlytics' own
 * key/value metadata writer (kind 5: the pending keys written as JSON to the session's "keys" or "internal-keys"
 * file) and of Firebase Remote Config's own callables (kind 6: the default "firebase" namespace of its component;
 * the default kind: a config container read from its JSON file). The served libraries run their own copies; kept
 * here out of the build, verbatim, as the cases of TaskDispatcher.call's switch on this.taskId over this.receiver.
 */
final class TaskDispatcherLibraryKinds {
    static Object call(int taskId, Object receiver) throws Exception {
        Map map;
        Map<String, Object> entries;
        switch (taskId) {
            case 0:
                return StringUtils.nextId((WorkDatabase) ((AlarmHolder) receiver).database, "next_alarm_manager_id");
            case 5:
                MetadataWriter metadataWriter = (MetadataWriter) receiver;
                AtomicReference atomicReference = (AtomicReference) metadataWriter.pending;
                // This is cleared before the snapshot is taken, so changes queued after this point
                // are not part of this write.
                atomicReference.set(null);
                synchronized (metadataWriter) {
                    // The mark flags unsaved entries. Without it there is nothing to write, and
                    // map stays null.
                    if (((AtomicMarkableReference) metadataWriter.cache).isMarked()) {
                        MetadataHolder metadataHolder = (MetadataHolder) ((AtomicMarkableReference) metadataWriter.cache).getReference();
                        synchronized (metadataHolder) {
                            entries = metadataHolder.entries;
                            // The copy is made under the holder's lock, so the JSON is built from
                            // a fixed snapshot outside both locks.
                            map = Collections.unmodifiableMap(new HashMap(entries));
                        }
                        // Keeps the same holder but clears the mark, so a later run writes nothing
                        // until entries are marked again.
                        Object cache = metadataWriter.cache;
                        ((AtomicMarkableReference) cache).set((MetadataHolder) ((AtomicMarkableReference) cache).getReference(), false);
                    } else {
                        map = null;
                    }
                }
                if (map != null) {
                    MetadataTarget metadataTarget = (MetadataTarget) metadataWriter.target;
                    MetadataFiles metadataFiles = (MetadataFiles) metadataTarget.files;
                    String str = (String) metadataTarget.sessionId;
                    // The internal flag selects which of the two files is written.
                    File resolve = metadataWriter.internal ? metadataFiles.directory.resolve(str, "internal-keys") : metadataFiles.directory.resolve(str, "keys");
                    BufferedWriter bufferedWriter = null;
                    try {
                        String jSONObject = new JSONObject(map).toString();
                        FileOutputStream fileOutputStream = new FileOutputStream(resolve);
                        Charset charset = MetadataFiles.CHARSET;
                        OutputStreamWriter outputStreamWriter = new OutputStreamWriter(fileOutputStream, charset);
                        bufferedWriter = new BufferedWriter(outputStreamWriter);
                        bufferedWriter.write(jSONObject);
                        bufferedWriter.flush();
                    } catch (Exception unused) {
                        // Any failure deletes the file, so no partial JSON is left behind; the
                        // exception is not rethrown.
                        MetadataFiles.deleteFile(resolve);
                    } finally {
                        // Runs even when the writer was never created, in which case it is null.
                        RxAwait.closeQuietly(bufferedWriter, "Failed to close key/value metadata file.");
                    }
                }
                return null;
            case 6:
                return ((ConfigProvider) receiver).getValue("firebase");
            default:
                // Handles every taskId from 7 upward and every negative id.
                JsonFileReader jsonFileReader = (JsonFileReader) receiver;
                synchronized (jsonFileReader) {
                    FileInputStream openFileInput = null;
                    try {
                        openFileInput = jsonFileReader.context.openFileInput(jsonFileReader.fileName);
                        int available = openFileInput.available();
                        byte[] bytes = new byte[available];
                        openFileInput.read(bytes, 0, available);
                        return JsonDecoder.decode(new JSONObject(new String(bytes, "UTF-8")));
                    } catch (JSONException | FileNotFoundException unused) {
                        return null;
                    } finally {
                        if (openFileInput != null) {
                            openFileInput.close();
                        }
                    }
                }
        }
    }
}
