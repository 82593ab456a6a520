/*
 * Routes an activity result to one of many screens. The constructor stores a target object and an
 * integer kind, and onActivityResult casts the target and the result to the types that kind
 * expects, then acts on that screen. Kinds 0 to 21 each handle a different screen, and any other
 * kind treats the target as a LiveTvFragment. Every branch except kind 17 null-checks the target
 * with the Kotlin intrinsic. Several branches throw UninitializedPropertyAccessException when a
 * late-initialized binding or manager is still null. A target or result of the wrong type fails
 * with ClassCastException at the first cast.
 */
package unnamed;

import com.quatetia.common.PvrManager;
import com.quatetia.common.PvrManagerImpl;
import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.os.Parcelable;

import com.valneza.core.feature.radio.activities.RadioActivity;
import com.valneza.launcher.activities.favmenu.FavMenuActivity;
import com.valneza.launcher.fragments.AllAppsListFragment;
import com.valneza.launcher.fragments.AppsSelFragment;
import com.valneza.launcher.fragments.FavoriteAppsFragment;
import com.valneza.launcher.fragments.FavoriteChannelsFragment;
import com.valneza.launcher.settings.SettingsActivity;
import com.quatetia.core.activities.DownloadPlaybackActivity;
import com.quatetia.core.activities.settings.m3u.AddM3uPlaylistActivity;
import com.quatetia.core.activities.settings.m3u.select.SelectM3uFileActivity;
import com.quatetia.core.module.vod.activity.grid.VodGridActivity;
import com.quatetia.core.module.vod.activity.grid.VodGridFragment;
import com.quatetia.core.module.vod.activity.playback.episodes.PlaybackEpisodesOverlayActivity;
import com.quatetia.core.pvr.activities.PvrPlaybackActivity;
import com.quatetia.core.ui.activities.category.OrganizeCategoriesActivity;
import com.quatetia.core.ui.activities.media.ActivityStreamSettings;
import com.quatetia.features.backups.ui.BackupActivity;
import com.quatetia.features.epg.ui.single.ProgramListModern;
import com.quatetia.features.menu.ui.FragmentLocaleSettings;
import com.quatetia.features.menu.ui.FragmentThemeStyle;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.LifecycleOwnerKt;

import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.EnumSet;
import java.util.Optional;
import kotlin.Unit;

public final class ObserverDispatcher implements ActivityResultCallback {
    /**
     * Selects the switch branch in onActivityResult. It must agree with the runtime type of
     * target, because each branch casts without checking.
     */
    public final int kind;
    /**
     * The activity, fragment or launcher that the result is delivered to. This field holds it for
     * as long as the callback lives.
     */
    public final Object target;

