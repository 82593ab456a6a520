/*
 * Builds a members injector for one of 30 screen, receiver or fragment types, chosen by an integer
 * index. Each key-typed constructor exists only to pick that index by the key's declared type; the
 * key value itself is never read. create first checks that its argument is the expected type. It
 * then returns a ComponentMembersInjector for indexes 0 to 3 or an ActivityMembersInjector for the
 * rest, each built around the shared AppComponent. create reads screenType on every call, so the
 * field's current value decides the result.
 */
package unnamed;

import com.valneza.core.feature.radio.activities.RadioActivity;
import com.valneza.launcher.settings.SettingsActivity;
import com.quatetia.core.activities.settings.dialogs.ScanQrCodeActivity;
import com.quatetia.core.module.vod.activity.episodes.SeasonInfoActivity;
import com.quatetia.core.module.vod.activity.info.MovieInfoActivity;
import com.quatetia.core.module.vod.activity.playback.MoviePlaybackActivity;
import com.quatetia.core.module.vod.activity.playback.dialogs.ResumePlaybackDialogActivity;
import com.quatetia.core.module.vod.activity.playback.episodes.PlaybackEpisodesOverlayActivity;
import com.quatetia.core.module.vod.activity.search.SearchActivity;
import com.quatetia.core.pvr.activities.PvrPlaybackActivity;
import com.quatetia.core.pvr.activities.RecordingGridActivity;
import com.quatetia.core.pvr.activities.RecordingListActivity;
import com.quatetia.core.pvr.activities.ScheduleManagerActivity;
import com.quatetia.core.pvr.activities.SelectCategoryActivity;
import com.quatetia.core.pvr.activities.SelectChannelActivity;
import com.quatetia.core.pvr.activities.create.NewPvrScheduleActivity;
import com.quatetia.core.ui.activities.category.OrganizeCategoriesActivity;
import com.quatetia.core.ui.activities.parental.ParentalControlActivity;
import com.quatetia.features.backups.ui.popup.BackupConfigurationActivity;
import com.quatetia.features.categories.dialogs.save.SaveCategoryChangesActivity;
import com.quatetia.features.categories.livetv.renameChannel.RenameChannelActivity;
import com.quatetia.features.livetv.favorites.OrganizeFavoritesActivity;
import com.obretix.mygicaiptv.activity.ServerMessageActivity;
import com.obretix.mygicaiptv.activity.password.PasswordRequestActivity;
import com.obretix.mygicaiptv.overlays.OverlayMessageActivity;
import com.obretix.mygicaiptv.overlays.reminder.ReminderMessageFragment;
import com.obretix.mygicaiptv.receivers.OnBootReceiver;

/**
 * Implements Mapper through create alone, and every injector it makes gets the same provider.
 */
public final class ScreenBinderFactory implements Mapper {
    /**
     * Meant to hold 0 to 29; any value outside 0 to 28 falls to the default case. It is public and
     * not final, so changing it after construction changes what create returns.
     */
    public int screenType;
    /**
     * The component from which every returned injector is built.
     */
    public final AppComponent provider;

