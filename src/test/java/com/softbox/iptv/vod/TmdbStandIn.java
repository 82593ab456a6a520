package com.softbox.iptv.vod;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;

/** Starts stubs/server/tmdb/TmdbServer.java on 127.0.0.1 (a free port) and points the app's tmdb_api_url at it; close stops it. */
public final class TmdbStandIn implements AutoCloseable {
    private final Process process;

    public TmdbStandIn() throws Exception {
        File dir = new File("stubs/server/tmdb");
        if (!dir.isDirectory()) dir = new File("../stubs/server/tmdb");
        String java = System.getProperty("java.home") + "/bin/java";
        process = new ProcessBuilder(java, new File(dir, "TmdbServer.java").getPath(), "0", dir.getPath())
                .redirectErrorStream(true).start();
        String port = new BufferedReader(new InputStreamReader(process.getInputStream())).readLine().trim();
        System.setProperty("tmdb_api_url", "http://127.0.0.1:" + port + "/3/");
    }

    @Override
    public void close() {
        System.clearProperty("tmdb_api_url");
        process.destroy();
        try {
            // Gone once this returns: a request after it finds no server.
            process.waitFor();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
