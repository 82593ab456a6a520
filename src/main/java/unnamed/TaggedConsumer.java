/*
 * Sends one Consumer callback to one of many unrelated handlers, chosen by an integer kind fixed
 * at construction, with target holding the object that branch acts on. accept casts target and the
 * argument to the types its branch expects, so kind, target and argument type must match or a
 * ClassCastException follows. Several UI branches read late-initialized fields such as binding,
 * args or a launcher, and they stop with an uninitialized-property error when these are unset.
 * Other branches start lifecycle-scoped coroutines, feed RxJava subjects, or adapt map entries and
 * element counts for other consumers.
 */
package unnamed;

import com.quatetia.common.PvrManagerImpl;
import android.graphics.Rect;
import android.util.Pair;
import android.util.Size;
import android.view.View;

import com.valneza.launcher.fragments.AllAppsListFragment;
import com.valneza.launcher.fragments.FavoriteChannelsFragment;
import com.valneza.launcher.view.apps.AppListView;
import com.quatetia.core.activities.settings.dialogs.ScanQrCodeActivity;
import com.quatetia.core.module.vod.activity.episodes.list.ModernEpisodeList;
import com.quatetia.core.module.vod.activity.playback.episodes.PlaybackEpisodeList;
import com.quatetia.core.module.vod.activity.playback.episodes.PlaybackEpisodesOverlayActivity;
import com.quatetia.core.pvr.PvrMessageHandler;
import com.quatetia.core.pvr.activities.RecordingGridActivity;
import com.quatetia.core.pvr.activities.RecordingListActivity;
import com.quatetia.core.pvr.activities.ScheduleManagerActivity;
import com.quatetia.core.ui.activities.category.OrganizeCategoriesActivity;
import com.quatetia.core.ui.activities.media.ActivityStreamSettings;
import com.quatetia.features.categories.livetv.edit.EditFavoritesActivity;
import com.quatetia.features.categories.livetv.manage.ManageLiveTvCategoriesActivity;
import com.quatetia.features.livetv.favorites.ActivityFavChannelList;
import com.obretix.mygicaiptv.activity.tv.history.ActivityChannelHistory;

import io.reactivex.rxjava3.subjects.MaybeSubject;

import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.ObjIntConsumer;
import java.util.function.UnaryOperator;
import androidx.lifecycle.LifecycleOwnerKt;

public final class TaggedConsumer implements Consumer {
    /**
     * Picks the branch in accept: values 0 to 20 and 22 to 25 have their own handlers, 21 throws,
     * and any other value falls to the update-dialog branch.
     */
    public final int kind;
    /**
     * Receiver for the chosen branch; its required type differs per kind, for example a fragment,
     * a subject or another consumer.
     */
    public final Object target;