    /**
     * The cast throws ClassCastException when obj is not the type the index expects, and
     * getClass() throws NullPointerException on null. A wrong or missing target therefore fails
     * here, before any injector exists. Example: index 13 with a RadioActivity returns an
     * ActivityMembersInjector from the RadioActivityKey overload.
     */
    @Override
    public Injector create(Object obj) {
        switch (this.screenType) {
            case 0:
                ((MovieInfoActivity) obj).getClass();
                // Indexes 0 to 3 build a ComponentMembersInjector. The null key's cast type only
                // selects the constructor overload; its value carries nothing.
                return new ComponentMembersInjector(this.provider, (MovieInfoInjectorKey) null);
            case 1:
                ((MoviePlaybackActivity) obj).getClass();
                return new ComponentMembersInjector(this.provider, (MoviePlaybackInjectorKey) null);
            case 2:
                ((NewPvrScheduleActivity) obj).getClass();
                return new ComponentMembersInjector(this.provider, (NewPvrScheduleInjectorKey) null);
            case 3:
                ((UpdateScheduler) obj).getClass();
                return new ComponentMembersInjector(this.provider, (UpdateSchedulerInjectorKey) null);
            case 4:
                ((OnBootReceiver) obj).getClass();
                // Every case from here on builds an ActivityMembersInjector; this one uses the
                // overload that takes only the provider.
                return new ActivityMembersInjector(this.provider);
            case 5:
                ((OrganizeCategoriesActivity) obj).getClass();
                // The int 0 here and the Object-typed null in the next case select two more
                // overloads purely by argument type.
                return new ActivityMembersInjector(this.provider, 0);
            case 6:
                ((OrganizeFavoritesActivity) obj).getClass();
                return new ActivityMembersInjector(this.provider, (Object) null);
            case 7:
                ((OverlayMessageActivity) obj).getClass();
                return new ActivityMembersInjector(this.provider, (OverlayMessageActivityKey) null);
            case 8:
                ((ParentalControlActivity) obj).getClass();
                return new ActivityMembersInjector(this.provider, (ParentalControlActivityKey) null);
            case 9:
                ((PasswordRequestActivity) obj).getClass();
                return new ActivityMembersInjector(this.provider, (PasswordRequestActivityKey) null);
            case 10:
                ((PlaybackEpisodesOverlayActivity) obj).getClass();
                return new ActivityMembersInjector(this.provider, (PlaybackEpisodesOverlayActivityKey) null);
            case 11:
                ((ScreenStateReceiver2) obj).getClass();
                return new ActivityMembersInjector(this.provider, (ScreenStateReceiverKey) null);
            case 12:
                ((PvrPlaybackActivity) obj).getClass();
                return new ActivityMembersInjector(this.provider, (PvrPlaybackActivityKey) null);
            case 13:
                ((RadioActivity) obj).getClass();
                return new ActivityMembersInjector(this.provider, (RadioActivityKey) null);
            case 14:
                ((RecordingGridActivity) obj).getClass();
                return new ActivityMembersInjector(this.provider, (RecordingGridActivityKey) null);
            case 15:
                ((RecordingListActivity) obj).getClass();
                return new ActivityMembersInjector(this.provider, (RecordingListActivityKey) null);
            case 16:
                ((ReminderMessageFragment) obj).getClass();
                return new ActivityMembersInjector(this.provider, (ReminderMessageFragmentKey) null);
            case 17:
                ((RenameChannelActivity) obj).getClass();
                return new ActivityMembersInjector(this.provider, (RenameChannelActivityKey) null);
            case 18:
                ((BackupConfigurationActivity) obj).getClass();
                return new ActivityMembersInjector(this.provider, (BackupConfigurationActivityKey) null);
            case 19:
                ((ResumePlaybackDialogActivity) obj).getClass();
                return new ActivityMembersInjector(this.provider, (ResumePlaybackDialogActivityKey) null);
            case 20:
                ((SaveCategoryChangesActivity) obj).getClass();
                return new ActivityMembersInjector(this.provider, (SaveCategoryChangesActivityKey) null);
            case 21:
                ((ScanQrCodeActivity) obj).getClass();
                return new ActivityMembersInjector(this.provider, (ScanQrCodeActivityKey) null);
            case 22:
                ((ScheduleManagerActivity) obj).getClass();
                return new ActivityMembersInjector(this.provider, (ScheduleManagerActivityKey) null);
            case 23:
                ((SearchActivity) obj).getClass();
                return new ActivityMembersInjector(this.provider, (SearchActivityKey) null);
            case 24:
                ((SeasonInfoActivity) obj).getClass();
                return new ActivityMembersInjector(this.provider, (SeasonInfoActivityKey) null);
            case 25:
                ((SelectCategoryActivity) obj).getClass();
                return new ActivityMembersInjector(this.provider, (SelectCategoryActivityKey) null);
            case 26:
                ((SelectChannelActivity) obj).getClass();
                return new ActivityMembersInjector(this.provider, (SelectChannelActivityKey) null);
            case 27:
                ((ServerMessageActivity) obj).getClass();
                return new ActivityMembersInjector(this.provider, (ServerMessageActivityKey) null);
            case 28:
                ((SettingsActivity) obj).getClass();
                return new ActivityMembersInjector(this.provider, (SettingsActivityKey) null);
            // Reached for screenType 29, which the EpgCatchUpFragmentKey constructor sets, and for any
            // value no case matches.
            default:
                ((EpgCatchUpFragment) obj).getClass();
                return new ActivityMembersInjector(this.provider, (EpgCatchUpFragmentKey) null);
        }
    }

    /**
     * Gives index 0, the MovieInfoActivity case, which no key-typed constructor selects.
     */
    public ScreenBinderFactory(AppComponent appComponent) {
        this(appComponent, 0);
    }

    /**
     * Every other constructor delegates here. The index is stored without a range check.
     */
    public ScreenBinderFactory(AppComponent appComponent, int i) {
        this.screenType = i;
        this.provider = appComponent;
    }

