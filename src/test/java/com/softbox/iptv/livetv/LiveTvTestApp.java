package com.softbox.iptv.livetv;

import android.app.Application;


import com.obretix.mygicaiptv.activity.password.PasswordRequestActivity;
import com.obretix.mygicaiptv.activity.popup.dialogs.lock.ActivityToggleLockedState;
import com.quatetia.common.PvrManagerImpl;
import com.quatetia.core.pvr.activities.PvrPlaybackActivity;
import com.quatetia.core.pvr.activities.RecordingGridActivity;
import com.quatetia.core.ui.views.pvr.FragmentRecordingIcon;
import com.obretix.mygicaiptv.activity.tv.history.ActivityChannelHistory;
import com.quatetia.core.pvr.activities.RecordingListActivity;
import com.quatetia.core.pvr.activities.ScheduleManagerActivity;
import com.quatetia.core.pvr.activities.create.NewPvrScheduleActivity;
import com.quatetia.core.pvr.activities.SelectCategoryActivity;
import com.quatetia.core.pvr.activities.SelectChannelActivity;
import com.quatetia.getbuzz.core.db.impl.room.AppDatabase;
import com.quatetia.core.ui.activities.actions.ActivityItemOptionList;
import com.quatetia.core.ui.activities.category.OrganizeCategoriesActivity;
import com.quatetia.core.ui.activities.sorting.ActivitySortingOptions;
import com.quatetia.core.ui.activities.media.ActivityStreamSettings;
import com.quatetia.core.ui.activities.parental.ParentalControlActivity;
import com.quatetia.features.livetv.info.ChannelInfoActivity;
import com.quatetia.core.ui.activities.message.ActivityAppMessage;
import com.quatetia.core.ui.activities.playback.ActivityStopPlayback;
import com.quatetia.features.livetv.favorites.ActivityFavChannelList;
import com.quatetia.features.livetv.favorites.OrganizeFavoritesActivity;
import com.softbox.iptv.R;

import java.lang.reflect.Proxy;

import unnamed.AndroidInjectorHost;
import unnamed.ApiResolver;
import unnamed.CategoryRepository;
import unnamed.ConfigurationState;
import unnamed.EpgDataManager;
import unnamed.KeyMapper;
import unnamed.ChannelHistoryManager;
import unnamed.ChannelRepository;
import unnamed.PortalRepository;
import unnamed.Injector;
import unnamed.PasswordManagerImpl;
import unnamed.Player;
import unnamed.ThemeColor;
import unnamed.ThemeManagerImpl;
import unnamed.ThemePreferences;
import unnamed.ThemeState;

/**
 * The host's part for the live TV screens under test: an application that injects the screens' managers
 * (the app component does this in the app) and the mapper entries of their layouts.
 */
public class LiveTvTestApp extends Application implements AndroidInjectorHost {
    PasswordManagerImpl passwordManager;
    public ChannelRepository channelRepository;
    public CategoryRepository categoryRepository;
    public EpgDataManager epgDataManager;
    /** The player the playback screens get (a test's stand-in). */
    public Player player;
    /** The app database and the current connection the PVR pickers get. */
    public AppDatabase database;
    public ApiResolver apiResolver;
    /** The settings row the parental control screen changes. */
    public ConfigurationState settings;
    /** The connections whose parental password the parental control screen checks and sets. */
    public PortalRepository portals;
    /** The PVR manager the recording list gets (a test sets its messenger). */
    /** The PVR manager the recording list and the schedule manager get (a test sets its messenger). */
    public PvrManagerImpl pvr;
    final ThemeManagerImpl themeManager = new ThemeManagerImpl(new ThemePreferences() {
        @Override
        public ThemeState getState() {
            return new ThemeState(ThemeColor.DARK_BLUE);
        }

        @Override
        public void setTheme(ThemeColor theme) {
        }
    });

    @Override
    public void onCreate() {
        super.onCreate();
        // As the app (BuzzAppBase): the PVR schedule rows show channel logos.
        com.facebook.drawee.backends.pipeline.Fresco.initialize(this, null, null, false);
        passwordManager = new PasswordManagerImpl(this, cont -> "1234");
    }

