package unnamed;

import io.reactivex.rxjava3.core.FlowableEmitter;
import io.reactivex.rxjava3.core.FlowableOnSubscribe;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLConnection;

/**
 * Emits what its kind says: 3 downloads first (a URL) into second (a file path), emitting the percent done;
 * 23 emits the playback screen's channel (second).
 */
public final class EmitterSource implements FlowableOnSubscribe<Integer>, ObservableOnSubscribe<Object> {
    public final int kind;
    public final Object first;
    public final Object second;

    public EmitterSource(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void subscribe(FlowableEmitter<Integer> emitter) throws Exception {
        URLConnection connection = new java.net.URL((String) first).openConnection();
        long length = connection.getContentLengthLong();
        try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream((String) second)) {
            byte[] buffer = new byte[8192];
            long done = 0;
            int read;
            while ((read = in.read(buffer)) != -1 && !emitter.isCancelled()) {
                out.write(buffer, 0, read);
                done += read;
                if (length > 0) {
                    emitter.onNext((int) (done * 100 / length));
                }
            }
        }
        emitter.onComplete();
    }

    @Override
    public void subscribe(ObservableEmitter<Object> emitter) {
        emitter.onNext(second);
    }
}
