package com.softbox.iptv;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The start: Android opens the loading screen from the launcher, and the home launcher from HOME. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private static String only(Intent intent) {
        Context context = ApplicationProvider.getApplicationContext();
        intent.setPackage(context.getPackageName());
        List<ResolveInfo> found = context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_ALL);
        assertEquals(1, found.size());
        return found.get(0).activityInfo.name;
    }

    @Test
    public void launcherOpensLoadingScreenAndHomeOpensLauncher() {
        assertEquals("com.quatetia.features.ui.animations.LoadingAnimationActivity",
                only(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)));
        assertEquals("com.valneza.launcher.LauncherMainActivity",
                only(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)));
    }
}
