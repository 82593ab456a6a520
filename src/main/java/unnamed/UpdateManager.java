/*
 * Drives the in-app update cycle. Attaching an activity starts a listener and may schedule an
 * automatic check; checkForUpdates runs a check pipeline; downloadUpdate streams the APK into
 * downloadDir; and installUpdate records the install and hands the file to the system installer,
 * falling back to the app service or a root shell. Shared state is a set of disposables whose
 * contents mark what is running, the last check time, and a weak reference to the current activity
 * used to open the update screen. A device description and gRPC metadata are built once in the
 * constructor.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.quatetia.getbuzz.core.grpc.impl.IAppService;
import com.obretix.mygicaiptv.MainActivity;
import com.obretix.mygicaiptv.activity.updates.ActivityUpdateAvailable;
import com.softbox.iptv.R;

import dagger.Lazy;
import io.grpc.Metadata;

import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.disposables.SerialDisposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.internal.disposables.EmptyDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.TimeUnit;

public final class UpdateManager {

   public final Context context;
   public final Lazy updateFetcher;
   public final Lazy appServiceProvider;
   public final ProviderSettings errorHandler;
   public final ConfigurationState preferences;
   public final Lazy installerProvider;
   public final Handler mainHandler;
   public final String downloadDir;
   public final AppVersionInfo appConfig;
   public final Metadata updateClient;
   public final PublishSubject activitySubject = PublishSubject.create();
   public final PublishSubject progressSubject = PublishSubject.create();
   /**
    * Pending delayed automatic check. It is disposed and cleared whenever a first activity
    * attaches.
    */
   public Disposable pollTimer = null;
   /**
    * Holds the check pipeline started by checkForUpdates. While it is non-null, automatic checks
    * return early.
    */
   public Disposable downloadSubscription = null;
   /**
    * Holds the download pipeline. Any non-null content, even disposed, makes automatic checks
    * treat the manager as busy.
    */
   public final SerialDisposable checkDisposable = new SerialDisposable();
   public final CompositeDisposable disposables = new CompositeDisposable();
   public boolean isChecking = false;
   public final SerialDisposable activityDisposable = new SerialDisposable();
   public final SerialDisposable downloadDisposable = new SerialDisposable();
   /**
    * MIN means no check has run yet, which attachActivity treats as a check being due.
    */
   public LocalDateTime lastCheckTime = LocalDateTime.MIN;
   /**
    * Kept weak so the manager does not hold a finished activity in memory. It starts empty, so the
    * first attach counts as the first.
    */
   public WeakReference currentActivity = new WeakReference(null);

   public UpdateManager(Context context, Lazy updateFetcher, Lazy appServiceProvider, ProviderSettings errorHandler, ConfigurationState preferences, ConnectionManager deviceInfo, Lazy installerProvider) {
      this.context = context;
      this.updateFetcher = updateFetcher;
      this.appServiceProvider = appServiceProvider;
      this.errorHandler = errorHandler;
      this.preferences = preferences;
      this.installerProvider = installerProvider;
      // A main-looper handler, so toasts posted from background threads are shown on the UI
      // thread.
      this.mainHandler = new Handler(Looper.getMainLooper());
      String macAddress = deviceInfo.getMacAddress();
      AppVersionInfo.Builder builder = AppVersionInfo.newBuilder();
      builder.setPlatform();
      builder.setBuildVariant();
      builder.setVersionCode();
      builder.addAllSupportedAbis((List)Arrays.asList(Build.SUPPORTED_ABIS));
      builder.setMacAddress(macAddress);

      this.appConfig = (AppVersionInfo)builder.build();
      this.updateClient = new Metadata();
      this.updateClient.put(IBuzzRpcManager.REQUEST_KEY, "app-updates");
      // On API 30 the public Download folder path is used as is. Elsewhere the app-specific
      // external Downloads directory is used, or the internal files directory when
      // getExternalFilesDir returns null.
      if (Build.VERSION.SDK_INT == 30) {
         this.downloadDir = "/storage/emulated/0/Download";
      } else {
         File downloads = (File)Optional.ofNullable(context.getApplicationContext()
               .getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)).orElseGet(() -> context.getFilesDir());

         this.downloadDir = downloads.toString();
      }

   }

   public final void attachActivity(Activity activity) {
      Activity previous = (Activity)this.currentActivity.get();
      this.currentActivity = new WeakReference<>(activity);
      // Only the first attached activity starts listening and schedules a check
      if (previous == null) {
         CheckMapper mapper = new CheckMapper(8);
         // Each item from activitySubject is mapped and passed to UpdateCheckConsumer in mode 0.
         // SerialDisposable.replace swaps in the new subscription without disposing the one it
         // replaces.
         Disposable subscription = this.activitySubject.map(mapper).subscribe(new UpdateCheckConsumer(this, 0), new ErrorConsumer(14));
         this.activityDisposable.replace(subscription);
         if (this.pollTimer != null) {
            this.pollTimer.dispose();
            this.pollTimer = null;
         }

         LocalDateTime now = LocalDateTime.now(ZoneId.systemDefault());
         long hoursSinceCheck = ChronoUnit.HOURS.between(this.lastCheckTime, now);
         // The explicit MIN test covers the never-checked case. Otherwise a check is due after 12
         // whole hours: a last check at 08:00 and now 21:00 gives 13, so one is scheduled, while
         // 19:00 gives 11 and schedules none.
         if (this.lastCheckTime.equals(LocalDateTime.MIN) || hoursSinceCheck >= 12L) {
            // Waits 30 seconds on the io scheduler, then runs UpdateCheckConsumer in mode 3.
            this.pollTimer = Observable.timer(30000, TimeUnit.MILLISECONDS, Schedulers.io())
                  .subscribe(new UpdateCheckConsumer(this, 3), new ErrorConsumer(16));
         }
      }
   }

   public final void checkForUpdates(boolean isAutomatic) {
      // The time is stamped before the guard, so even a skipped automatic call restarts the
      // 12-hour window.
      this.lastCheckTime = LocalDateTime.now(ZoneId.systemDefault());
      boolean hasDownloadInProgress = this.downloadSubscription != null;
      Disposable current = (Disposable)this.checkDisposable.get();
      // A disposed holder maps to EmptyDisposable, which is non-null, so only an empty holder
      // reads as idle.
      boolean isCurrentlyChecking = (current == DisposableHelper.DISPOSED ? EmptyDisposable.INSTANCE : current) != null;

      // Manual checks skip this guard and always rebuild the pipeline.
      if (isAutomatic && (this.isChecking || hasDownloadInProgress || isCurrentlyChecking)) {
         return;
      } else {
         // Any earlier pipeline is disposed before the new one starts, so at most one check
         // pipeline is held.
         if (this.downloadSubscription != null) {
            this.downloadSubscription.dispose();
            this.downloadSubscription = null;
         }

         // CheckSource events are buffered, mapped, kept to the latest under backpressure, passed
         // to UpdateCheckConsumer mode 1 on error, filtered, then delivered to CheckResultConsumer
         // together with the busy flag computed above.
         this.downloadSubscription = Flowable.create(
               new CheckSource(this, isAutomatic, 3),
               BackpressureStrategy.BUFFER
         ).map(new CheckMapper(9)
         ).onBackpressureLatest(
         ).doOnError(new UpdateCheckConsumer(this, 1)
         ).filter(new CheckMapper(10)
         ).doOnSubscribe(new CheckDoOnSubscribe(this, isAutomatic)
         ).subscribe(
            new CheckResultConsumer(this, isCurrentlyChecking, isAutomatic),
            new CheckErrorConsumer(this, isAutomatic, 0),
            new CheckCompleteAction(this, 0)
         );
      }
   }

   public final void downloadUpdate(UpdateInfo updateInfo, boolean isAutomatic) {
      // replace(null) empties the holder without disposing what it held.
      this.checkDisposable.replace(null);
      // Every download writes to the same fixed file, update.apk, in downloadDir.
      File apkFile = new File(this.downloadDir, "update.apk");

      Observable dataSource = Observable.create(new DownloadSource(8, this, updateInfo, apkFile));
      // DownloadFunction runs once the source completes, with the same update info and file.
      Observable downloadFlow = dataSource.doOnComplete(new DownloadFunction(this, updateInfo, apkFile));

      Scheduler mainScheduler = Schedulers.io();

      // Subscription and delivery both use the io scheduler. throttleLatest passes at most one
      // item every 100 ms and keeps the latest.
      Observable pipeline = downloadFlow
            .subscribeOn(mainScheduler)
            .observeOn(mainScheduler)
            .throttleLatest(100L, TimeUnit.MILLISECONDS);

      // Storing this subscription is what marks a download as running for the guard in
      // checkForUpdates.
      this.checkDisposable.replace(pipeline.subscribe(
            new DownloadConsumer(this, updateInfo),
            new CheckErrorConsumer(this, isAutomatic, 1),
            new CheckCompleteAction(this, 1)
      ));
   }

   public final void installUpdate(UpdateInfo updateInfo) throws IOException {

      ProviderSettings errorHandler = this.errorHandler;

      Context context = this.context;
      int versionCode = updateInfo.versionCode;
      AppLog.Logger logger = Log2.logger;
      logger.tag("[updates:manager]");
      this.showToast(R.string.update_checker_installing_update_msg);
      logger.tag("[updates:manager]");

      EventLogger installationLogger = (EventLogger)this.installerProvider.get();
      int releaseId = versionCode;
      LocalDateTime timestamp = LocalDateTime.now(ZoneId.systemDefault());
      boolean isCritical = updateInfo.mandatory;
      String changelog = updateInfo.releaseNotes;
      Intrinsics2.checkNotNullExpressionValue(changelog, "releaseNotes");
      Intrinsics2.checkNotNullExpressionValue(timestamp, "timestamp");
      // The install is recorded before any attempt, with the version code as release id, so a
      // failed install still leaves a record.
      EventRecord eventRecord = new EventRecord(0L, releaseId, changelog, timestamp, isCritical);
      EventWriter.insert(installationLogger.store, eventRecord);
      String filePath = this.getApkPath(updateInfo);
      try {
         // On success the method returns here. Either caught exception is logged, reported, and
         // falls through to the fallback below.
         DrawableUtils.installApk(context, filePath);
         return;
      } catch (ActivityNotFoundException notFound) {
         Object[] args = new Object[]{notFound.getMessage()};
         Log2.logger.e(
                 "Cannot install apk using system intent: %s",
                 args);
         TrackingSessionImpl tracker = (TrackingSessionImpl)errorHandler;
         tracker.onError(notFound);
      } catch (Exception failure) {
         Object[] args = new Object[]{failure.getMessage()};
         Log2.logger.e(
                 "Generic apk install error happened: %s",
                 args);
         TrackingSessionImpl tracker = (TrackingSessionImpl)errorHandler;
         tracker.onError(failure);
      }

      // The system installer failed: install through the app service or a shell session
      Lazy service = this.appServiceProvider;
      // Without root, installation goes through the app service's package-manager call. With root,
      // the commands are written to an su process, and an IOException from exec propagates to the
      // caller.
      if(!((IAppService)service.get()).isRootAvailable()){
         logger.tag("[updates:manager]");
         ((IAppService)service.get()).installWithPackageManager(context.getApplicationContext(), this.getApkPath(updateInfo));
      }else{
         logger.tag("[updates:manager]");
         // The first command installs the shell-quoted APK path and the second relaunches
         // MainActivity through am start.
         String[] pmCommands = new String[2];
         pmCommands[0] = String.format("pm install %s %s",
                 "",
                 shellQuote(this.getApkPath(updateInfo)));

         pmCommands[1] = String.format("am start -n %s/%s",
                 "",
                 MainActivity.class.getName());
         String[] commands = pmCommands;
         Process process = Runtime.getRuntime().exec("su");
         DataOutputStream writer = new DataOutputStream(process.getOutputStream());
         for (String command : commands) {
            logger.tag("[updates:manager]");
            // The newline ends each command for the shell, and flush sends it before the next one
            // is written.
            writer.writeBytes(command + "\n");
            writer.flush();
         }
         // exit closes the su shell so that waitFor can return.
         writer.writeBytes("exit\n");
         writer.flush();
         try {
            // An interruption is only logged, and the stream is still closed afterwards.
            process.waitFor();
         } catch (InterruptedException e) {
            logger.tag("[updates:manager]");
            logger.error(e);
         }
         writer.close();
      }
   }

   public final String getApkPath(UpdateInfo updateInfo) {
      // Only the last path component of fileName is kept. For example, downloadDir /d and fileName
      // builds/app-2.apk give /d/app-2.apk.
      return this.downloadDir + "/" + new File(updateInfo.fileName).getName();
   }

   private static String shellQuote(String value) {
      // Wraps the value in single quotes and turns each quote into '\'' so the shell reads one
      // literal word. For example, it's.apk becomes 'it'\''s.apk'.
      return "'" + value.replace("'", "'\\''") + "'";
   }

   public final void showUpdateDialog(UpdateInfo updateInfo, boolean isAutomatic) {
      Activity activity = (Activity)this.currentActivity.get();
      // Nothing is shown when no activity is attached or the attached one has been
      // garbage-collected.
      if (activity != null) {
         Intent intent = new Intent(this.context, ActivityUpdateAvailable.class);
         UpdateAvailableArgs args = new UpdateAvailableArgs(updateInfo, isAutomatic);
         intent.putExtra("args", args);
         Runnable action = () -> activity.startActivity(intent);
         // startActivity is posted to the activity's UI thread, so callers on background threads
         // can use this method.
         activity.runOnUiThread(action);
      }
   }

   public final void showToast(final int messageResId) {
      // Posting through mainHandler lets any thread request a toast. DeferredAction3 receives the
      // message id and this manager.
      this.mainHandler.post(new DeferredAction3(messageResId, 10, UpdateManager.this));
   }
}
