/*
 * An ed2 factory that builds uw1 instances over one shared CronetEngine and executor. Each call to
 * a passes the current settings together with the same w02 pool. Changes to the mutable user
 * agent, timeouts or QUIC flag therefore affect only instances built afterwards.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import org.chromium.net.CronetEngine;

public final class CronetHttpClientFactory implements ed2 {

    public final CronetEngine cronetEngine;
    public final Executor executor;
    public final int maxRetries;
    public String userAgent;
    public int connectTimeoutMs;
    public final w02 pool;
    public int readTimeoutMs;
    public boolean quicEnabled;

    public CronetHttpClientFactory(CronetEngine cronetEngine, ExecutorService executor) {

        // Defaults: the pool is built with 9, there are three retries, and both timeouts are 8000
        // ms. quicEnabled stays false and userAgent stays null until set.
        this.pool = new w02(9);
        this.maxRetries = 3;
        this.connectTimeoutMs = 8000;
        this.readTimeoutMs = 8000;
        // Construction fails with NullPointerException when no engine is passed.
        cronetEngine.getClass();
        this.cronetEngine = cronetEngine;
        this.executor = executor;
    }

    @Override
    public final md2 a() {
        this.cronetEngine.getClass();
        return new uw1(this.cronetEngine, this.executor, this.maxRetries, this.connectTimeoutMs, this.readTimeoutMs, this.quicEnabled, this.userAgent, this.pool);
    }
}
