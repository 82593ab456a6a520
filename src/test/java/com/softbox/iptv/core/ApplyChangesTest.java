package com.softbox.iptv.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obretix.mygicaiptv.activity.tv.catchup.ActivityStopCatchUp;
import com.quatetia.common.PvrManager;
import com.quatetia.core.pvr.activities.dialogs.ChangeOrCancelDialogActivity;
import com.quatetia.core.ui.activities.ActivityApplyChanges;
import com.quatetia.core.ui.activities.ActivityExit;
import com.softbox.iptv.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.AndroidInjectorHost;
import unnamed.ApplyChangesBinding;
import unnamed.DataBinderMapper;
import unnamed.Injector;
import unnamed.Player;
import unnamed.ThemeColor;
import unnamed.ThemeManagerImpl;
import unnamed.ThemePreferences;
import unnamed.ThemeState;

/** The apply-changes dialog answers its caller: confirm is RESULT_OK (apply), cancel RESULT_CANCELED. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplyChangesTest.HostApp.class)
public class ApplyChangesTest {

    /**
     * The host's part for the core dialogs (apply changes, exit, stop catch-up, change or cancel a recording): injects
     * their theme, the exit dialog's player and the recording dialog's PVR manager (the app component does it in the
     * app) and maps the apply-changes layout.
     */
    public static class HostApp extends Application implements AndroidInjectorHost {
        public Player player;
        public PvrManager pvrManager;
        final ThemeManagerImpl themeManager = new ThemeManagerImpl(new ThemePreferences() {
            @Override
            public ThemeState getState() {
                return new ThemeState(ThemeColor.DEFAULT);
            }

            @Override
            public void setTheme(ThemeColor theme) {
            }
        });

        @Override
        public void onCreate() {
            super.onCreate();
            DataBindingUtil.mapper.addMapper(new DataBinderMapper() {
                @Override
                public ViewDataBinding getDataBinder(View view, int layoutId) {
                    return layoutId == R.layout.activity_apply_changes ? new ApplyChangesBinding(null, view) : null;
                }

                @Override
                public ViewDataBinding getDataBinder(View[] views, int layoutId) {
                    return null;
                }
            });
        }

        @Override
        public Injector androidInjector() {
            return instance -> {
                if (instance instanceof ActivityApplyChanges) {
                    ((ActivityApplyChanges) instance).themeManager = themeManager;
                } else if (instance instanceof ActivityExit) {
                    ((ActivityExit) instance).themeManager = themeManager;
                    ((ActivityExit) instance).exitAction = player;
                } else if (instance instanceof ActivityStopCatchUp) {
                    ((ActivityStopCatchUp) instance).themeManager = themeManager;
                } else if (instance instanceof ChangeOrCancelDialogActivity) {
                    ((ChangeOrCancelDialogActivity) instance).themeManager = themeManager;
                    ((ChangeOrCancelDialogActivity) instance).pvrManager = pvrManager;
                }
            };
        }
    }

    private static ActivityApplyChanges click(int buttonId) {
        ActivityApplyChanges activity = Robolectric.buildActivity(ActivityApplyChanges.class).setup().get();
        activity.findViewById(buttonId).performClick();
        assertTrue(activity.isFinishing());
        return activity;
    }

    @Test
    public void confirmApplies() {
        assertEquals(Activity.RESULT_OK, shadowOf(click(R.id.confirm_button)).getResultCode());
    }

    @Test
    public void cancelKeepsSettings() {
        assertEquals(Activity.RESULT_CANCELED, shadowOf(click(R.id.cancel_button)).getResultCode());
    }
}
