package unnamed;

import io.grpc.CallOptions;
import io.grpc.ClientInterceptors;
import io.grpc.ManagedChannel;
import io.grpc.MethodDescriptor;
import io.grpc.protobuf.lite.ProtoLiteUtils;
import io.grpc.stub.ClientCalls;
import io.grpc.stub.MetadataUtils;
import io.reactivex.rxjava3.core.FlowableEmitter;
import io.reactivex.rxjava3.core.FlowableOnSubscribe;

/**
 * Asks the maker's service (updateFetcher: the IBuzzRpcManager connection, header x-request: app-updates)
 * for the newest release for this app (UpdateManager.appConfig) and emits its answer. No service address
 * set is an error.
 */
public final class CheckSource implements FlowableOnSubscribe<AppUpdateInfo> {
    public static final MethodDescriptor<AppVersionInfo, AppUpdateInfo> CHECK_METHOD = MethodDescriptor.<AppVersionInfo, AppUpdateInfo>newBuilder()
            .setType(MethodDescriptor.MethodType.UNARY)
            .setFullMethodName(MethodDescriptor.generateFullMethodName("com.valneza.getbuzz.proto.app.updates.Updates", "check"))
            .setRequestMarshaller(ProtoLiteUtils.marshaller(AppVersionInfo.getDefaultInstance()))
            .setResponseMarshaller(ProtoLiteUtils.marshaller(AppUpdateInfo.getDefaultInstance()))
            .build();

    public final UpdateManager manager;
    public final boolean isAutomatic;
    public final int kind;

    public CheckSource(UpdateManager manager, boolean isAutomatic, int kind) {
        this.manager = manager;
        this.isAutomatic = isAutomatic;
        this.kind = kind;
    }

    @Override
    public void subscribe(FlowableEmitter<AppUpdateInfo> emitter) {
        ManagedChannel channel = ((IBuzzRpcManager) manager.updateFetcher.get()).getChannel();
        if (channel == null) {
            emitter.onError(new IllegalStateException("No update service address set"));
            return;
        }
        try {
            emitter.onNext(ClientCalls.blockingUnaryCall(
                    ClientInterceptors.intercept(channel, MetadataUtils.newAttachHeadersInterceptor(manager.updateClient)),
                    CHECK_METHOD, CallOptions.DEFAULT, manager.appConfig));
            emitter.onComplete();
        } catch (RuntimeException e) {
            emitter.onError(e);
        }
    }
}
