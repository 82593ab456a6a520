package unnamed;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.stub.AbstractAsyncStub;
import io.grpc.stub.ClientCalls;
import io.grpc.stub.StreamObserver;

/** Asynchronous stub of the session service. */
public final class SessionStub extends AbstractAsyncStub<SessionStub> {

    public SessionStub(Channel channel, CallOptions callOptions) {
        super(channel, callOptions);
    }

    @Override
    protected SessionStub build(Channel channel, CallOptions callOptions) {
        return new SessionStub(channel, callOptions);
    }

    public void start(StartRequest request, StreamObserver<StartResponse> responseObserver) {
        ClientCalls.asyncUnaryCall(getChannel().newCall(SessionGrpc.getStartMethod(), getCallOptions()), request, responseObserver);
    }
}
