package unnamed;

import android.net.Uri;

import com.quatetia.features.backups.ui.BackupActivity;

import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.Continuation;

/**
 * Holds backup state for one BackupActivity. The fields backupOptions, backupUri and
 * selectedConfig start unset and are assigned after construction.
 */
public final class BackupController {
   public final BackupActivity activity;
   public final Marker13 backupStore;
   public final ToggleFavoriteLauncher ioDispatcher;
   public final ToggleFavoriteLauncher mainDispatcher;
   public BackupOptions backupOptions;
   public Uri backupUri;
   public ServerConfig selectedConfig;

   public BackupController(BackupActivity activity, Marker13 backupStore, ToggleFavoriteLauncher ioDispatcher, androidx.activity.result.ActivityResultLauncher mainDispatcher) {
      Intrinsics2.checkParameter(activity, "activity");
      this.activity = activity;
      this.backupStore = backupStore;
      this.ioDispatcher = ioDispatcher;
      this.mainDispatcher = mainDispatcher;
   }

   /**
    * Turns each of the config's server entries into a ServerInfo (api, name, url), then runs
    * SyncServersTask on the main dispatcher. A null server list is replaced by
    * KeyValuesSchema.INSTANCE.
    */
   public static final Object syncServers(BackupController controller, ServerConfig config, BackupAction action, Continuation continuation) {
      controller.getClass();
      List<ServerEntry> servers = config.getServers();
      List list;
      if (servers != null) {
         Iterable<ServerEntry> iterable = (Iterable) servers;
         ArrayList serverInfos = new ArrayList<>(CollectionSizes.sizeOf(iterable));
         list = serverInfos;
         for (ServerEntry entry : iterable) {
            serverInfos.add(new ServerInfo(entry.getApi(), entry.getName(), entry.getUrl()));
         }
      } else {
         list = null;
      }

      List serverList = list == null ? KeyValuesSchema.INSTANCE : list;
      ServersPayload payload = new ServersPayload(action, serverList);
      DefaultDispatcher defaultDispatcher = CoroutineDispatchers.defaultDispatcher;
      Object result = CoroutineUtils.executeWith(continuation, MainDispatchers.main, new SyncServersTask(controller, payload, null));
      // Returns COROUTINE_SUSPENDED when the task suspends, so the caller resumes later. Otherwise
      // it returns Unit.
      return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
   }

   /**
    * Runs UploadBackupTask on the main dispatcher. Null payload items are replaced by
    * KeyValuesSchema.INSTANCE.
    */
   public static final Object uploadBackup(BackupController controller, UploadPayload payload, BackupAction action, Continuation continuation) {
      controller.getClass();
      List items = payload.getItems();
      List itemList = items == null ? KeyValuesSchema.INSTANCE : items;
      DefaultDispatcher defaultDispatcher = CoroutineDispatchers.defaultDispatcher;
      Object result = CoroutineUtils.executeWith(continuation, MainDispatchers.main, new UploadBackupTask(action, controller, payload, itemList, null));
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      Object unit = Unit.INSTANCE;
      if (result != suspended) {
         result = unit;
      }

      // The result is always either COROUTINE_SUSPENDED or Unit, never the task's own value.
      return result == suspended ? result : unit;
   }

   public final BackupOptions getBackupOptions() {
      BackupOptions backupOptions = this.backupOptions;
      // Throws if this is read before backupOptions is assigned, so it never returns null.
      if (backupOptions == null) {
         Intrinsics2.throwUninitialized("backupOptions");
         throw null;
      }
      return backupOptions;
   }
}
