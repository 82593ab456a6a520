/*
 * Holds an activity, a Marker13 instance, two activity result launchers, mutable backup state
 * (options, target Uri, data model) and an events object. The two static helpers each turn their
 * input into a payload and hand it, with the controller, to a task run through
 * CoroutineUtils.executeWith on the main dispatcher, so the task's work happens on the Android
 * main thread. Each helper returns the coroutine suspended marker when the task suspends and Unit
 * otherwise, which is how a suspending call looks from Java. backupOptions must be assigned before
 * getBackupOptions is called.
 */
package unnamed;

import android.net.Uri;

import android.app.Activity;
import androidx.activity.result.ActivityResultLauncher;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.Dispatchers;

import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.Continuation;

public final class BackupController {
   public final Activity activity;
   public final Marker13 backupManager;
   public final ActivityResultLauncher resultLauncher;
   public final ActivityResultLauncher configurationLauncher;
   /**
    * Set directly by callers; getBackupOptions rejects reads while it is still null.
    */
   public BackupOptions backupOptions;
   public Uri backupUri;
   public BackupData backupModel;
   public final BackupEvents events = new BackupEvents();

   public BackupController(Activity activity, Marker13 backupManager, ActivityResultLauncher resultLauncher, ActivityResultLauncher configurationLauncher) {
      Intrinsics2.checkNotNullParameter(activity, "activity");
      this.activity = activity;
      this.backupManager = backupManager;
      this.resultLauncher = resultLauncher;
      this.configurationLauncher = configurationLauncher;
   }

   /**
    * Turns each of the config's server entries into a ServerInfo (api, name, url), then runs
    * SyncServersTask on the main dispatcher. A null server list is replaced by
    * an empty list.
    */
   public static final Object syncServers(BackupController controller, BackupData config, BackupAction action, Continuation continuation) {
      // Calling getClass() here only forces a NullPointerException for a null controller before
      // any work starts.
      controller.getClass();
      List<ServerEntry> servers = config.getServers();
      List list;
      if (servers != null) {
         Iterable<ServerEntry> iterable = (Iterable) servers;
         // Sized to the server count, so the list never resizes while mapping, and entry order is
         // kept.
         ArrayList serverInfos = new ArrayList<>(servers.size());
         list = serverInfos;
         for (ServerEntry entry : iterable) {
            serverInfos.add(new ServerInfo(entry.getApi(), entry.getName(), entry.getUrl()));
         }
      } else {
         list = null;
      }

      List serverList = list == null ? java.util.Collections.emptyList() : list;
      ServersPayload payload = new ServersPayload(action, serverList);
      Object result = CoroutineUtils.executeWith(continuation, Dispatchers.getMain(), new SyncServersTask(controller, payload, null));
      // A suspended result is passed back unchanged so the caller is resumed later; any finished
      // result collapses to Unit.
      return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
   }

   /**
    * Runs UploadBackupTask on the main dispatcher. Null payload items are replaced by
    * an empty list.
    */
   public static final Object uploadBackup(BackupController controller, BackupException payload, BackupAction action, Continuation continuation) {
      controller.getClass();
      List items = payload.getItems();
      // The task receives both the original payload and this null-safe item list.
      List itemList = items == null ? java.util.Collections.emptyList() : items;
      Object result = CoroutineUtils.executeWith(continuation, Dispatchers.getMain(), new UploadBackupTask(action, controller, payload, itemList, null));
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      Object unit = Unit.INSTANCE;
      if (result != suspended) {
         result = unit;
      }

      // After the step above, result is either the suspended marker or Unit, so this check returns
      // result in both cases.
      return result == suspended ? result : unit;
   }

   public final BackupOptions getBackupOptions() {
      BackupOptions backupOptions = this.backupOptions;
      if (backupOptions == null) {
         Intrinsics2.throwUninitializedPropertyAccessException("backupOptions");
         // The helper call is expected to throw; throw null makes sure the method still ends with
         // an exception if it returns.
         throw null;
      }
      return backupOptions;
   }
}
