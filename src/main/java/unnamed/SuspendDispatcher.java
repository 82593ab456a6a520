/*
 * Adapts many screens and managers to kotlinx FlowCollector. emit switches on kind, casts both
 * target and the emitted value to the types that kind expects, and either acts inline or routes to
 * a helper. Unit signals for kinds 1, 5, 6, 16, 17 and 21 go to suspendCase, and lists for 3, 11
 * and 12 go to applyListSuspend. ResumeResult values for 4, 8 and 14 go to runSuspended, EPG
 * events for 18 to 20 go to runSuspendedUnit, and any other kind appends the value to target as a
 * Collection. Each helper switches on kind again, so a kind that does not match the target's
 * runtime type fails with ClassCastException. Suspending calls pass COROUTINE_SUSPENDED up
 * unchanged; all other paths return Unit.
 */
package unnamed;

import com.valneza.launcher.fragments.FavoriteChannelsFragment;
import com.valneza.launcher.settings.SettingsActivity;
import com.quatetia.core.pvr.activities.RecordingGridActivity;
import com.quatetia.core.pvr.activities.RecordingListActivity;
import com.quatetia.core.pvr.activities.create.NewPvrScheduleActivity;
import com.quatetia.core.pvr.activities.schedule.RecordingList;
import com.quatetia.core.ui.views.ads.AdFragment;
import com.quatetia.core.ui.views.pvr.FragmentRecordingIcon;
import com.quatetia.features.epg.ui.grid.EpgGridModern;
import com.quatetia.features.ui.animations.LoadingAnimationActivity;
import com.quatetia.getbuzz.core.db.impl.room.DBChannel;
import com.obretix.mygicaiptv.tv.views.channels.ChannelListModern;
import com.softbox.iptv.R;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableSharedFlow;

import java.time.Duration;
import java.time.Instant;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;
import androidx.lifecycle.LifecycleOwnerKt;

// Flow collector shared by several screens; kind selects which target is updated.
public final class SuspendDispatcher implements FlowCollector {
    /**
     * Fixed at construction, and the same number is used in every switch below; for example, kind
     * 21 reaches the default branch of suspendCase and needs target to be an
     * AutoShutOffRepository.
     */
    public final int kind;
    public final Object target;

    public SuspendDispatcher(Object target, int i) {
        kind = i;
        this.target = target;
    }

