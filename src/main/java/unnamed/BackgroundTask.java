/*
 * Runs one of two background jobs on its own thread, chosen by the kind set in the constructor.
 * Kind 0 calls i() on a decoder over and over until it returns false. Kind 1 sends one HTTP
 * request to a fixed endpoint whose query string is built from a map of parameters. Request
 * failures of the caught types end run quietly instead of propagating.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class BackgroundTask extends Thread {
    public final int kind;
    public final Object target;

    /**
     * Names the thread for the decoder loop; target holds the decoder that run polls.
     */
    public BackgroundTask(ys9 decoder) {
        super("ExoPlayer:SimpleDecoder");
        this.kind = 0;
        this.target = decoder;
    }

    public BackgroundTask(HashMap hashMap) {
        super();
        this.kind = 1;
        this.target = hashMap;
    }

    @Override // java.lang.Thread, java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0:
                ys9 decoder = (ys9) obj;
                decoder.getClass();
                // Loops while i() returns true; an interruption ends the thread by rethrowing it
                // wrapped in IllegalStateException.
                while (true) {
                    try {
                        if (!decoder.i()) {
                            return;
                        }
                    } catch (InterruptedException e) {
                        throw new IllegalStateException(e);
                    }
                }
            default:
                Map map = (Map) obj;
                Uri.Builder buildUpon = Uri.parse("https://pagead2.googlesyndication.com/pagead/gen_204?id=gmob-apps").buildUpon();
                // Each map key becomes one query parameter, with its value cast to String.
                for (String str : (Set<String>) map.keySet()) {
                    buildUpon.appendQueryParameter(str, (String) map.get(str));
                }
                String uri = buildUpon.build().toString();
                try {
                    HttpURLConnection httpURLConnection = (HttpURLConnection) new URL(uri).openConnection();
                    try {
                        int responseCode = httpURLConnection.getResponseCode();
                        if (responseCode < 200 || responseCode >= 300) {
                            new StringBuilder(String.valueOf(uri).length() + 65);
                        }
                    } finally {
                        // Disconnect runs even when reading the response code throws.
                        httpURLConnection.disconnect();
                    }
                } catch (IndexOutOfBoundsException e3) {
                    String message2 = e3.getMessage();
                    new StringBuilder(String.valueOf(uri).length() + 32 + String.valueOf(message2).length());
                } catch (IOException | RuntimeException e2) {
                    String message = e2.getMessage();
                    new StringBuilder(String.valueOf(uri).length() + 27 + String.valueOf(message).length());
                }
        }
    }
}
