package com.quatetia.core.feature.downloading.services;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;

import com.quatetia.getbuzz.core.db.impl.room.AppDatabase;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDateTime;

import unnamed.Download;
import unnamed.DownloadStatus;
import unnamed.DownloadType;
import unnamed.FileDownloadRepository;

/** A movie download: DownloadService fetches the file over HTTP and FileDownloadRepository keeps its state. */
@RunWith(RobolectricTestRunner.class)
public class DownloadServiceTest {
    private final Context context = ApplicationProvider.getApplicationContext();
    private HttpServer server;
    private AppDatabase db;
    private FileDownloadRepository repository;
    private DownloadService service;

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/movie.ts", exchange -> {
            byte[] body = "movie bytes".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.createContext("/missing.ts", exchange -> {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        });
        server.start();
        db = Room.databaseBuilder(context, AppDatabase.class, "downloads-test.db")
                .addCallback(AppDatabase.schemaVersion)
                .allowMainThreadQueries()
                .build();
        repository = new FileDownloadRepository(db);
        service = Robolectric.buildService(DownloadService.class).get();
        service.downloadRepository = repository;
    }

    @After
    public void tearDown() {
        server.stop(0);
        db.close();
    }

    private Download insert(Path path, String url) {
        return repository.insert(new Download(0, DownloadType.MOVIE, 7, "Movie", "{}", 0, url, path, 0, 0,
                DownloadStatus.NONE, LocalDateTime.now(), null, null));
    }

    private String url(String file) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/" + file;
    }

    @Test
    public void downloadWritesTheFileAndIsRunning() throws Exception {
        Path target = context.getFilesDir().toPath().resolve("downloads/movie.ts");
        Download download = insert(target, url("movie.ts"));

        service.downloadFile(download.id, url("movie.ts"), target);

        assertArrayEquals("movie bytes".getBytes(StandardCharsets.UTF_8), Files.readAllBytes(target));
        assertEquals(DownloadStatus.RUNNING, repository.findLatestByItemId(7).status);
    }

    @Test
    public void failedDownloadIsMarkedFailed() {
        Path target = context.getFilesDir().toPath().resolve("downloads/missing.ts");
        Download download = insert(target, url("missing.ts"));

        service.downloadFile(download.id, url("missing.ts"), target);

        Download stored = repository.findLatestByItemId(7);
        assertEquals(DownloadStatus.FAILED, stored.status);
        assertEquals(true, stored.finishedAt != null);
    }

    @Test
    public void aFolderThatCannotBeMadeFailsTheDownload() throws Exception {
        Path file = Files.write(context.getFilesDir().toPath().resolve("downloads-file"), new byte[0]);
        Path target = file.resolve("movie.ts");
        Download download = insert(target, url("movie.ts"));

        service.downloadFile(download.id, url("movie.ts"), target);

        assertEquals(DownloadStatus.FAILED, repository.findLatestByItemId(7).status);
    }
}
