package unnamed;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** Downloads the update's file into [file], emitting the percent done (kind 8). */
public final class DownloadSource implements ObservableOnSubscribe<Integer> {
    public final int kind;
    public final UpdateManager manager;
    public final UpdateInfo updateInfo;
    public final File file;

    public DownloadSource(int kind, UpdateManager manager, UpdateInfo updateInfo, File file) {
        this.kind = kind;
        this.manager = manager;
        this.updateInfo = updateInfo;
        this.file = file;
    }

    @Override
    public void subscribe(ObservableEmitter<Integer> emitter) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(updateInfo.downloadUrl).openConnection();
        try {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("Update download failed: HTTP " + connection.getResponseCode());
            }
            long total = connection.getContentLengthLong();
            long done = 0;
            file.getParentFile().mkdirs();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0 && !emitter.isDisposed(); ) {
                    out.write(buffer, 0, n);
                    done += n;
                    if (total > 0) {
                        emitter.onNext((int) (done * 100 / total));
                    }
                }
            }
            emitter.onComplete();
        } finally {
            connection.disconnect();
        }
    }
}