    public TaggedConsumer(Object instance, int arg) {
        this.kind = arg;
        this.target = instance;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                AllAppsListFragment allAppsListFragment = (AllAppsListFragment) this.target;
                AppItemViewModel appModel = (AppItemViewModel) obj;
                Intrinsics2.checkNotNullParameter(allAppsListFragment, "this$0");
                Intrinsics2.checkNotNullParameter(appModel, "model");
                List defaultItems = AppMenuItems.DEFAULT_ITEMS;
                androidx.activity.result.ActivityResultLauncher appPickerLauncher = allAppsListFragment.appMenuLauncher;
                // The launcher is checked before the binding, so when both are unset the launcher
                // is the one reported; the throw null after each report marks that path as ending
                // there.
                if (appPickerLauncher != null) {
                    FragmentAllAppsListBinding allAppsBinding = allAppsListFragment.getBinding();
                    if (allAppsBinding != null) {
                        AppListView appList = allAppsBinding.appsList;
                        Intrinsics2.checkNotNullExpressionValue(appList, "binding.appList");
                        AppListBinder.bindToActivity(appPickerLauncher, appList, appModel);
                        return;
                    } else {
                        Intrinsics2.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                Intrinsics2.throwUninitializedPropertyAccessException("appMenuLauncher");
                throw null;
            case 1:
                FavoriteListFragment favoriteListFragment = (FavoriteListFragment) this.target;
                MovieModel it = (MovieModel) obj;
                // The binding is read and null-checked again before each of its three uses rather
                // than once.
                FavoriteMoviesBinding favoriteListBinding = favoriteListFragment.binding;
                if (favoriteListBinding == null) {
                    Intrinsics2.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Long movieId = (Long) it.getId();
                Intrinsics2.checkNotNullExpressionValue(movieId, "model.id");
                // The movie's position in the list and the list size decide, further down, which
                // corner the launched screen anchors to.
                int indexOf = favoriteListBinding.favoriteList.indexOfItem(movieId);
                FavoriteMoviesBinding favoriteListBinding2 = favoriteListFragment.binding;
                if (favoriteListBinding2 == null) {
                    Intrinsics2.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                int size = favoriteListBinding2.favoriteList.getSize();
                FavoriteMoviesBinding favoriteListBinding3 = favoriteListFragment.binding;
                if (favoriteListBinding3 == null) {
                    Intrinsics2.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Long movieId2 = (Long) it.getId();
                Intrinsics2.checkNotNullExpressionValue(movieId2, "model.id");
                View view = (MovieItemView) favoriteListBinding3.favoriteList.getRowView(movieId2);
                // If no row view exists for this id, the method returns without launching
                // anything.
                if (view != null) {
                    Rect rect = new Rect();
                    view.getGlobalVisibleRect(rect);
                    // Moves the on-screen row bounds 8 pixels right and 249 pixels up before they
                    // are passed as the anchor rectangle.
                    rect.offset(8, -249);
                    androidx.activity.result.ActivityResultLauncher launcher = favoriteListFragment.activityLauncher;
                    if (launcher != null) {
                        Number id = (Number) it.getId();
                        Intrinsics2.checkNotNullExpressionValue(id, "model.id");
                        long longValue3 = id.longValue();
                        int contentType = favoriteListFragment.getContentType();
                        // Every item but the last anchors BOTTOM_LEFT. With size 5, index 3 gives
                        // 3 < 4 and so BOTTOM_LEFT, while index 4 gives 4 < 4, false, and so
                        // BOTTOM_RIGHT.
                        launcher.launch(new ScreenArgs(longValue3, contentType, rect, indexOf < size + (-1) ? Corner.BOTTOM_LEFT : Corner.BOTTOM_RIGHT));
                        return;
                    }
                    Intrinsics2.throwUninitializedPropertyAccessException("launcher");
                    throw null;
                }
                return;
            case 2:
                FavoriteChannelsFragment favoriteChannelsFragment = (FavoriteChannelsFragment) this.target;
                ChannelModel channelModel = (ChannelModel) obj;
                FragmentFavoriteChannelsBinding favoriteChannelsBinding = favoriteChannelsFragment.binding;
                if (favoriteChannelsBinding == null) {
                    Intrinsics2.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Same flow as the movie branch, but keyed by channel id and reading the channels
                // list.
                int indexOf2 = favoriteChannelsBinding.channelsList.indexOfItem(channelModel.getChannelId());
                FragmentFavoriteChannelsBinding favoriteChannelsBinding2 = favoriteChannelsFragment.binding;
                if (favoriteChannelsBinding2 == null) {
                    Intrinsics2.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                int size2 = favoriteChannelsBinding2.channelsList.getSize();
                FragmentFavoriteChannelsBinding favoriteChannelsBinding3 = favoriteChannelsFragment.binding;
                if (favoriteChannelsBinding3 == null) {
                    Intrinsics2.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View view2 = (ChannelItemView) favoriteChannelsBinding3.channelsList.getRowView(channelModel.getChannelId());
                if (view2 != null) {
                    Rect rect2 = new Rect();
                    view2.getGlobalVisibleRect(rect2);
                    // Only the left edge moves, by 12 pixels, so the rectangle narrows from the
                    // left instead of shifting as a whole.
                    rect2.left += 12;
                    androidx.activity.result.ActivityResultLauncher launcher2 = favoriteChannelsFragment.pickerLauncher;
                    if (launcher2 != null) {
                        // Passes a literal content type of 1 instead of reading it from the
                        // fragment as the movie branch does; the corner rule is the same, with the
                        // last item getting BOTTOM_RIGHT.
                        launcher2.launch(new ScreenArgs(channelModel.getChannelId(), 1, rect2, indexOf2 < size2 + (-1) ? Corner.BOTTOM_LEFT : Corner.BOTTOM_RIGHT));
                        return;
                    } else {
                        Intrinsics2.throwUninitializedPropertyAccessException("launcher");
                        throw null;
                    }
                }
                return;
            case 3:
                ModuleConstants constants = (ModuleConstants) this.target;
                DownloadItemViewModel downloadItem = (DownloadItemViewModel) obj;
                Intrinsics2.checkNotNullParameter(constants, "this$0");
                Intrinsics2.checkNotNullParameter(downloadItem, "it");
                // The download item is handed straight to the constants object once both are
                // null-checked.
                constants.handle(downloadItem);
                return;
            case 4:
                ScanQrCodeActivity scanQrCodeActivity = (ScanQrCodeActivity) this.target;
                Size qrSize = (Size) obj;
                Intrinsics2.checkNotNullParameter(scanQrCodeActivity, "this$0");
                Intrinsics2.checkNotNullParameter(qrSize, "size");
                // QR generation runs in a coroutine in the activity's lifecycle scope, so it is
                // cancelled when the activity is destroyed.
                CoroutineUtils.launch(LifecycleOwnerKt.getLifecycleScope(scanQrCodeActivity), null, null, new GenerateQrCodeCoroutine(scanQrCodeActivity, qrSize, null), 3);
                return;
            case 5:
                ModernEpisodeList modernEpisodeList = (ModernEpisodeList) this.target;
                EpisodeListItem episodeItem = (EpisodeListItem) obj;
                int i15 = ModernEpisodeList.DEFAULT_VALUE;
                Intrinsics2.checkNotNullParameter(modernEpisodeList, "this$0");
                Intrinsics2.checkNotNullParameter(episodeItem, "model");
                // The selected episode is passed on to the list after both values are
                // null-checked.
                modernEpisodeList.notifyItemSelected(episodeItem);
                return;
            case 6:
                PlaybackEpisodeList playbackEpisodeList = (PlaybackEpisodeList) this.target;
                EpisodeListItem episode = (EpisodeListItem) obj;
                int i4 = PlaybackEpisodeList.defaultValue;
                // Unlike the modern list branch, this one makes no null checks before passing the
                // episode on.
                playbackEpisodeList.selectLoaded(episode);
                return;
            // Binds the movie straight to the card view.
            case 7:
                ((EpisodeCardView) this.target).setModel((Movie) obj);
                return;
            case 8:
                PlaybackEpisodesOverlayActivity playbackEpisodesOverlayActivity = (PlaybackEpisodesOverlayActivity) this.target;
                SeasonDetails seasonDetails = (SeasonDetails) obj;
                int i5 = PlaybackEpisodesOverlayActivity.defaultValue;
                Intrinsics2.checkNotNullParameter(playbackEpisodesOverlayActivity, "this$0");
                AppLog.Logger logger = Log2.log;
                EpisodeInfoWrapper overlayArgs0 = playbackEpisodesOverlayActivity.args;
                // args must be initialized here, and it is checked again at each later read in
                // this branch.
                if (overlayArgs0 == null) {
                    Intrinsics2.throwUninitializedPropertyAccessException("args");
                    throw null;
                }
                overlayArgs0.getDetails().getClass();
                logger.getClass();
                ApiResolver apiResolver = playbackEpisodesOverlayActivity.api;
                if (apiResolver == null) {
                    Intrinsics2.throwUninitializedPropertyAccessException("api");
                    throw null;
                }
                // If the API resolver yields no API, the branch ends without observing anything.
                if (((ApiManager) apiResolver).getApiOrNull() != null) {
                    ProviderHolder providerHolder = playbackEpisodesOverlayActivity.tmdbProvider;
                    if (providerHolder == null) {
                        Intrinsics2.throwUninitializedPropertyAccessException("tmdbProvider");
                        throw null;
                    }
                    // Non-null season details give a TmdbOperator over the provider and those
                    // details; null details fall back to EmptyOperator(0).
                    UnaryOperator tmpMapper = seasonDetails != null ? new TmdbOperator(providerHolder, seasonDetails) : new EmptyOperator(0);
                    EpisodeInfoWrapper overlayArgs = playbackEpisodesOverlayActivity.args;
                    if (overlayArgs == null) {
                        Intrinsics2.throwUninitializedPropertyAccessException("args");
                        throw null;
                    }
                    EpisodeContract episodeContract = overlayArgs.episode;
                    // The episode is preferred; when it is absent, the movie's own number and name
                    // fill the header.
                    if (episodeContract == null) {
                        episodeContract = overlayArgs.movie;
                    }
                    Integer number = episodeContract.getNumber();
                    String name = episodeContract.getName();
                    EpisodeInfoWrapper overlayArgs2 = playbackEpisodesOverlayActivity.args;
                    if (overlayArgs2 == null) {
                        Intrinsics2.throwUninitializedPropertyAccessException("args");
                        throw null;
                    }
                    // The header pairs the episode number and name with the movie's name as the
                    // series title.
                    SeriesHeader seriesHeader = new SeriesHeader(number, name, overlayArgs2.movie.getName());
                    androidx.lifecycle.LiveData liveData = playbackEpisodesOverlayActivity.getFlowJob();
                    // A null LiveData from getFlowJob leaves nothing to observe. Otherwise it is
                    // observed with the activity as lifecycle owner, through a callback that
                    // carries the header and the mapper.
                    if (liveData != null) {
                        DefaultStyle0 styleProvider = new DefaultStyle0(17, new SeasonCallback(playbackEpisodesOverlayActivity, seriesHeader, tmpMapper));
                        liveData.observe(playbackEpisodesOverlayActivity, styleProvider);
                        return;
                    }
                    return;
                }
                return;
            case 9:
                BasePlayer basePlayer = (BasePlayer) this.target;
                PlaybackPosition position = (PlaybackPosition) obj;
                Intrinsics2.checkNotNullParameter(basePlayer, "this$0");
                Intrinsics2.checkNotNullParameter(position, "position");
                // Publishes the position on the player's seek subject, so its subscribers receive
                // each seek.
                basePlayer.getSeekEventSubject().onNext(position);
                return;
            // Forwards the throwable as the subject's error.
            case 10:
                ((MaybeSubject) this.target).onError((Throwable) obj);
                return;
            case 11:
                PvrMessageHandler pvrMessageHandler = (PvrMessageHandler) this.target;
                VersionInfo versionInfo = (VersionInfo) obj;
                PvrManagerImpl pvrSettings = pvrMessageHandler.listener;
                pvrSettings.versionInfo = versionInfo;
                // Supported is true only when the value FunctionMapper(4) maps out of the version
                // info equals 3. A null version info falls back to 0 and gives false.
                pvrSettings.supported = ((Integer) Optional.ofNullable(versionInfo).map(new FunctionMapper(4)).orElse(Integer.valueOf(0))).intValue() == 3;
                // The status is emitted only after versionInfo and supported are stored, so
                // subscribers reacting to it read the new values.
                pvrMessageHandler.listener.statusSubject.onNext(Boolean.TRUE);
                // The queued callbacks run and the queue is emptied inside one block holding the
                // queue's lock, so each queued callback runs once and the queue ends empty.
                synchronized (pvrMessageHandler.listener.pendingCallbacks) {
                    pvrMessageHandler.listener.pendingCallbacks.forEach(new IndexedConsumer(16, callback -> {
                        ((Runnable) callback).run();
                        return kotlin.Unit.INSTANCE;
                    }));
                    pvrMessageHandler.listener.pendingCallbacks.clear();
                }
                return;
            case 12:
                RecordingGridActivity recordingGridActivity = (RecordingGridActivity) this.target;
                DateItem d = (DateItem) obj;
                int i6 = RecordingGridActivity.INITIAL_STATE;
                Intrinsics2.checkNotNullParameter(recordingGridActivity, "this$0");
                Intrinsics2.checkNotNullParameter(d, "d");
                // When no item matches the date nothing happens; a match is posted to the
                // activity's handler as a pair instead of being handled inline.
                Optional findItemByDate = recordingGridActivity.findItemByDate(d.date);
                Log2.log.getClass();
                if (findItemByDate.isPresent()) {
                    Object found = findItemByDate.get();
                    Intrinsics2.checkNotNullExpressionValue(found, "pair.get()");
                    Pair pair = (Pair) found;
                    recordingGridActivity.getHandler().post(new DispatchRunnable5(4, recordingGridActivity, pair));
                    return;
                }
                return;
            case 13:
                RecordingListActivity recordingListActivity = (RecordingListActivity) this.target;
                Recording2 recording2 = (Recording2) obj;
                int i7 = RecordingListActivity.INITIAL_STATE;
                recordingListActivity.getClass();
                // Playback work starts on the background dispatcher inside the activity's
                // lifecycle scope; this branch makes no null checks on the recording.
                CoroutineUtils.launch(LifecycleOwnerKt.getLifecycleScope(recordingListActivity), AppDispatchers.background, null, (kotlin.jvm.functions.Function2) (scope, completion) -> RecordingPlayCoroutineKt.RecordingPlayCoroutine(recordingListActivity, recording2, (kotlin.coroutines.Continuation) completion), 2);
                return;
            case 14:
                ScheduleManagerActivity scheduleManagerActivity = (ScheduleManagerActivity) this.target;
                List list = (List) obj;
                int i8 = ScheduleManagerActivity.INITIAL_STATE;
                Intrinsics2.checkNotNullParameter(scheduleManagerActivity, "this$0");
                Intrinsics2.checkNotNullParameter(list, "list");
                ScheduleManagerBinding scheduleManagerBinding = scheduleManagerActivity.binding;
                if (scheduleManagerBinding == null) {
                    Intrinsics2.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // An empty list shows the footer and runs FlushRunnable on the UI thread. A
                // non-empty list hides the footer and updates it from whether the schedule list
                // currently has focus.
                int visibility = list.isEmpty() ? View.VISIBLE : View.GONE;
                scheduleManagerBinding.footer.setVisibility(visibility);
                if (list.isEmpty()) {
                    scheduleManagerActivity.runOnUiThread(new FlushRunnable(scheduleManagerActivity, 24));
                    return;
                }
                ScheduleManagerBinding scheduleManagerBinding2 = scheduleManagerActivity.binding;
                if (scheduleManagerBinding2 != null) {
                    scheduleManagerActivity.updateFooter(scheduleManagerBinding2.scheduleList.hasFocus());
                    return;
                } else {
                    Intrinsics2.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            // Hands the resume result to the provider's dispatchEvent.
            case 15:
                ((StalkerPortalProvider2) this.target).dispatchEvent((ResumeResult) obj);
                return;
            case 16:
                OrganizeCategoriesActivity organizeCategoriesActivity = (OrganizeCategoriesActivity) this.target;
                CategoryItem item = (CategoryItem) obj;
                Intrinsics2.checkNotNullParameter(organizeCategoriesActivity, "this$0");
                Intrinsics2.checkNotNullParameter(item, "item");
                // Organizing runs in a lifecycle-scoped coroutine that gets the activity and the
                // selected category.
                CoroutineUtils.launch(LifecycleOwnerKt.getLifecycleScope(organizeCategoriesActivity), null, null, (kotlin.jvm.functions.Function2) (scope, completion) -> OrganizeCategoryItemCoroutineKt.organizeCategoryItem(organizeCategoriesActivity, item, (kotlin.coroutines.Continuation) completion), 3);
                return;
            case 17:
                View itemView = (View) obj;
                int i10 = ActivityStreamSettings.NO_VALUE;
                // The view is activated only when its tag equals the target; a null tag gives
                // false, while a null target would throw.
                boolean activated = this.target.equals(itemView.getTag());
                itemView.getTag();
                itemView.setActivated(activated);
                return;
            case 18:
                EditFavoritesActivity editFavoritesActivity = (EditFavoritesActivity) this.target;
                CategoryItem category = (CategoryItem) obj;
                Intrinsics2.checkNotNullParameter(editFavoritesActivity, "this$0");
                Intrinsics2.checkNotNullParameter(category, "category");
                CategoryBindingBase binding2 = editFavoritesActivity.binding;
                if (binding2 != null) {
                    // The category is marked as selected on the binding before its favorite
                    // channels start loading.
                    binding2.setSelectedCategory(category.category);
                    CoroutineUtils.launch(LifecycleOwnerKt.getLifecycleScope(editFavoritesActivity), null, null, (kotlin.jvm.functions.Function2) (scope, completion) -> FavoriteChannelsLoaderCoroutineKt.loadFavoriteChannels(editFavoritesActivity, category, null, (kotlin.coroutines.Continuation) completion), 3);
                    return;
                } else {
                    Intrinsics2.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 19:
                ManageLiveTvCategoriesActivity manageLiveTvCategoriesActivity = (ManageLiveTvCategoriesActivity) this.target;
                CategoryItem category2 = (CategoryItem) obj;
                Intrinsics2.checkNotNullParameter(manageLiveTvCategoriesActivity, "this$0");
                Intrinsics2.checkNotNullParameter(category2, "category");
                Log2.log.getClass();
                // Selections act only while the category list has focus; otherwise the event is
                // ignored.
                if (manageLiveTvCategoriesActivity.getCategoryList().hasFocus()) {
                    manageLiveTvCategoriesActivity.getChannelList().setListMode(InteractionState.NOT_SET);
                    // The channel list is reset and emptied before loading, so entries of the
                    // previously chosen category do not stay in it.
                    manageLiveTvCategoriesActivity.getChannelList().items.clear();
                    CoroutineUtils.launch(LifecycleOwnerKt.getLifecycleScope(manageLiveTvCategoriesActivity), null, null, (kotlin.jvm.functions.Function2) (scope, completion) -> manageLiveTvCategoriesActivity.loadChannels(category2, (kotlin.coroutines.Continuation) completion), 3);
                    return;
                }
                return;
            case 20:
                ActivityFavChannelList activityFavChannelList = (ActivityFavChannelList) this.target;
                ItemState itemState = (ItemState) obj;
                Intrinsics2.checkNotNullParameter(activityFavChannelList, "this$0");
                Intrinsics2.checkNotNullParameter(itemState, "it");
                // The item state is only null-checked; the whole favorite channel list is reloaded
                // whatever its value.
                CoroutineUtils.launch(LifecycleOwnerKt.getLifecycleScope(activityFavChannelList), null, null, new FavChannelListLoader(activityFavChannelList, null), 3);
                return;
            case 21:
                // This kind always throws, and no handler runs.
                throw new IllegalStateException("kind 21 is Guava's own flat-map spliterator lambda: src/main/library-kinds");
            case 22:
                BiConsumer biConsumer = (BiConsumer) this.target;
                Map.Entry entry = (Map.Entry) obj;
                // Adapts a map entry for a two-argument consumer by splitting it into key and
                // value.
                biConsumer.accept(entry.getKey(), entry.getValue());
                return;
            case 23:
                Consumer consumer = (Consumer) this.target;
                ElementCount elementCount = (ElementCount) obj;
                Object element = elementCount.element();
                int count = elementCount.count();
                int index = 0;
                // Calls the consumer once per occurrence: a count of 3 gives three calls with the
                // same element, and a count of 0 or less gives none.
                while (index < count) {
                    consumer.accept(element);
                    index++;
                }
                return;
            case 24:
                ObjIntConsumer objIntConsumer = (ObjIntConsumer) this.target;
                ElementCount elementCount2 = (ElementCount) obj;
                // Passes the element and its count together in one call instead of repeating the
                // element.
                objIntConsumer.accept(elementCount2.element(), elementCount2.count());
                return;
            case 25:
                ActivityChannelHistory activityChannelHistory = (ActivityChannelHistory) this.target;
                ChannelItem channelItem = (ChannelItem) obj;
                Intrinsics2.checkNotNullParameter(activityChannelHistory, "this$0");
                Intrinsics2.checkNotNullParameter(channelItem, "it");
                // Reloads the channel history; the clicked item is only checked for null.
                CoroutineUtils.launch(LifecycleOwnerKt.getLifecycleScope(activityChannelHistory), null, null, new ChannelHistoryLoader(activityChannelHistory, null), 3);
                return;
            default:
                // Reached for any kind not matched above, including negative values.
                UpdateManager updateManager = (UpdateManager) this.target;
                EventRecord update = (EventRecord) obj;
                updateManager.getClass();
                Intrinsics2.checkNotNullParameter(update, "update");
                int versionCode = update.versionCode;
                String versionName = update.releaseNotes;
                boolean mandatory = update.forced;
                // The release notes fill the first field of UpdateInfo, the next two are empty
                // strings, then come the version code and the forced flag; the dialog is shown
                // with true as its second argument.
                UpdateInfo updateInfo = new UpdateInfo(versionName, "", "", versionCode, mandatory);
                updateManager.showUpdateDialog(updateInfo, true);
                return;
        }
    }
}