    /**
     * Serves the Unit-valued kinds; kind 21, or any other kind that reaches it, falls to the auto
     * shut-off check in the default branch.
     */
    public final Object suspendCase(Unit unit, Continuation continuation) {
        Unit unit2 = Unit.INSTANCE;
        switch (kind) {
            case 1: {
                ((ProgressListener) target).emit(unit);
                return unit2;
            }
            case 5: {
                ((RecordingGridActivity) target).loadRecordings(false);
                return unit2;
            }
            case 6: {
                RecordingListBinding recordingListBinding = ((RecordingListActivity) target).binding;
                if (recordingListBinding == null) {
                    // A null binding means the screen has not set it yet; this call throws with
                    // the property name, so the throw null after it never runs.
                    Intrinsics2.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RecordingList recordingList = recordingListBinding.recordingList;
                Object loaded = recordingList.loadRecordings(continuation);
                // Passing COROUTINE_SUSPENDED straight up lets the coroutine resume emit when
                // loading finishes; any other value means it finished at once, and Unit is
                // returned.
                return loaded == CoroutineSingletons.COROUTINE_SUSPENDED ? loaded : unit2;
            }
            case 16: {
                Object pinged = ((BuzzSessionManager) target).pingSession(continuation);
                return pinged == CoroutineSingletons.COROUTINE_SUSPENDED ? pinged : unit2;
            }
            case 17: {
                EpgCatchUpBinding fragmentEpgCatchUpBinding = ((EpgCatchUpFragment) target).binding;
                if (fragmentEpgCatchUpBinding == null) {
                    Intrinsics2.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                long currentTimeMillis = System.currentTimeMillis();
                // Each Unit signal replaces the tracker with one stamped at the current wall-clock
                // time.
                fragmentEpgCatchUpBinding.setTracker(new ViewTracker(currentTimeMillis));
                return unit2;
            }
            default: {
                // Auto shut-off check: it acts only when a delay is set, the deadline has passed
                // and pending holds at least one entry.
                Instant instantNow = Instant.now();
                AutoShutOffRepository configStore = (AutoShutOffRepository) target;
                Instant instant = configStore.lastInteraction;
                Duration.between(instant, instantNow);
                DelayOption delayOption = configStore.delayOption;
                DelayOption never = DelayOption.NEVER;
                // Load the configured delay the first time it is needed.
                if (delayOption == never) {
                    // If the settings value itself is NEVER, this reload repeats on every signal
                    // and the deadline branch below is skipped.
                    DelayOption delayOption2 = ((ConfigurationStateHolder) configStore.getSettingsRepository()).settings.autoShutOff;
                    Intrinsics2.checkNotNullParameter(delayOption2, "value");
                    configStore.delayOption = delayOption2;
                }
                DelayOption currentOption = configStore.delayOption;
                if (currentOption != never) {
                    // The deadline is lastInteraction plus the delay; for example, a last
                    // interaction at 10:00:00 with a 30 minute delay gives 10:30:00, which has
                    // expired at 10:30:01 but not at exactly 10:30:00, since isBefore is strict.
                    Instant instant2 = configStore.lastInteraction.plusMillis(currentOption.toMillis());
                    boolean expired = instant2.isBefore(instantNow);
                    Duration.between(instantNow, instant2);
                    WeakHashMap pending = configStore.pending;
                    if (expired && !pending.isEmpty()) {
                        // AutoShutdownJob runs on the main dispatcher; its suspension marker is
                        // returned so emit resumes after it.
                        Object result = CoroutineUtils.withContext(continuation, MainDispatcherHolder.dispatcher, new AutoShutdownJob(configStore, null));
                        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                            return result;
                        }
                    }
                }
                return unit2;
            }
        }
    }

    /**
     * Handles list kinds 3 and 11. Every other kind, such as 12, treats target as the category
     * dialog (BaseCategoryActivity).
     */
    public final Object applyListSuspend(List list, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 3: {
                SettingsActivity settingsActivity = (SettingsActivity) this.target;
                NotificationsModel settingsModel = settingsActivity.model;
                // Hands the whole list to the settings model as its notifications.
                settingsModel.setNotifications(list);
                return unit;
            }
            case 11: {
                BaseCategoryFragment baseCategoryFragment = (BaseCategoryFragment) this.target;
                baseCategoryFragment.getCategoryList().setList(list);
                // A non-empty list makes the category list focusable; an empty one turns
                // focusability off and moves focus to the action button, so with zero categories
                // the button is focused.
                if (!((Collection) list).isEmpty()) {
                    baseCategoryFragment.getCategoryList().setFocusable(1);
                } else {
                    baseCategoryFragment.getCategoryList().setFocusable(0);
                    baseCategoryFragment.getActionButton().requestFocus();
                }
                return unit;
            }
            default: {
                ((BaseCategoryActivity) target).getBinding().categories.setList(list);
                return unit;
            }
        }
    }

