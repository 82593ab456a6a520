/*
 * Implements the portal API with no backend. Queries return empty lists or streams, false, zero or
 * null, and the unsupported operations throw NotImplementedError. The constructor sets the base
 * URI to Uri.EMPTY and builds a Retrofit instance on the loopback address with the base class's
 * client, which getRetrofit hands out. Feature queries report nothing enabled, and connection
 * state comes from one fixed ConnectionsInfo.
 */
package unnamed;

import android.net.Uri;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Maybe;

import java.util.EnumSet;
import java.util.List;

import kotlin.NotImplementedError;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import retrofit2.Retrofit;

public final class PortalStubService extends BaseApiManager implements PlaceholderApi {
    public final Retrofit httpClient;

    /**
     * EnumSet.noneOf gives a mutable empty set, and defaultFeatures returns this same instance to
     * every caller.
     */
    public final EnumSet supportedFeatures = EnumSet.noneOf(DeviceFeature.class);
    /**
     * Fixed snapshot emitted by observeConnections; nothing in this class replaces it.
     */
    public final ConnectionsInfo connectionsInfo = new ConnectionsInfo(0, 3, 0);

    public PortalStubService(ApiConfiguration configuration) {
        super(configuration);
        baseUri = Uri.EMPTY;

        Retrofit.Builder builder = new Retrofit.Builder();
        // Retrofit's builder refuses to build without a base URL, so a loopback address is
        // supplied.
        builder.baseUrl("http://127.0.0.1/");
        builder.client(buildClient().build());
        this.httpClient = builder.build();
    }

    public final int getVersion() { return 0; }

    @Override
    public final EnumSet defaultFeatures() {
        return supportedFeatures;
    }

    public final boolean isFeatureEnabled(int feature) {
        return false;
    }

    @Override
    public final ComponentSettings getEpgSettings() {
        return null;
    }

    @Override
    public final AsyncDataSource epgApi() {
        throw new NotImplementedError();
    }

    @Override
    public final List getSortOptions(CategoryFilter options) {
        return EmptyList.INSTANCE;
    }

    /**
     * Returns the boxed 10000 directly instead of suspending, so the continuation is not used.
     */
    public final Object getMaxItems(Continuation callback) {
        return new Integer(10000);
    }

    public final Object unsupportedWith(PlaybackRequest params, Continuation callback) {
        throw new NotImplementedError();
    }

    public final RequestHandle unsupportedRequest() {
        throw new NotImplementedError();
    }

    public final Object unsupportedCall(Continuation completion) {
        throw new NotImplementedError();
    }

    public final Object unsupportedLoad(Continuation completion) {
        throw new NotImplementedError();
    }

    public final Object unsupportedStream(Continuation callback) {
        throw new NotImplementedError();
    }

    /**
     * Completes at once with an empty list, whatever the caller asks for.
     */
    public final Object loadEntries(Continuation callback) {
        return EmptyList.INSTANCE;
    }

    @Override
    public final Flowable loadSearchResults(int offset, String name, boolean forward) {
        // Flowable.empty completes without emitting, so any offset, name or direction yields no
        // results.
        Flowable empty = Flowable.empty();
        Intrinsics.checkNotNullExpressionValue(empty, "empty()");
        return empty;
    }

    public final Maybe observeConnections() {
        // Maybe.just emits the fixed connectionsInfo once and then completes.
        Maybe maybe = Maybe.just(connectionsInfo);
        Intrinsics.checkNotNullExpressionValue(maybe, "just(connectionsInfo)");
        return maybe;
    }

    public final Retrofit getRetrofit() {
        return httpClient;
    }

    public final Object fetchComplete(Continuation completion) {
        return EmptyList.INSTANCE;
    }

    public final Object fetchCompleteNamed(String path, Continuation completion) {
        return EmptyList.INSTANCE;
    }

    public final Object findResult(ImageGroupQuery query, Continuation completion) {
        return null;
    }

    public final Object findByName(String imdbId, ImageRequestInfo request, boolean flag, Continuation callback) {
        return null;
    }

    @Override
    public final boolean isLoggedIn() {
        return false;
    }

    /**
     * Returns 0 without touching the continuation, and isLoggedIn still reports false afterwards.
     */
    @Override
    public final Object authenticate(Continuation completion) {
        return 0;
    }

    /**
     * This class keeps no session, so there is nothing to refresh.
     */
    @Override
    public final void refreshSession() {
        /* NO OP */
    }
}