    /**
     * A NewPvrScheduleInjectorKey argument maps to index 2, the NewPvrScheduleActivity case.
     */
    public ScreenBinderFactory(AppComponent appComponent, NewPvrScheduleInjectorKey key) {
        this(appComponent, 2);
    }

    /**
     * Each key-typed constructor fixes one index. Its key is never read and may be null, because
     * only the declared parameter type matters when the overload is chosen.
     */
    public ScreenBinderFactory(AppComponent appComponent, RenameChannelActivityKey key) {
        this(appComponent, 17);
    }

    /**
     * OrganizeFavoritesKey selects 6, the OrganizeFavoritesActivity case.
     */
    public ScreenBinderFactory(AppComponent appComponent, OrganizeFavoritesKey key) {
        this(appComponent, 6);
    }

    public ScreenBinderFactory(AppComponent appComponent, SettingsActivityKey key) {
        this(appComponent, 28);
    }

    public ScreenBinderFactory(AppComponent appComponent, SeasonInfoActivityKey key) {
        this(appComponent, 24);
    }

    public ScreenBinderFactory(AppComponent appComponent, RecordingGridActivityKey key) {
        this(appComponent, 14);
    }

    public ScreenBinderFactory(AppComponent appComponent, PlaybackEpisodesOverlayActivityKey key) {
        this(appComponent, 10);
    }

    public ScreenBinderFactory(AppComponent appComponent, PasswordRequestActivityKey key) {
        this(appComponent, 9);
    }

    public ScreenBinderFactory(AppComponent appComponent, ScheduleManagerActivityKey key) {
        this(appComponent, 22);
    }

    public ScreenBinderFactory(AppComponent appComponent, ScreenStateReceiverKey key) {
        this(appComponent, 11);
    }

    public ScreenBinderFactory(AppComponent appComponent, SaveCategoryChangesActivityKey key) {
        this(appComponent, 20);
    }

    public ScreenBinderFactory(AppComponent appComponent, RadioActivityKey key) {
        this(appComponent, 13);
    }

    public ScreenBinderFactory(AppComponent appComponent, RecordingListActivityKey key) {
        this(appComponent, 15);
    }

    public ScreenBinderFactory(AppComponent appComponent, SearchActivityKey key) {
        this(appComponent, 23);
    }

    /**
     * UpdateSchedulerInjectorKey selects 3, the last index built with ComponentMembersInjector.
     */
    public ScreenBinderFactory(AppComponent appComponent, UpdateSchedulerInjectorKey key) {
        this(appComponent, 3);
    }

    public ScreenBinderFactory(AppComponent appComponent, SelectChannelActivityKey key) {
        this(appComponent, 26);
    }

    public ScreenBinderFactory(AppComponent appComponent, ResumePlaybackDialogActivityKey key) {
        this(appComponent, 19);
    }

    public ScreenBinderFactory(AppComponent appComponent, ReminderMessageFragmentKey key) {
        this(appComponent, 16);
    }

    public ScreenBinderFactory(AppComponent appComponent, ScanQrCodeActivityKey key) {
        this(appComponent, 21);
    }

    public ScreenBinderFactory(AppComponent appComponent, BackupConfigurationActivityKey key) {
        this(appComponent, 18);
    }

    public ScreenBinderFactory(AppComponent appComponent, ParentalControlActivityKey key) {
        this(appComponent, 8);
    }

    public ScreenBinderFactory(AppComponent appComponent, OrganizeCategoriesKey key) {
        this(appComponent, 5);
    }

    public ScreenBinderFactory(AppComponent appComponent, OverlayMessageActivityKey key) {
        this(appComponent, 7);
    }

    public ScreenBinderFactory(AppComponent appComponent, PvrPlaybackActivityKey key) {
        this(appComponent, 12);
    }

    public ScreenBinderFactory(AppComponent appComponent, SelectCategoryActivityKey key) {
        this(appComponent, 25);
    }

    public ScreenBinderFactory(AppComponent appComponent, EpgCatchUpFragmentKey key) {
        this(appComponent, 29);
    }

    /**
     * OnBootReceiverKey selects 4, the first ActivityMembersInjector case and the one using the
     * provider-only overload.
     */
    public ScreenBinderFactory(AppComponent appComponent, OnBootReceiverKey key) {
        this(appComponent, 4);
    }

    public ScreenBinderFactory(AppComponent appComponent, ServerMessageActivityKey key) {
        this(appComponent, 27);
    }

    /**
     * Selects 1, the MoviePlaybackActivity case. Because the parameter is Object, any second
     * argument whose static type matches no key-typed overload lands here.
     */
    public ScreenBinderFactory(AppComponent appComponent, Object obj) {
        this(appComponent, 1);
    }
}
