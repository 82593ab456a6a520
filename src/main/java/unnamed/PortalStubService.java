package unnamed;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Maybe;

import java.util.EnumSet;
import java.util.List;

/**
 * Every data call returns an empty result, null, false or zero, or throws NotImplementedError.
 */
public final class PortalStubService extends PortalServiceBase implements PortalService {
    public final ServiceClient httpClient;

    /**
     * Starts empty and nothing here adds to it, so no feature is reported.
     */
    public final EnumSet supportedFeatures = EnumSet.noneOf(DeviceFeature.class);
    public final ConnectionsInfo connectionsInfo = new ConnectionsInfo(0, 3, 0);

    public PortalStubService(ApiConfiguration configuration) {
        super(configuration);
        // Left empty, and the client below points only at the loopback address.
        serverAddress = "";

        ServiceClientBuilder builder = new ServiceClientBuilder();
        builder.baseUrl("http://127.0.0.1/");
        builder.client = buildClient();
        this.httpClient = builder.build();
    }

    @Override
    public final int getVersion() { return 0; }

    @Override
    public final EnumSet getSupportedFeatures() {
        return supportedFeatures;
    }

    @Override
    public final boolean isFeatureEnabled(int feature) {
        // Every feature reads as disabled, whatever number is passed.
        return false;
    }

    @Override
    public final ComponentSettings getPortalInfo() {
        // Callers must handle null, because no portal info exists.
        return null;
    }

    @Override
    public final EpgLoader getCurrent() {
        throw new NotImplementedError(0);
    }

    @Override
    public final List listEmpty(ListOptions options) {
        return EmptyList.INSTANCE;
    }

    @Override
    public final Object getMaxItems(MaxItemsCallback callback) {
        // A boxed constant, the same for every callback.
        return new Integer(10000);
    }

    @Override
    public final Object unsupportedWith(RequestParams params, RequestCallback callback) {
        throw new NotImplementedError(0);
    }

    @Override
    public final RequestHandle unsupportedRequest() {
        throw new NotImplementedError(0);
    }

    @Override
    public final Object unsupportedCall(Continuation completion) {
        throw new NotImplementedError(0);
    }

    @Override
    public final Object unsupportedLoad(Continuation completion) {
        throw new NotImplementedError(0);
    }

    @Override
    public final Object unsupportedStream(StreamCallback callback) {
        throw new NotImplementedError(0);
    }

    @Override
    public final Object loadEntries(EntriesCallback callback) {
        return EmptyList.INSTANCE;
    }

    @Override
    public final Flowable observeEmpty(int offset, String name, boolean forward) {
        // Intrinsics throws if the call returns null, and the message names the expected empty()
        // result.
        Flowable empty = Flowable.p();
        Intrinsics.checkNotNullExpressionValue(empty, "empty()");
        return empty;
    }

    @Override
    public final Maybe observeConnections() {
        // Emits the same fixed connectionsInfo every time.
        Maybe maybe = Maybe.s(connectionsInfo);
        Intrinsics.checkNotNullExpressionValue(maybe, "just(connectionsInfo)");
        return maybe;
    }

    @Override
    public final ServiceClient getHttpClient() {
        return httpClient;
    }

    @Override
    public final Object fetchComplete(Continuation completion) {
        return EmptyList.INSTANCE;
    }

    @Override
    public final Object fetchCompleteNamed(String path, Continuation completion) {
        return EmptyList.INSTANCE;
    }

    @Override
    public final Object findResult(ImageGroupQuery query, Continuation completion) {
        return null;
    }

    @Override
    public final Object findByName(String imdbId, ImageRequestInfo request, boolean flag, SearchCallback callback) {
        return null;
    }

    @Override
    public final boolean isAvailable() {
        // False on every call, so callers can tell this service from a working one.
        return false;
    }

    @Override
    public final int getCode() {
        return 0;
    }

    @Override
    public final void reset() {
        /* NO OP */
    }
}
