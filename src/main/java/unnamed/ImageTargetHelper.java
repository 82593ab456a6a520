/*
 * Implements seven unrelated callback interfaces in one class with no fields, each method casting
 * its arguments to the types it expects: an empty permission list, a combiner of stream data with
 * connection counts, a Coil crossfade factory, a Single transformer that turns a list into a
 * paging page, an event null check and a predicate on PVR tasks.
 */
package unnamed;

import coil.request.ImageResult;
import coil.transition.CrossfadeTransition;
import coil.transition.Transition;
import coil.transition.TransitionTarget;

import com.quatetia.core.module.vod.views.MovieImageView;

import androidx.paging.PagingSource;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.core.SingleTransformer;
import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

public final class ImageTargetHelper implements Predicate, ActionHandler, PermissionProvider, EventHandler, Transition.Factory, BiFunction, SingleTransformer {

    public ImageTargetHelper() {}

    public ImageTargetHelper(RequestOptions requestOptions, int i, int j) {}

    @Override
    public Permission[] getRequiredPermissions() {
        // A new empty array on each call, so callers see no required permissions.
        return new Permission[0];
    }

    @Override
    public Object apply(Object o, Object o1) {
        // Expects the stream first and the connection counts second; another order fails the cast.
        StreamData streamData = (StreamData) o;
        ConnectionsInfo info = (ConnectionsInfo) o1;
        return new StreamConnectionInfo(streamData.getStreamId(), info.maxConnections, info.activeConnections);
    }

    @Override
    public Transition create(TransitionTarget viewTarget, ImageResult imageResult) {
        // reads a static field of MovieImageView so the class gets initialized
        int initMarker = MovieImageView.initMarker;
        Intrinsics.checkNotNullParameter(viewTarget, "target");
        Intrinsics.checkNotNullParameter(imageResult, "result");
        // Fades over 100 milliseconds.
        return new CrossfadeTransition(viewTarget, imageResult, 100, false);
    }

    /** SearchPagingSource's toPage(): the loaded list is one page, with no page before or after it. */
    @Override
    public SingleSource apply(Single upstream) {
        return upstream.map(list -> new PagingSource.LoadResult.Page((java.util.List) list, null, null));
    }

    @Override
    public void invoke(Object event) {
        // only checks the event for null
        ((Event) event).getClass();
    }

    @Override
    public boolean test(Object task) {
        // Only tasks reported as not found are dropped; any other error code passes.
        return ((PvrTask) task).errorCode != ErrorCode.TASK_NOT_FOUND;
    }
}