    public ObserverDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onActivityResult(Object result) {
        int kind = this.kind;
        // Defaults to false, so in the move-mode branches a null result turns move mode off.
        boolean moveMode = false;
        // Stays null unless kind 21 actually writes flags into a program. If it is still null,
        // that branch falls through to the logger call.
        Unit updated = null;
        Object target = this.target;
        switch (kind) {
            case 0:
                RadioActivity radioActivity = (RadioActivity) target;
                SortFilter categoryResult = (SortFilter) result;
                Intrinsics2.checkNotNullParameter(radioActivity, "this$0");
                // A null result, or one without a sort option, does nothing. Otherwise
                // RadioCategorySaver runs on the background dispatcher inside the activity's
                // lifecycle scope, so it is cancelled when that lifecycle is destroyed.
                if (categoryResult != null && categoryResult.getSortOption() != null) {
                    CoroutineUtils.launch(LifecycleOwnerKt.getLifecycleScope(radioActivity), AppDispatchers.background, null, new RadioCategorySaver(radioActivity, categoryResult.getSortOption(), null), 2);
                    return;
                }
                return;
            case 1:
                FavMenuActivity favMenuActivity = (FavMenuActivity) target;
                Object favMenuOutcome = result;
                Intrinsics2.checkNotNullParameter(favMenuActivity, "this$0");
                // The result value is never read: any result reloads the menu.
                favMenuActivity.reload();
                return;
            case 2:
                AllAppsListFragment allAppsListFragment = (AllAppsListFragment) target;
                AppMenuResult appMenuResult = (AppMenuResult) result;
                Intrinsics2.checkNotNullParameter(allAppsListFragment, "this$0");
                // getClass() on the logger only throws if logger is null. Nothing is written here.
                Log2.logger.getClass();
                FragmentAllAppsListBinding allAppsBinding = allAppsListFragment.getBinding();
                // A null binding throws UninitializedPropertyAccessException instead of dropping
                // the result.
                if (allAppsBinding == null) {
                    Intrinsics2.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Copies moveFavs into the list's move mode. For example, a result with moveFavs
                // true turns move mode on, and a null result turns it off.
                if (appMenuResult != null) {
                    moveMode = appMenuResult.moveFavs;
                }
                allAppsBinding.appsList.setMoveMode(moveMode);
                return;
            case 3:
                AppsSelFragment appsSelFragment = (AppsSelFragment) target;
                ParcelResult parcelResult = (ParcelResult) result;
                Intrinsics2.checkNotNullParameter(appsSelFragment, "this$0");
                // The result must be non-null, because success is read without a check. A
                // successful result whose payload is not an AppSelection, including a null
                // payload, is only logged.
                if (parcelResult.success) {
                    Parcelable parcelable = parcelResult.payload;
                    if (!(parcelable instanceof AppSelection)) {
                        Log2.logger.log("Result not set");
                        return;
                    } else {
                        // TaskWrapper kind 15 processes the selection on the RxJava io scheduler.
                        // Its Disposable is added to selectionDisposable.
                        appsSelFragment.selectionDisposable.add(Schedulers.io().scheduleDirect(new TaskWrapper(15, appsSelFragment, parcelable)));
                        return;
                    }
                }
                return;
            case 4:
                FavoriteListFragment favoriteListFragment = (FavoriteListFragment) target;
                FavMenuResult favMenuResult = (FavMenuResult) result;
                Intrinsics2.checkNotNullParameter(favoriteListFragment, "this$0");
                Log2.logger.getClass();
                FavoriteMoviesBinding favoriteListBinding = favoriteListFragment.binding;
                if (favoriteListBinding == null) {
                    Intrinsics2.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Same move-mode rule as kind 2, applied here to the favorite movies list.
                if (favMenuResult != null) {
                    moveMode = favMenuResult.moveFavs;
                }
                favoriteListBinding.favoriteList.setMoveMode(moveMode);
                return;
            case 5:
                FavoriteAppsFragment favoriteAppsFragment = (FavoriteAppsFragment) target;
                AppMenuResult favoriteAppsResult = (AppMenuResult) result;
                Intrinsics2.checkNotNullParameter(favoriteAppsFragment, "this$0");
                Log2.logger.getClass();
                BaseDataBinding2 favoriteAppsBinding = favoriteAppsFragment.getBinding();
                if (favoriteAppsBinding == null) {
                    Intrinsics2.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Same rule again, for the favorite apps list, whose binding comes from
                // getBinding().
                if (favoriteAppsResult != null) {
                    moveMode = favoriteAppsResult.moveFavs;
                }
                favoriteAppsBinding.appsList.setMoveMode(moveMode);
                return;
            case 6:
                FavoriteChannelsFragment favoriteChannelsFragment = (FavoriteChannelsFragment) target;
                FavMenuResult favoriteChannelsResult = (FavMenuResult) result;
                Intrinsics2.checkNotNullParameter(favoriteChannelsFragment, "this$0");
                Log2.logger.getClass();
                FragmentFavoriteChannelsBinding favoriteChannelsBinding = favoriteChannelsFragment.binding;
                if (favoriteChannelsBinding == null) {
                    Intrinsics2.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Same rule again, for the favorite channels list.
                if (favoriteChannelsResult != null) {
                    moveMode = favoriteChannelsResult.moveFavs;
                }
                favoriteChannelsBinding.channelsList.setMoveMode(moveMode);
                return;
            case 7:
                ActivityResultLauncher selectImageLauncher = (ActivityResultLauncher) target;
                boolean granted = ((Boolean) result).booleanValue();
                Intrinsics2.checkNotNullParameter(selectImageLauncher, "$selectImageLauncher");
                if (granted) {
                    selectImageLauncher.launch(new String[]{"image/*"});
                    return;
                } else {
                    Log2.logger.getClass();
                    return;
                }
            case 8:
                DownloadPlaybackActivity downloadPlaybackActivity = (DownloadPlaybackActivity) target;
                boolean permitted = ((Boolean) result).booleanValue();
                Intrinsics2.checkNotNullParameter(downloadPlaybackActivity, "this$0");
                if (permitted) {
                    // With permission, DownloadPlaybackTask kind 0 runs on the io scheduler and
                    // its Disposable joins the activity's disposables. Without permission the
                    // activity finishes.
                    downloadPlaybackActivity.getDisposables().add(Schedulers.io().scheduleDirect(new DownloadPlaybackTask(downloadPlaybackActivity, 0)));
                    return;
                } else {
                    Log2.logger.getClass();
                    downloadPlaybackActivity.finish();
                    return;
                }
            case 9:
                // The target is cast to AddM3uPlaylistActivity but used only through its
                // PortalBaseActivity type.
                PortalBaseActivity portalBaseActivity = (AddM3uPlaylistActivity) target;
                ResultEvent resultEvent = (ResultEvent) result;
                Intrinsics2.checkNotNullParameter(portalBaseActivity, "this$0");
                // A null event changes nothing. Otherwise the event value must be a ConfirmResult
                // and the portal model an M3uPlaylist, and the confirmed flag is copied into the
                // playlist.
                if (resultEvent != null) {
                    ((M3uPlaylist) portalBaseActivity.getPortalModel()).setConfirmed(Boolean.valueOf(((ConfirmResult) resultEvent.value).confirmed));
                    return;
                }
                return;
            case 10:
                SelectM3uFileActivity selectM3uFileActivity = (SelectM3uFileActivity) target;
                boolean storageGranted = ((Boolean) result).booleanValue();
                Intrinsics2.checkNotNullParameter(selectM3uFileActivity, "this$0");
                if (storageGranted) {
                    SelectM3uFileLauncher selectM3uFileLauncher = new SelectM3uFileLauncher(selectM3uFileActivity);
                    // Below API 30 the storage grant is enough, and the file picker opens at once.
                    // From API 30 on, the picker also needs all-files access. Without it, the user
                    // is sent to the system MANAGE_ALL_FILES_ACCESS_PERMISSION settings screen,
                    // and the picker is not opened here.
                    if (Build.VERSION.SDK_INT < 30) {
                        selectM3uFileLauncher.invoke();
                        return;
                    } else if (Environment.isExternalStorageManager()) {
                        selectM3uFileLauncher.invoke();
                        return;
                    } else {
                        Log2.logger.getClass();
                        selectM3uFileActivity.startActivity(new Intent("android.settings.MANAGE_ALL_FILES_ACCESS_PERMISSION"));
                        return;
                    }
                }
                // A denied storage permission only reaches the logger check.
                Log2.logger.getClass();
                return;
            case 11:
                BaseBrowseActivity baseBrowseActivity = (BaseBrowseActivity) target;
                PortalResult portalResult = (PortalResult) result;
                Intrinsics2.checkNotNullParameter(baseBrowseActivity, "this$0");
                long portalId = portalResult.portalId;
                // The activity closes if the result reports no change or the portal id is zero or
                // less. For example, changed true with portalId 5 connects to portal 5, while
                // changed true with portalId 0 finishes.
                if (!portalResult.changed || portalId <= 0) {
                    baseBrowseActivity.finish();
                    return;
                }
                // The PortalHelper is read from the field named localeProvider. A null value
                // throws with the property name portalHelper.
                PortalHelper portalHelper = baseBrowseActivity.localeProvider;
                if (portalHelper == null) {
                    Intrinsics2.throwUninitializedPropertyAccessException("portalHelper");
                    throw null;
                }
                // EnumSet.noneOf gives an empty ConnectionFlags set, so connect gets no flags.
                // UiThreadCoroutine and OnCreateCoroutine are passed as its last two arguments,
                // and the second also receives the portal id.
                EnumSet<PortalHelper.ConnectionFlags> flags = EnumSet.noneOf(PortalHelper.ConnectionFlags.class);
                Intrinsics2.checkNotNullExpressionValue(flags, "noneOf(PortalHelper.ConnectionFlags::class.java)");
                portalHelper.connect(baseBrowseActivity, portalId, flags, new UiThreadCoroutine(baseBrowseActivity, null), new OnCreateCoroutine(baseBrowseActivity, portalId, null));
                return;
            case 12:
                VodGridActivity vodGridActivity = (VodGridActivity) target;
                OrganizeCategoriesResult organizeCategoriesResult = (OrganizeCategoriesResult) result;
                Intrinsics2.checkNotNullParameter(vodGridActivity, "this$0");
                // The result must be non-null. Fragment arguments reload only when it reports
                // changed.
                if (organizeCategoriesResult.changed) {
                    vodGridActivity.loadFragmentArgs();
                    return;
                }
                return;
            case 13:
                VodGridFragment vodGridFragment = (VodGridFragment) target;
                SortFilter vodCategoryResult = (SortFilter) result;
                Intrinsics2.checkNotNullParameter(vodGridFragment, "this$0");
                // A null result is ignored. Otherwise VodGridResultHandler gets the result and
                // runs on the background dispatcher inside the fragment's lifecycle scope.
                if (vodCategoryResult != null) {
                    CoroutineUtils.launch(LifecycleOwnerKt.getLifecycleScope(vodGridFragment), AppDispatchers.background, null, new VodGridResultHandler(vodGridFragment, vodCategoryResult, null), 2);
                    return;
                }
                return;
            case 14:
                PlaybackEpisodesOverlayActivity playbackEpisodesOverlayActivity = (PlaybackEpisodesOverlayActivity) target;
                ResumeChoice episodeSelection = (ResumeChoice) result;
                Intrinsics2.checkNotNullParameter(playbackEpisodesOverlayActivity, "this$0");
                // Optional.ofNullable skips a null selection. A non-null selection goes to
                // EpisodeResultCallback through IndexedConsumer kind 7.
                Optional.ofNullable(episodeSelection).ifPresent(new IndexedConsumer(7, new EpisodeResultCallback(playbackEpisodesOverlayActivity)));
                return;
            case 15:
                PvrPlaybackActivity pvrPlaybackActivity = (PvrPlaybackActivity) target;
                StreamSettingsResult streamSettingsResult = (StreamSettingsResult) result;
                Intrinsics2.checkNotNullParameter(pvrPlaybackActivity, "this$0");
                Log2.logger.getClass();
                // A null result is ignored. Otherwise a RecordingSettings is built from the
                // result's item id, aspect ratio value, audio track and subtitle track. It is sent
                // as MSG_UPDATE_RECORDING_SETTINGS over the manager's messenger, with a
                // ResponseCallback of kind 8.
                if (streamSettingsResult != null) {
                    PvrManager pvrManager = pvrPlaybackActivity.pvrManager;
                    if (pvrManager == null) {
                        Intrinsics2.throwUninitializedPropertyAccessException("pvrManager");
                        throw null;
                    }
                    RecordingSettings recordingSettings = RecordingSettings.builder().recording(streamSettingsResult.itemId).aspectRatio(streamSettingsResult.aspectRatio.value()).audioTrack(streamSettingsResult.audioTrack).subtitleTrack(streamSettingsResult.subtitleTrack).build();
                    // This cast assumes pvrManager is a PvrManagerImpl. Any other implementation
                    // throws ClassCastException.
                    PvrManagerImpl pvrSettings = (PvrManagerImpl) pvrManager;
                    MessageType messageType = MessageType.MSG_UPDATE_RECORDING_SETTINGS;
                    ResponseCallback callback = new ResponseCallback(8);
                    pvrSettings.sendMessage(pvrSettings.messenger, messageType, recordingSettings, callback);
                    return;
                }
                return;
            case 16:
                OrganizeCategoriesActivity organizeCategoriesActivity = (OrganizeCategoriesActivity) target;
                ResultEvent organizeEvent = (ResultEvent) result;
                Intrinsics2.checkNotNullParameter(organizeCategoriesActivity, "this$0");
                // A null event changes nothing. Either answer enables group move for the
                // activity's current category id and mode. A confirmed result calls
                // updateCategoryVisibility with false and false, and any other answer calls it
                // with true and true.
                if (organizeEvent != null) {
                    if (Boolean.valueOf(((ConfirmResult) organizeEvent.value).confirmed)) {
                        organizeCategoriesActivity.isGroupMoveEnabled = true;
                        organizeCategoriesActivity.getCategoryRepository().updateCategoryVisibility(organizeCategoriesActivity.categoryId, organizeCategoriesActivity.categoryMode, false, false);
                        return;
                    } else {
                        organizeCategoriesActivity.isGroupMoveEnabled = true;
                        organizeCategoriesActivity.getCategoryRepository().updateCategoryVisibility(organizeCategoriesActivity.categoryId, organizeCategoriesActivity.categoryMode, true, true);
                        return;
                    }
                }
                return;
            case 17:
                ActivityStreamSettings activityStreamSettings = (ActivityStreamSettings) target;
                ParcelResult trackResult = (ParcelResult) result;
                // Unlike the other branches, a null target is caught only by getClass(), as a
                // NullPointerException.
                activityStreamSettings.getClass();
                // Only a successful result is applied, and its payload must be a TrackTag. A null
                // payload throws IllegalStateException. The track is first selected, then passed
                // with the audio container to setChildrenTag.
                if (trackResult.success) {
                    TrackTag track = (TrackTag) trackResult.payload;
                    if (track == null) {
                        throw new IllegalStateException("Tag not set");
                    }
                    activityStreamSettings.selectTrack(track);
                    ActivityStreamSettings.setChildrenTag(activityStreamSettings.binding.audioContainer, track);
                    return;
                }
                return;
            case 18:
                BackupActivity backupActivity = (BackupActivity) target;
                Unit backupResult = (Unit) result;
                Intrinsics2.checkNotNullParameter(backupActivity, "this$0");
                // Any result closes the activity. The Unit value is never read.
                backupActivity.finish();
                return;
            case 19:
                FragmentLocaleSettings fragmentLocaleSettings = (FragmentLocaleSettings) target;
                boolean localeChanged = ((Boolean) result).booleanValue();
                Intrinsics2.checkNotNullParameter(fragmentLocaleSettings, "this$0");
                // Only a true result launches LocaleSettingsApplyContinuation in the fragment's
                // lifecycle scope. Unlike kinds 0 and 13, no dispatcher is passed.
                if (localeChanged) {
                    CoroutineUtils.launch(LifecycleOwnerKt.getLifecycleScope(fragmentLocaleSettings), null, null, new LocaleSettingsApplyContinuation(fragmentLocaleSettings, null), 3);
                    return;
                }
                return;
            case 20:
                FragmentThemeStyle fragmentThemeStyle = (FragmentThemeStyle) target;
                boolean themeChanged = ((Boolean) result).booleanValue();
                int themeInit = FragmentThemeStyle.DEFAULT_THEME;
                Intrinsics2.checkNotNullParameter(fragmentThemeStyle, "this$0");
                // On a change, themeManager must be set and must be a ThemeManagerImpl.
                // currentTheme() is called and its return value discarded. menuActions must also
                // be set, or the branch throws with the property name player. Playback stops with
                // source USER before ThemeStyleApplier is launched in the fragment's lifecycle
                // scope.
                if (themeChanged) {
                    PlaybackSettings playbackSettings = fragmentThemeStyle.themeManager;
                    if (playbackSettings == null) {
                        Intrinsics2.throwUninitializedPropertyAccessException("themeManager");
                        throw null;
                    }
                    ThemeManagerImpl themeManagerImpl = (ThemeManagerImpl) playbackSettings;
                    themeManagerImpl.currentTheme();
                    Lazy playerProvider = fragmentThemeStyle.menuActions;
                    if (playerProvider != null) {
                        ((Player) playerProvider.get()).stopPlayback(PlayerSource.USER);
                        CoroutineUtils.launch(LifecycleOwnerKt.getLifecycleScope(fragmentThemeStyle), null, null, new ThemeStyleApplier(fragmentThemeStyle, null), 3);
                        return;
                    } else {
                        Intrinsics2.throwUninitializedPropertyAccessException("player");
                        throw null;
                    }
                }
                return;
            case 21:
                EpgCatchUpFragment epgCatchUpFragment = (EpgCatchUpFragment) target;
                ProgramMenuResult programState = (ProgramMenuResult) result;
                Intrinsics2.checkNotNullParameter(epgCatchUpFragment, "this$0");
                // With a non-null result and a current program, the program's reminder and PVR
                // flags are overwritten from the result, and updated is set. A null result or no
                // current program leaves updated null. An unset programList throws.
                if (programState != null) {
                    ProgramListModern programListModern = epgCatchUpFragment.programList;
                    if (programListModern == null) {
                        Intrinsics2.throwUninitializedPropertyAccessException("programList");
                        throw null;
                    }
                    ProgramData2 currentProgramOrNull = programListModern.getCurrentProgramOrNull();
                    if (currentProgramOrNull != null) {
                        currentProgramOrNull.setReminder(programState.isReminderSet());
                        currentProgramOrNull.setPvr(programState.isPvrSet());
                        updated = Unit.INSTANCE;
                    }
                }
                if (updated == null) {
                    Log2.logger.getClass();
                }
                return;
            default:
                // Every kind above 21 lands here. The target must be a LiveTvFragment, and any
                // result hides its overlay.
                LiveTvFragment liveTvFragment = (LiveTvFragment) target;
                Unit liveTvResult = (Unit) result;
                Intrinsics2.checkNotNullParameter(liveTvFragment, "this$0");
                liveTvFragment.setOverlayVisible(false);
                return;
        }
    }
}
