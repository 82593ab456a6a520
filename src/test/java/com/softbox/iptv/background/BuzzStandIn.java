package com.softbox.iptv.background;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/** Starts stubs/server/buzz/BuzzServer.java (the maker's gRPC service) on 127.0.0.1 for a test, and stops it. */
public final class BuzzStandIn implements AutoCloseable {
    private final Process process;
    public final String address;
    /** host:port of the update files' HTTP server. */
    public final String updatesAddress;

    public BuzzStandIn() throws Exception {
        File dir = new File(System.getProperty("user.dir")).getAbsoluteFile();
        while (dir != null && !new File(dir, "stubs/server/buzz/BuzzServer.java").isFile()) {
            dir = dir.getParentFile();
        }
        if (dir == null) {
            throw new IllegalStateException("stubs/server/buzz not found above " + System.getProperty("user.dir"));
        }
        File data = new File(dir, "stubs/server/buzz");
        String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        process = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"),
                new File(data, "BuzzServer.java").getPath(), "0", new File(data, "clients.csv").getPath())
                .redirectError(ProcessBuilder.Redirect.INHERIT).start();
        BufferedReader out = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8));
        String port = out.readLine();
        if (port == null) {
            process.destroy();
            throw new IllegalStateException("gRPC stand-in did not start");
        }
        address = "127.0.0.1:" + port.trim();
        updatesAddress = "127.0.0.1:" + out.readLine().trim();
    }

    @Override
    public void close() {
        process.destroy();
        try {
            // Gone once this returns: a request after it finds no server.
            process.waitFor();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
