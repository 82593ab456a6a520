/*
 * Turns each click into one of several screen actions, picked by kind and applied to the two
 * objects captured in first and second. Most branches finish a dialog-style activity with a result
 * code of -1 and a result object in an Intent extra, so the screen that launched it can read the
 * outcome. Other branches forward the click to a callback, open another screen, call an
 * activity-result launcher, or start a coroutine on the host's lifecycle scope. Because first and
 * second are stored as plain Object, each branch casts them to the types it expects; a kind paired
 * with the wrong objects fails with ClassCastException only when the click happens.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwnerKt;
import com.quatetia.common.PvrManager;
import com.quatetia.common.PvrManagerImpl;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.quatetia.core.activities.settings.dialogs.ActivityRemoveConnectionLineDialog;
import com.quatetia.core.module.vod.activity.episodes.SeasonInfoActivity;
import com.quatetia.core.module.vod.activity.info.MovieInfoActivity;
import com.quatetia.core.module.vod.activity.search.SearchActivity;
import com.quatetia.core.pvr.activities.RecordingGridActivity;
import com.quatetia.core.pvr.activities.dialogs.ChangeOrCancelDialogActivity;
import com.quatetia.core.ui.activities.ActivityPortalError;
import com.quatetia.core.ui.activities.media.ActivityStreamSettings;
import com.quatetia.core.ui.activities.message.ActivityAppMessage;
import com.quatetia.core.ui.activities.sorting.ActivitySortingOptions;
import com.quatetia.features.backups.ui.BackupActivity;
import com.quatetia.features.backups.ui.FragmentBackupSelectStorage;
import com.obretix.mygicaiptv.activity.tv.catchup.ActivityStopCatchUp;
import com.obretix.mygicaiptv.activity.updates.ActivityUpdateAvailable;
import com.softbox.iptv.R;

import java.io.File;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeFormatterBuilder;
import java.time.temporal.ChronoField;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.Dispatchers;

// Routes a click to one of several handlers chosen by kind; first and second hold the captured values.
public final class ClickRouter implements View.OnClickListener {

  /**
   * Selects the branch in onClick; any value without its own case goes to the default branch,
   * which handles the update-available screen.
   */
  public final int kind;
  /**
   * First captured object, which is usually the arguments or the holder; its type depends on kind.
   */
  public final Object first;
  /**
   * Second captured object, which is usually the activity, fragment or adapter that owns the
   * click; its type also depends on kind.
   */
  public final Object second;

  public ClickRouter(int kind, Object first, Object second) {
    this.kind = kind;
    this.first = first;
    this.second = second;
  }

  @Override
  public final void onClick(View view) {
    switch (kind) {
      case 1: {
        // The line is read from the holder at click time, not at bind time, so a holder rebound to
        // another line reports its current one. If the holder has no line or the adapter has no
        // callback, nothing happens.
        LineViewHolder holder = (LineViewHolder) first;
        LineListAdapter adapter = (LineListAdapter) second;
        Intrinsics2.requireParameter(holder, "$holder");
        Intrinsics2.requireParameter(adapter, "this$0");
        LineModel lineModel = holder.getLine();
        if (lineModel != null) {
          Function1 callback = adapter.focusCallback;
          if (callback != null) {
            callback.invoke(lineModel);
          }
        }

        return;
      }

      case 0: {
        ConnectionLineArgs args = (ConnectionLineArgs) first;
        Activity activity = (ActivityRemoveConnectionLineDialog) second;
        Intrinsics2.requireParameter(args, "$args");
        Intrinsics2.requireParameter(activity, "this$0");
        Intent intent = new Intent();
        intent.putExtra("id", args.id);
        // -1 equals Activity.RESULT_OK; the caller receives the chosen connection line's id under
        // the "id" extra.
        activity.setResult(-1, intent);
        activity.finish();
        return;
      }

      case 2: {
        SeasonAdapter seasonSelectHandler = (SeasonAdapter) first;
        SeasonAdapter.Holder seasonItem = (SeasonAdapter.Holder) second;
        seasonSelectHandler.getClass();
        // The season is looked up in the adapter's current list at the holder's bound position.
        // The same position is later passed on as the selected index e.
        Object season = seasonSelectHandler.differ.getCurrentList().get(seasonItem.getBindingAdapterPosition());
        if (season != null) {
          MovieInfoDelegate movieInfoView = seasonSelectHandler.getSeasonListener();
          if (movieInfoView != null) {
            int e = seasonItem.getBindingAdapterPosition();

            MovieInfoActivity infoActivity = (MovieInfoActivity) movieInfoView;
            Intrinsics2.requireParameter(season, "seasonDataWrapper");
            MediaItem movieItem = infoActivity.currentMovie;
            if (movieItem == null) {
              Intrinsics2.throwUninitialized("currentMovie");
              throw null;
            }

            // Only a MovieInfoWrapper can open season details; any other kind of media is logged
            // and the click ends here.
            if (!(movieItem instanceof MovieInfoWrapper)) {
              Log2.logger.getClass();
              return;
            }

            SeasonAdapter seasonAdapter = infoActivity.seasonAdapter;
            if (seasonAdapter == null) {
              Intrinsics2.throwUninitialized("seasonAdapter");
              throw null;
            }

            // The season screen receives the whole current season list plus the clicked index, not
            // just the one clicked season.
            List list = seasonAdapter.differ.getCurrentList();
            Intrinsics2.requireExpressionValue(list, "seasonAdapter.currentList");
            HashSet providerTypes = SeasonInfoActivity.supportedProviderTypes;
            MediaItem movieItem1 = infoActivity.currentMovie;
            if (movieItem1 == null) {
              Intrinsics2.throwUninitialized("currentMovie");
              throw null;
            }

            MovieInfoWrapper movieInfoWrapper = (MovieInfoWrapper) movieItem1;
            SeasonInfoArgs seasonArgs = new SeasonInfoArgs(movieInfoWrapper, list, e);
            Intent intent = new Intent(infoActivity, SeasonInfoActivity.class);
            intent.putExtra("args", seasonArgs);
            infoActivity.startActivity(intent);

          }
        }

        return;
      }
      case 3: {
        SearchActivity searchActivity = (SearchActivity) first;
        EditText editText1 = (EditText) second;
        int zero = SearchActivity.ZERO;
        Intrinsics2.requireParameter(searchActivity, "this$0");
        Intrinsics2.requireParameter(editText1, "$input");
        // The search text is submitted from a coroutine on the activity's lifecycle scope, so the
        // work ends if that scope is cancelled.
        CoroutineUtils.launchJob(LifecycleOwnerKt.getLifecycleScope(searchActivity), null, null, new SearchTextSubmitContinuation(searchActivity, editText1, null), 3);
        return;
      }
      case 4: {
        BaseBindingHolder holder = (BaseBindingHolder) first;
        SearchResultsAdapter focusable = (SearchResultsAdapter) second;
        Intrinsics2.requireParameter(holder, "$holder");
        Intrinsics2.requireParameter(focusable, "this$0");
        // A holder that yields no binding is only logged; the adapter's selection is left
        // unchanged in that case.
        DiffItem binding = holder.createBinding();
        if (binding == null) {
          Log2.logger.getClass();
          return;
        }

        // The selection is recorded before the host check, so the adapter remembers the clicked
        // item even when no host is attached.
        ItemModel selectedItem = new ItemModel((SearchResultItem) binding);
        focusable.selection = selectedItem;
        SearchActivity host = focusable.host;
        if (host != null) {
          SearchActivity searchActivity = (SearchActivity) host;
          Log2.logger.getClass();
          // Series and the other result type are loaded on the IO dispatcher before anything
          // opens. Movies are opened at once through the VOD launcher. Any other binding type only
          // updates the selection.
          if (binding instanceof SeriesItem) {
            long id = binding.getId();
            CoroutineUtils.launchJob(LifecycleOwnerKt.getLifecycleScope(searchActivity), Dispatchers.getIO(), null, new SearchSeriesSuspendLambda(searchActivity, id, binding, null), 2);
            return;
          }

          if (binding instanceof MovieSearchResult) {
            DbMovie movie = ((MovieSearchResult) binding).getMovie();
            Lazy vodUtilsLazy = searchActivity.focusHandler;
            if (vodUtilsLazy == null) {
              Intrinsics2.throwUninitialized("vodUtilsLazy");
              throw null;
            }

            VodUtilsImpl vodLauncher = (VodUtilsImpl) vodUtilsLazy.get();
            MovieDataWrapper movieData = new MovieDataWrapper(movie, null);
            MovieInfoWrapper movieInfo = new MovieInfoWrapper(movieData);
            vodLauncher.openMovie(searchActivity, movieInfo, true);
            return;
          }

          if (binding instanceof OtherSearchResult) {
            CoroutineUtils.launchJob(LifecycleOwnerKt.getLifecycleScope(searchActivity), Dispatchers.getIO(), null, new SearchMoviesSuspendLambda(searchActivity, binding, null), 2);
          }
        }

        return;
      }
      case 5: {
        ChangeOrCancelDialogActivity dialog = (ChangeOrCancelDialogActivity) first;
        ChangeOrCancelArgs args = (ChangeOrCancelArgs) second;
        Intrinsics2.requireParameter(dialog, "this$0");
        Intrinsics2.requireParameter(args, "$args");
        // A click that arrives before the dialog has its task is logged and ignored; it neither
        // cancels nor finishes.
        if (dialog.task == null) {
          Log2.logger.getClass();
          return;
        }

        // Below, the recording is cancelled by the id from the dialog arguments. The result then
        // reports the program id of the loaded task, flagged true.
        PvrManager pvrManager = dialog.pvrManager;
        if (pvrManager == null) {
          Intrinsics2.throwUninitialized("pvrManager");
          throw null;
        }

        ((PvrManagerImpl) pvrManager).cancel(args.id);
        Intent intent = new Intent();
        PvrTask task = dialog.task;
        if (task == null) {
          Intrinsics2.throwUninitialized("task");
          throw null;
        }

        long programId = task.getProgramId();
        intent.putExtra("result", new TaskEvent(programId, true));
        dialog.setResult(-1, intent);
        dialog.finish();
        return;
      }
      case 7: {
        PortalErrorArgs args = (PortalErrorArgs) first;
        Activity activity = (ActivityPortalError) second;
        Intrinsics2.requireParameter(args, "$args");
        Intrinsics2.requireParameter(activity, "this$0");
        Intent intent = new Intent();
        long portalId = args.portalId;
        // The result carries the portal id from the arguments together with a true flag, wrapped
        // in a PortalResult.
        intent.putExtra("result", new PortalResult(portalId, true));
        activity.setResult(-1, intent);
        activity.finish();
        return;
      }
      case 8: {
        ActivityStreamSettings streamSettings = (ActivityStreamSettings) first;
        TrackTag trackItem = (TrackTag) second;
        androidx.activity.result.ActivityResultLauncher resultLauncher = streamSettings.resultLauncher;
        String string = streamSettings.getString(R.string.menu_media_msg_disable_audio);
        // Confirmation is requested through the app-message screen, with yes and cancel buttons
        // and the track item attached to the message arguments.
        resultLauncher.launch(new AppMessageArgs(string, R.string.btn_yes, R.string.btn_cancel, trackItem));
        return;
      }

      case 6: {
        RecordingGridAdapter adapter = (RecordingGridAdapter) first;
        Recording2 task = (Recording2) second;
        Intrinsics2.requireParameter(adapter, "this$0");
        Intrinsics2.requireParameter(task, "$task");
        // With no host attached the click does nothing; otherwise playback of the recording is
        // started by its UUID through the host's launcher.
        RecordingGridActivity host = adapter.getHost();
        if (host != null) {
          RecordingGridActivity gridActivity = (RecordingGridActivity) host;
          androidx.activity.result.ActivityResultLauncher playbackLauncher = gridActivity.playbackLauncher;
          if (playbackLauncher == null) {
            Intrinsics2.throwUninitialized("playbackLauncher");
            throw null;
          }

          UUID taskId = task.id;
          playbackLauncher.launch(taskId);
        }

        return;
      }
      case 9: {
        AppMessageArgs args = (AppMessageArgs) first;
        Activity activity = (ActivityAppMessage) second;
        Intrinsics2.requireParameter(args, "$args");
        Intrinsics2.requireParameter(activity, "this$0");
        Intent intent = new Intent();
        // The extras supplied in the message arguments are handed back unchanged as the result.
        intent.putExtra("result", args.extras);
        activity.setResult(-1, intent);
        activity.finish();
        return;
      }
      case 10: {
        ActivitySortingOptions options = (ActivitySortingOptions) first;
        SortOptionItem wrapper = (SortOptionItem) second;
        Intrinsics2.requireParameter(options, "this$0");
        Intrinsics2.requireParameter(wrapper, "$wrapper");
        Log2.logger.getClass();
        Intent intent = new Intent();
        // The result pairs the id of the sort request with the chosen option, so the caller can
        // match the reply to its request.
        SortChannelsRequest args = options.getArgs();
        if (args == null) {
          Intrinsics2.throwUninitialized("args");
          throw null;
        }

        long requestId = args.getId();
        SortOption sortOption = wrapper.getOption();
        intent.putExtra("result", new SortFilter(requestId, sortOption));
        options.setResult(-1, intent);
        options.finish();
        return;
      }
      case 11: {
        BackupAction action = (BackupAction) first;
        FragmentBackupSelectStorage selectStorage = (FragmentBackupSelectStorage) second;
        int initialState = FragmentBackupSelectStorage.INITIAL_STATE;
        Intrinsics2.requireParameter(action, "$actionType");
        Intrinsics2.requireParameter(selectStorage, "this$0");
        switch (action) {
          case BACKUP: {
            // With no storage selected, a backup click does nothing, while a restore click throws
            // IllegalStateException.
            StorageInfo storage = selectStorage.selectedStorage;
            if (storage != null) {
              String mountPoint = storage.mountPoint;
              Intrinsics2.requireParameter(mountPoint, "mountPoint");
              DateTimeFormatterBuilder builder = new DateTimeFormatterBuilder();
              DateTimeFormatterBuilder dateBuilder = builder.append(DateTimeFormatter.BASIC_ISO_DATE);
              dateBuilder.appendLiteral("_");
              ChronoField hourField = ChronoField.HOUR_OF_DAY;
              dateBuilder.appendValue(hourField, 2);
              ChronoField minuteField = ChronoField.MINUTE_OF_HOUR;
              dateBuilder.appendValue(minuteField, 2);
              ChronoField secondField = ChronoField.SECOND_OF_MINUTE;
              dateBuilder.appendValue(secondField, 2);
              // Locale.US keeps the digits ASCII whatever the device locale is. BASIC_ISO_DATE on
              // a LocalDateTime writes yyyyMMdd, then "_" and a zero-padded HHmmss.
              DateTimeFormatter formatter = dateBuilder.toFormatter(Locale.US);
              LocalDateTime now = LocalDateTime.now();
              String date = formatter.format(now);
              // Gives the file name as the fixed prefix, then the date_time stamp, then ".zip",
              // placed in the root of the selected mount point.
              Path path = Paths.get(mountPoint, StringConcat.join("quatetia-backup-", date, ".zip"));
              Intrinsics2.requireExpressionValue(path, "get(mountPoint, \"quatetia-backup-$date.zip\")");
              File file = path.toFile();
              Uri uri = Uri.fromFile(file);
              Log2.logger.getClass();
              BackupController backupHelper = ((BackupActivity) selectStorage.requireActivity()).backupHelper;
              if (backupHelper == null) {
                Intrinsics2.throwUninitialized("backupHelper");
                throw null;
              }

              // The target URI must be stored on the activity's backup helper before navigating,
              // because the next step finds the file location there.
              backupHelper.backupUri = uri;
              FragmentActivity hostActivity = selectStorage.requireActivity();
              String actionName = BackupAction.BACKUP.getValue();
              Intrinsics2.requireParameter(actionName, "action");
              ActionRequest actionRequest = new ActionRequest(actionName);
              actionRequest.prepare();
              // The action request is prepared first and then navigated to on the host activity's
              // nav controller.
              NavigationLookup.findNavController(hostActivity).navigate(actionRequest);
            }

            return;
          }
          case RESTORE: {
            androidx.activity.result.ActivityResultLauncher selectFileLauncher = selectStorage.selectFileLauncher;
            if (selectFileLauncher == null) {
              Intrinsics2.throwUninitialized("selectFileLauncher");
              throw null;
            }

            StorageInfo storage = selectStorage.selectedStorage;
            if (storage == null) {
              String message = "Required value was null.".toString();
              throw new IllegalStateException(message);
            }

            // The file picker opens at the mount point of the selected storage.
            selectFileLauncher.launch(storage.mountPoint);
            return;
          }
          default:
            return;
        }
      }
      case 12: {
        FocusRestoringFragment restoringFragment = (FocusRestoringFragment) first;
        JoinFunction setter = (JoinFunction) second;
        View.OnKeyListener focusState = FocusRestoringFragment.DEFAULT_HELPER;
        Intrinsics2.requireParameter(restoringFragment, "this$0");
        Intrinsics2.requireParameter(setter, "$setter");
        Intrinsics2.requireParameter(view, "v");
        // The new state is the inverse of the view's current activated flag.
        boolean activated = view.isActivated() ^ true;
        CoroutineUtils.launchJob(LifecycleOwnerKt.getLifecycleScope(restoringFragment), Dispatchers.getIO(), null, new SetActivatedContinuation(setter, activated, null), 2);
        // The view shows the new state at once, while the setter persists it on the IO dispatcher
        // without being awaited.
        view.setActivated(activated);
        return;
      }
      case 13: {
        CatchUpStopArgs stopArgs = (CatchUpStopArgs) first;
        Activity activity = (ActivityStopCatchUp) second;
        Intrinsics2.requireParameter(stopArgs, "$args");
        Intrinsics2.requireParameter(activity, "this$0");
        Intent intent = new Intent();
        StopResult result;
        // Each argument subtype maps to its matching result: by program gives category and channel
        // ids, and by id gives the single id.
        if (stopArgs instanceof StopByProgramArgs) {
          StopByProgramArgs args1 = (StopByProgramArgs) stopArgs;
          long categoryId = args1.categoryId;
          long channelId = args1.channelId;
          result = new StopByProgramResult(categoryId, channelId);
        } else if (stopArgs instanceof StopByIdArgs) {
          StopByIdArgs args1 = (StopByIdArgs) stopArgs;
          result = new StopByIdResult(args1.id);
        } else {
          // An argument type that fits none of the three known subtypes throws rather than
          // returning an empty result.
          if (!(stopArgs instanceof StopAllArgs)) {
            throw new UnknownStateException();
          }
          // Stop-all uses one shared result instance, because it carries no data.
          result = SentinelParcelable.instance;
        }
        intent.putExtra("result", result);
        activity.setResult(-1, intent);
        activity.finish();
        return;
      }
      default: {
        UpdateAvailableArgs args = (UpdateAvailableArgs) first;
        ActivityUpdateAvailable activity = (ActivityUpdateAvailable) second;
        int defaultCode = ActivityUpdateAvailable.defaultCode;
        Intrinsics2.requireParameter(args, "$args");
        Intrinsics2.requireParameter(activity, "this$0");
        // When skipDownload is set the screen simply closes. Otherwise the update download is
        // started first and the screen closes afterwards.
        if (args.skipDownload) {
          activity.finish();
        } else {
          UpdateManager updateManager = activity.getViewModelFactory();
          if (updateManager != null) {
            boolean quietDownload = args.skipDownload;
            // In this branch skipDownload is false, so downloadUpdate always receives false here.
            updateManager.downloadUpdate(args.update, quietDownload);
            activity.finish();
          } else {
            Intrinsics2.throwUninitialized("updateManager");
            throw null;
          }
        }
        break;
      }
    }

  }
}