    @Override
    public Injector androidInjector() {
        return instance -> {
            if (instance instanceof PasswordRequestActivity) {
                ((PasswordRequestActivity) instance).passwordManager = passwordManager;
                ((PasswordRequestActivity) instance).themeManager = themeManager;
            } else if (instance instanceof ActivityToggleLockedState) {
                ((ActivityToggleLockedState) instance).passwordManager = passwordManager;
                ((ActivityToggleLockedState) instance).channelRepository = channelRepository;
                ((ActivityToggleLockedState) instance).themeManager = themeManager;
            } else if (instance instanceof ActivityItemOptionList) {
                ((ActivityItemOptionList) instance).themeManager = themeManager;
            } else if (instance instanceof ActivityAppMessage) {
                ((ActivityAppMessage) instance).themeManager = themeManager;
            } else if (instance instanceof ActivityFavChannelList) {
                ActivityFavChannelList favorites = (ActivityFavChannelList) instance;
                favorites.categoryRepository = categoryRepository;
                favorites.epgDataManager = epgDataManager;
                favorites.channelRepository = channelRepository;
                favorites.keyMapper = new KeyMapper();
                favorites.themeManager = themeManager;
            } else if (instance instanceof ActivityStopPlayback) {
                ((ActivityStopPlayback) instance).themeManager = themeManager;
            } else if (instance instanceof PvrPlaybackActivity) {
                PvrPlaybackActivity playback = (PvrPlaybackActivity) instance;
                playback.themeManager = themeManager;
                playback.player = player;
                playback.keyMapper = new KeyMapper();
                playback.pvrManager = new PvrManagerImpl(this);
            } else if (instance instanceof ParentalControlActivity) {
                ((ParentalControlActivity) instance).themeManager = themeManager;
                ((ParentalControlActivity) instance).parentalRepository = settings;
                ((ParentalControlActivity) instance).parentalState = portals;
                ((ParentalControlActivity) instance).keyStore = passwordManager;
            } else if (instance instanceof ActivityStreamSettings) {
                ((ActivityStreamSettings) instance).config = themeManager;
                ((ActivityStreamSettings) instance).keyMapper = new KeyMapper();
                ((ActivityStreamSettings) instance).player = player;
                ((ActivityStreamSettings) instance).liveTvStore = new unnamed.ChannelTrackRepository(database);
                ((ActivityStreamSettings) instance).vodStore = new unnamed.TrackRepository(database);
            } else if (instance instanceof ChannelInfoActivity) {
                ((ChannelInfoActivity) instance).themeManager = themeManager;
                ((ChannelInfoActivity) instance).keyMapper = new KeyMapper();
                ((ChannelInfoActivity) instance).player = player;
            } else if (instance instanceof RecordingListActivity) {
                RecordingListActivity list = (RecordingListActivity) instance;
                list.themeManager = themeManager;
                list.player = player;
                list.keyMapper = new KeyMapper();
                list.database = database;
                list.pvrManager = pvr;
            } else if (instance instanceof ActivityChannelHistory) {
                ActivityChannelHistory history = (ActivityChannelHistory) instance;
                history.channelHistoryManager = new ChannelHistoryManager(database);
                history.portalRepository = (PortalRepository) Proxy.newProxyInstance(PortalRepository.class.getClassLoader(),
                        new Class<?>[]{PortalRepository.class}, (proxy, method, args) -> false);
                history.keyMapper = new KeyMapper();
                history.epgDataManager = epgDataManager;
                history.themeManager = themeManager;
            } else if (instance instanceof FragmentRecordingIcon) {
                ((FragmentRecordingIcon) instance).pvrManager = pvr;
            } else if (instance instanceof RecordingGridActivity) {
                RecordingGridActivity grid = (RecordingGridActivity) instance;
                grid.themeManager = themeManager;
                grid.keyMapper = new KeyMapper();
                grid.pvrManager = pvr;
            } else if (instance instanceof OrganizeFavoritesActivity) {
                OrganizeFavoritesActivity organize = (OrganizeFavoritesActivity) instance;
                organize.themeManager = themeManager;
                organize.keyMapper = new KeyMapper();
                organize.channelRepository = channelRepository;
                organize.categoryRepository = categoryRepository;
            } else if (instance instanceof ScheduleManagerActivity) {
                ScheduleManagerActivity schedules = (ScheduleManagerActivity) instance;
                schedules.themeManager = themeManager;
                schedules.player = player;
                schedules.keyMapper = new KeyMapper();
                schedules.pvrManager = pvr;
            } else if (instance instanceof NewPvrScheduleActivity) {
                NewPvrScheduleActivity schedule = (NewPvrScheduleActivity) instance;
                schedule.themeManager = themeManager;
                schedule.pvrManager = pvr;
                schedule.apiResolver = apiResolver;
                schedule.categoryRepository = categoryRepository;
                schedule.channelRepository = channelRepository;
                schedule.epgDataManager = epgDataManager;
            } else if (instance instanceof OrganizeCategoriesActivity) {
                OrganizeCategoriesActivity organize = (OrganizeCategoriesActivity) instance;
                organize.themeManager = themeManager;
                organize.keyMapper = new KeyMapper();
                organize.database = database;
                organize.categoryRepository = categoryRepository;
            } else if (instance instanceof ActivitySortingOptions) {
                ((ActivitySortingOptions) instance).themeManager = themeManager;
                ((ActivitySortingOptions) instance).api = apiResolver;
            } else if (instance instanceof SelectCategoryActivity) {
                SelectCategoryActivity picker = (SelectCategoryActivity) instance;
                picker.themeManager = themeManager;
                picker.keyMapper = new KeyMapper();
                picker.database = database;
                picker.apiResolver = apiResolver;
            } else if (instance instanceof SelectChannelActivity) {
                SelectChannelActivity picker = (SelectChannelActivity) instance;
                picker.themeManager = themeManager;
                picker.keyMapper = new KeyMapper();
                picker.apiResolver = apiResolver;
                picker.epgDataManager = epgDataManager;
                picker.categoryRepository = categoryRepository;
                picker.channelRepository = channelRepository;
            }
        };
    }
}
