/*
 * Declares a channel-oriented stream that also takes on the base stream, capability and
 * data-source contracts. Methods taking a Continuation follow Kotlin's suspend convention and
 * return either the result or a suspension marker. The rest are plain synchronous queries and
 * RxJava streams.
 */
package unnamed;

import android.net.Uri;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Maybe;

import java.util.List;
import kotlin.coroutines.Continuation;

public interface ChannelStream extends BaseStream, StreamCapabilities, ChannelDataSource {
    Object loadAt(long value, Continuation continuation);

    boolean supportsType(int key);

    Object loadByKey(String key, Continuation continuation);

    ComponentSettings getSettings();

    Object reload(Continuation continuation);

    Object load(Continuation continuation);

    Flowable observeChanges();

    boolean isEmpty();

    Object clear(Continuation continuation);

    Object update(StreamRequest request);

    Object loadImage(String key, ImageRequestInfo info, boolean flag, Continuation continuation);

    void open(Uri uri, String key);

    StreamState getState();

    boolean isActive();

    List getItems();

    Maybe findFirst();

    AsyncDataSource getAsyncSource();

    /**
     * This default answers FALSE at once without suspending, and release defaults to doing
     * nothing.
     */
    default Object hasPendingChanges(Continuation continuation) {
        return Boolean.FALSE;
    }

    default void release() {}


    boolean isReady();
}