    /**
     * Serves ResumeResult kinds 4 and 8; kind 14, and any other kind that reaches it, uses the
     * default branch.
     */
    public final Object runSuspended(ResumeResult result, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 4: {
                BaseBrowseActivity baseBrowseActivity = (BaseBrowseActivity) target;
                // A coroutine on the main dispatcher shows the loading message for this result,
                // and emit waits for it.
                Object shown = CoroutineUtils.withContext(continuation, MainDispatcherHolder.dispatcher, new ShowLoadingMessageCoroutine(baseBrowseActivity, result, null));
                return shown == CoroutineSingletons.COROUTINE_SUSPENDED ? shown : unit;
            }
            case 8: {
                // Maps result codes to connection states: 4 gives 1, 21 gives 2, 102 gives 0, and
                // any other code leaves the state unchanged.
                int resultCode = result.code;
                BaseApiManager baseApiManager = (BaseApiManager) target;
                if (resultCode != 4) {
                    if (resultCode != 21) {
                        if (resultCode == 102) {
                            baseApiManager.setConnectionState(0);
                        }
                    } else {
                        baseApiManager.setConnectionState(2);
                    }
                } else {
                    baseApiManager.setConnectionState(1);
                }
                return unit;
            }
            default: {
                // Forwards the result into the ApiManager's request channel; emit suspends
                // whenever that emit does.
                Object emitted = ((ApiManager) this.target).requestChannel.emit(result, continuation);
                return emitted == CoroutineSingletons.COROUTINE_SUSPENDED ? emitted : unit;
            }
        }
    }

    /**
     * Reloads EPG data for kinds 18 and 19; kind 20, and any other kind that reaches it, refreshes
     * the TvepgModern channel.
     */
    public final Object runSuspendedUnit(Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 18: {
                FragmentEpgBinding fragmentEpgBinding = ((EpgFragment) target).binding;
                if (fragmentEpgBinding == null) {
                    Intrinsics2.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                EpgGridModern epgGridModern = fragmentEpgBinding.epgGrid;
                // Reminders, window state and each channel's EPG are cleared before
                // loadEpgForVisibleChannels, so the reload starts from empty state.
                epgGridModern.reminderState.cancelAll();
                epgGridModern.windowState.clear();
                Iterator it = epgGridModern.getItems().iterator();
                while (it.hasNext()) {
                    ((ChannelEpgState) it.next()).cleanEpg();
                }
                epgGridModern.loadEpgForVisibleChannels();
                return unit;
            }
            case 19: {
                ChannelListModern channelListModern = (ChannelListModern) target;
                channelListModern.getEpgCache().clear();
                // Unchecked cast: items are treated as ChannelInfo, and any other element type
                // fails with ClassCastException inside the loop.
                List<ChannelInfo> list = (List<ChannelInfo>) (List) channelListModern.getItems();
                for (ChannelInfo channelInfo : list) {
                    // Every channel's program is dropped after the cache is cleared and before
                    // loadEpg, whose suspension marker is passed up.
                    channelInfo.setProgram(null);
                }
                Object loaded = channelListModern.loadEpg(continuation);
                return loaded == CoroutineSingletons.COROUTINE_SUSPENDED ? loaded : unit;
            }
            default: {
                TvepgModern tvepgModern = (TvepgModern) this.target;
                DBChannel dBChannel = tvepgModern.channel;
                // When no channel is set, nothing is refreshed.
                if (dBChannel != null) {
                    tvepgModern.updateChannel(dBChannel);
                }
                return unit;
            }
        }
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            default: {
                ((Collection) target).add(obj);
                return unit;
            }
            case 1:
                return suspendCase((Unit) obj, continuation);
            case 2: {
                // The emitted Number is narrowed to long and passed, with the fragment and its
                // view model, to a coroutine run on the IO dispatcher.
                long longValue = ((Number) obj).longValue();
                FavoriteChannelsFragment favoriteChannelsFragment = (FavoriteChannelsFragment) target;
                FavoriteChannelsListViewModel viewModel = favoriteChannelsFragment.getViewModel();
                Object opened = CoroutineUtils.withContext(continuation, Dispatchers.getIO(), new OpenFavoriteChannelCoroutine(favoriteChannelsFragment, longValue, viewModel, null));
                return opened == CoroutineSingletons.COROUTINE_SUSPENDED ? opened : unit;
            }
            case 3:
                // applyListSuspend never suspends and always returns Unit, so its result can be
                // dropped.
                applyListSuspend((List) obj, continuation);
                return unit;
            case 4:
                return runSuspended((ResumeResult) obj, continuation);
            case 5:
                return suspendCase((Unit) obj, continuation);
            case 6:
                return suspendCase((Unit) obj, continuation);
            case 7: {
                ((Boolean) obj).booleanValue();
                Object refreshed = ((NewPvrScheduleActivity) this.target).refreshModel(continuation);
                return refreshed == CoroutineSingletons.COROUTINE_SUSPENDED ? refreshed : unit;
            }
            case 8:
                return runSuspended((ResumeResult) obj, continuation);
            case 9: {
                AdInfo adImage = (AdInfo) obj;
                AdFragment adFragment = (AdFragment) target;
                Object loaded = CoroutineUtils.withContext(continuation, MainDispatcherHolder.dispatcher, new AdImageLoadCoroutine(adImage, adFragment, null));
                return loaded == CoroutineSingletons.COROUTINE_SUSPENDED ? loaded : unit;
            }
            case 10: {
                Recording recordingState = (Recording) obj;
                // Each emitted Recording is set on the icon's binding, which must already exist.
                FragmentRecordingIconBinding fragmentRecordingIconBinding = ((FragmentRecordingIcon) target).binding;
                if (fragmentRecordingIconBinding == null) {
                    Intrinsics2.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                fragmentRecordingIconBinding.setRecording(recordingState);
                return unit;
            }
            case 11:
                applyListSuspend((List) obj, continuation);
                return unit;
            case 12:
                applyListSuspend((List) obj, continuation);
                return unit;
            case 13: {
                LoadingScreenState loadState = (LoadingScreenState) obj;
                // LoadFinished closes the activity, a LoadingState updates the message and
                // timeout, and any other state is ignored.
                if (Intrinsics2.areEqual(loadState, LoadFinished.INSTANCE)) {
                    ((LoadingAnimationActivity) target).finish();
                } else if (loadState instanceof LoadingState) {
                    LoadingAnimationActivity loadingAnimationActivity = (LoadingAnimationActivity) target;
                    LoadingAnimationBinding loadingAnimationBinding = loadingAnimationActivity.binding;
                    if (loadingAnimationBinding == null) {
                        Intrinsics2.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    LoadingState loadingState = (LoadingState) loadState;
                    Number percent = loadingState.percent;
                    String message = loadingState.message;
                    // When a percent is given, the message is formatted through
                    // loading_msg_with_percent, and intValue truncates it, so 42.7 shows as 42;
                    // without a percent, the raw message is shown.
                    if (percent != null) {
                        int percentValue = percent.intValue();
                        String string = loadingAnimationActivity.getString(R.string.loading_msg_with_percent, message, new Integer(percentValue));
                        if (string != null) {
                            message = string;
                        }
                    }
                    loadingAnimationBinding.message.setText(message);
                    DurationConstants durationConstants = loadingState.timeout;
                    Object launched;
                    if (durationConstants != null) {
                        long millis = durationConstants.millis;
                        // Cancelling the earlier job first keeps at most one timeout pending, so
                        // each new state restarts the countdown.
                        Job previousJob = loadingAnimationActivity.timeoutJob;
                        if (previousJob != null) {
                            previousJob.cancel(null);
                        }
                        // The job runs in the activity's lifecycle scope and is stored so that the
                        // next state can cancel it.
                        loadingAnimationActivity.timeoutJob = CoroutineUtils.launch(LifecycleOwnerKt.getLifecycleScope(loadingAnimationActivity), null, null, new FinishAfterTimeoutLambda(millis, durationConstants, loadingAnimationActivity, null), 3);
                        launched = unit;
                    } else {
                        // Null marks that this state carried no timeout, which the block below
                        // acts on.
                        launched = null;
                    }
                    // Without a timeout any pending timeout job is cancelled.
                    if (launched == null) {
                        Job job = loadingAnimationActivity.timeoutJob;
                        if (job != null) {
                            job.cancel(null);
                        }
                        loadingAnimationActivity.timeoutJob = null;
                    }
                }
                return unit;
            }
            case 14:
                return runSuspended((ResumeResult) obj, continuation);
            case 15: {
                AdEntry adEntry = (AdEntry) obj;
                AdDetails details = adEntry.getDetails();
                Instant instantNow = Instant.now();
                // The ad shows from now for its duration; for example, 15 seconds from 12:00:00
                // gives 12:00:15, and both instants go into the new AdInfo with the image URL.
                Instant displayTo = instantNow.plusSeconds(details.getDurationSeconds());
                MutableSharedFlow channelSource2 = ((AdHolder) target).source;
                String imageUrl = details.getImageUrl();
                Intrinsics2.checkNotNullExpressionValue(imageUrl, "ad.imageUrl");
                Intrinsics2.checkNotNullExpressionValue(displayTo, "displayTo");
                // Emitting into the shared flow may suspend, and the marker is then returned as
                // is.
                Object emitted = channelSource2.emit(new AdInfo(instantNow, displayTo, imageUrl), continuation);
                return emitted == CoroutineSingletons.COROUTINE_SUSPENDED ? emitted : unit;
            }
            case 16:
                return suspendCase((Unit) obj, continuation);
            case 17:
                return suspendCase((Unit) obj, continuation);
            case 18: {
                // The event's content is unused and the cast only checks its type; kinds 18 to 20
                // all go through runSuspendedUnit.
                EpgEvent epgEvent = (EpgEvent) obj;
                return runSuspendedUnit(continuation);
            }
            case 19: {
                EpgEvent epgEvent2 = (EpgEvent) obj;
                return runSuspendedUnit(continuation);
            }
            case 20: {
                EpgEvent epgEvent3 = (EpgEvent) obj;
                return runSuspendedUnit(continuation);
            }
            case 21:
                return suspendCase((Unit) obj, continuation);
        }
    }
}
