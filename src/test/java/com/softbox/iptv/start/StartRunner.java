package com.softbox.iptv.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;
import java.util.List;

/**
 * The start command's host (README, "Start"): does what Android does when the user starts the app, and nothing
 * of the app's own. It takes the launcher intent from the app's manifest (or, with -Dstart.activity=CLASS and
 * optional -Dstart.extras=key=value,key=value, opens that activity), creates it, runs the main looper and lets
 * background work run, follows each activity the app starts, and saves what the last one shows as
 * target/start-NAME.png. Run only by the start command (Maven profile "start").
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-xhdpi", shadows = DeviceSurfaceShadow.class)
public class StartRunner {
    private static final int MAX_HOPS = 8;

    @Test
    public void start() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        // The device's setting that points the app at its maker's service: here the gRPC stand-in.
        String buzzPort = System.getProperty("stub.buzz.port");
        if (buzzPort != null) {
            android.provider.Settings.Global.putString(context.getContentResolver(), "buzz_api_address", "127.0.0.1:" + buzzPort);
        }
        // The weather and geo-IP services the launcher's weather row asks: here the weather stand-in.
        String weatherPort = System.getProperty("stub.weather.port");
        if (weatherPort != null) {
            for (String key : new String[] {"weather_api_url", "geoip_api_url"}) {
                android.provider.Settings.Global.putString(context.getContentResolver(), key, "http://127.0.0.1:" + weatherPort + "/data/2.5/");
            }
        }
        // The TMDB client's host setting: here the TMDB stand-in.
        String tmdbPort = System.getProperty("stub.tmdb.port");
        if (tmdbPort != null) {
            System.setProperty("tmdb_api_url", "http://127.0.0.1:" + tmdbPort + "/3/");
        }
        // The box's PVR companion app (its stand-in): the service the PVR manager binds, and its tasks provider.
        shadowOf((android.app.Application) context).setComponentNameAndServiceForBindServiceForIntent(
                new Intent().setComponent(unnamed.RecordingsContract.SERVICE), unnamed.RecordingsContract.SERVICE,
                Robolectric.buildService(com.softbox.iptv.pvr.PvrService.class).create().get().onBind(null));
        Robolectric.buildContentProvider(com.softbox.iptv.pvr.PvrService.Tasks.class).create(unnamed.RecordingsContract.AUTHORITY);
        Intent intent = firstIntent(context);
        Activity shown = null;
        for (int hop = 0; hop < MAX_HOPS && intent != null; hop++) {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            System.out.println("start: opening " + intent.getComponent().flattenToShortString() + " " + intent.getExtras());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            Activity activity = controller.get();
            settle(Long.getLong("start.settleMillis", 3000L));
            shown = activity;
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next == null) {
                next = shadowOf(ApplicationProvider.<android.app.Application>getApplicationContext()).getNextStartedActivity();
            }
            intent = next == null || next.getComponent() == null ? null : next;
        }
        if (shown == null) {
            throw new IllegalStateException("No activity was opened");
        }
        File png = snapshot(shown);
        System.out.println("start: " + shown.getClass().getName() + " saved as " + png.getAbsolutePath());
    }

    /** The manifest's launcher activity, or the activity that -Dstart.activity names, with -Dstart.extras. */
    private static Intent firstIntent(Context context) {
        String name = System.getProperty("start.activity", "").trim();
        Intent intent;
        if (name.isEmpty()) {
            intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
            List<ResolveInfo> found = context.getPackageManager().queryIntentActivities(intent, 0);
            if (found.isEmpty()) {
                throw new IllegalStateException("The manifest has no launcher activity");
            }
            intent.setComponent(new ComponentName(context.getPackageName(), found.get(0).activityInfo.name));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        } else {
            intent = new Intent().setClassName(context.getPackageName(), name);
        }
        String extras = System.getProperty("start.extras", "").trim();
        if (!extras.isEmpty()) {
            for (String pair : extras.split(",")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                if (value.matches("-?\\d{1,9}")) {
                    intent.putExtra(key, Integer.parseInt(value));
                } else if (value.equals("true") || value.equals("false")) {
                    intent.putExtra(key, Boolean.parseBoolean(value));
                } else {
                    intent.putExtra(key, value);
                }
            }
        }
        return intent;
    }

    /** Runs the main looper for the given time in small steps, so coroutines and threads of the app get to run. */
    private static void settle(long millis) throws InterruptedException {
        long step = 50;
        for (long waited = 0; waited < millis; waited += step) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step));
            Thread.sleep(step);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static File snapshot(Activity activity) throws IOException {
        View root = activity.getWindow().getDecorView().getRootView();
        int width = activity.getResources().getDisplayMetrics().widthPixels;
        int height = activity.getResources().getDisplayMetrics().heightPixels;
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File(System.getProperty("start.out", "target"));
        dir.mkdirs();
        File png = new File(dir, "start-" + activity.getClass().getSimpleName() + ".png");
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return png;
    }
}
