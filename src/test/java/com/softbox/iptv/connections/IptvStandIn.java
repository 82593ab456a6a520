package com.softbox.iptv.connections;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/** Starts stubs/server/iptv/IptvServer.java on 127.0.0.1 (a free port) for a test, and stops it. */
public final class IptvStandIn implements AutoCloseable {
    private final Process process;
    public final String baseUrl;

    public IptvStandIn() throws Exception {
        this(null, "");
    }

    /**
     * With [programmes] (programmes.csv's rows; null for the stand-in's own guide) in place of the stand-in's guide (its
     * data copied to a temporary folder), and [xmltvFault]: "" for the whole XMLTV file, "cut" (a broken file) or "empty"
     * (no programmes), as IptvServer takes it.
     */
    public IptvStandIn(String programmes, String xmltvFault) throws Exception {
        File dir = new File(System.getProperty("user.dir")).getAbsoluteFile();
        while (dir != null && !new File(dir, "stubs/server/iptv/IptvServer.java").isFile()) {
            dir = dir.getParentFile();
        }
        if (dir == null) {
            throw new IllegalStateException("stubs/server/iptv not found above " + System.getProperty("user.dir"));
        }
        File data = new File(dir, "stubs/server/iptv");
        File server = new File(data, "IptvServer.java");
        if (programmes != null) {
            java.nio.file.Path copy = java.nio.file.Files.createTempDirectory("iptv");
            for (File file : data.listFiles((d, name) -> name.endsWith(".csv"))) {
                java.nio.file.Files.copy(file.toPath(), copy.resolve(file.getName()));
            }
            java.nio.file.Files.writeString(copy.resolve("programmes.csv"), programmes);
            data = copy.toFile();
        }
        String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        process = new ProcessBuilder(java, server.getPath(), "0", data.getPath(), "xmltv=" + xmltvFault)
                .redirectError(ProcessBuilder.Redirect.INHERIT).start();
        BufferedReader out = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8));
        String port = out.readLine();
        if (port == null) {
            process.destroy();
            throw new IllegalStateException("IPTV stand-in did not start");
        }
        baseUrl = "http://127.0.0.1:" + port.trim();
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
