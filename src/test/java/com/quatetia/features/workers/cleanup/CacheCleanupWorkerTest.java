package com.quatetia.features.workers.cleanup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import androidx.test.core.app.ApplicationProvider;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import com.quatetia.features.workers.WorkerParams;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Collections;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import unnamed.EstimateMap;
import unnamed.MappedWorkerFactory;

@RunWith(RobolectricTestRunner.class)
public class CacheCleanupWorkerTest {

    private final Context context = ApplicationProvider.getApplicationContext();

    private File file(String path, long daysOld) throws Exception {
        File f = new File(context.getCacheDir(), path);
        f.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[100]);
        }
        // Where the file system keeps no creation time, Java reports the last-modified time.
        f.setLastModified(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(daysOld));
        return f;
    }

    private ListenableWorker.Result runWorker() throws Exception {
        // As the app builds it: CacheCleanupWorker has no assisted factory, the app's factory builds it by its constructor.
        MappedWorkerFactory workers = new MappedWorkerFactory(EstimateMap.fromMap(Collections.emptyMap()));
        return workers.createWorker(context, CacheCleanupWorker.class.getName(), WorkerParams.of(Data.EMPTY))
                .startWork().get(10, TimeUnit.SECONDS);
    }

    @Test
    public void keepsNewFilesAndRootDirectoriesAndDropsEmptySubdirectories() throws Exception {
        File fresh = file("images/new.jpg", 0);
        File emptyNested = new File(context.getCacheDir(), "images/thumbs/small");
        emptyNested.mkdirs();
        File emptyRoot = new File(context.getCacheDir(), "http");
        emptyRoot.mkdirs();
        File epgNested = new File(context.getCacheDir(), "epg/parts");
        epgNested.mkdirs();
        assertEquals(ListenableWorker.Result.success(), runWorker());
        assertTrue(fresh.exists());
        assertFalse(new File(context.getCacheDir(), "images/thumbs").exists());
        assertTrue(emptyRoot.isDirectory());
        // The root-level epg directory is not walked at all.
        assertTrue(epgNested.isDirectory());
    }
}
