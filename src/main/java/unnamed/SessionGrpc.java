package unnamed;

import io.grpc.MethodDescriptor;
import io.grpc.protobuf.lite.ProtoLiteUtils;

/**
 * The maker's session service (gRPC): start opens a session, ping reports on it, messages gives the
 * server messages for the device, commands streams the commands the service has for it (RemoteCommand),
 * commandResponse takes how a command ended. Method descriptors, built once.
 */
public final class SessionGrpc {
    public static final String SERVICE_NAME = "com.valneza.getbuzz.proto.app.session.Session";

    public static volatile MethodDescriptor<StartRequest, StartResponse> startMethod;
    public static volatile MethodDescriptor<PingRequest, PingResponse> pingMethod;
    public static volatile MethodDescriptor<MessagesRequest, MessagesResponse> messagesMethod;
    public static volatile MethodDescriptor<CommandResponse, CommandAck> commandResponseMethod;
    public static volatile MethodDescriptor<MessagesRequest, RemoteCommand> commandsMethod;

    private SessionGrpc() {
    }

    public static MethodDescriptor<StartRequest, StartResponse> getStartMethod() {
        MethodDescriptor<StartRequest, StartResponse> method = startMethod;
        if (method == null) {
            synchronized (SessionGrpc.class) {
                method = startMethod;
                if (method == null) {
                    method = MethodDescriptor.<StartRequest, StartResponse>newBuilder()
                            .setType(MethodDescriptor.MethodType.UNARY)
                            .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "start"))
                            .setSampledToLocalTracing(true)
                            .setRequestMarshaller(ProtoLiteUtils.marshaller(StartRequest.getDefaultInstance()))
                            .setResponseMarshaller(ProtoLiteUtils.marshaller(StartResponse.getDefaultInstance()))
                            .build();
                    startMethod = method;
                }
            }
        }
        return method;
    }

    public static MethodDescriptor<MessagesRequest, MessagesResponse> getMessagesMethod() {
        MethodDescriptor<MessagesRequest, MessagesResponse> method = messagesMethod;
        if (method == null) {
            synchronized (SessionGrpc.class) {
                method = messagesMethod;
                if (method == null) {
                    method = MethodDescriptor.<MessagesRequest, MessagesResponse>newBuilder()
                            .setType(MethodDescriptor.MethodType.UNARY)
                            .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "messages"))
                            .setSampledToLocalTracing(true)
                            .setRequestMarshaller(ProtoLiteUtils.marshaller(MessagesRequest.getDefaultInstance()))
                            .setResponseMarshaller(ProtoLiteUtils.marshaller(MessagesResponse.getDefaultInstance()))
                            .build();
                    messagesMethod = method;
                }
            }
        }
        return method;
    }

    public static MethodDescriptor<CommandResponse, CommandAck> getCommandResponseMethod() {
        MethodDescriptor<CommandResponse, CommandAck> method = commandResponseMethod;
        if (method == null) {
            synchronized (SessionGrpc.class) {
                method = commandResponseMethod;
                if (method == null) {
                    method = MethodDescriptor.<CommandResponse, CommandAck>newBuilder()
                            .setType(MethodDescriptor.MethodType.UNARY)
                            .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "commandResponse"))
                            .setSampledToLocalTracing(true)
                            .setRequestMarshaller(ProtoLiteUtils.marshaller(CommandResponse.getDefaultInstance()))
                            .setResponseMarshaller(ProtoLiteUtils.marshaller(CommandAck.getDefaultInstance()))
                            .build();
                    commandResponseMethod = method;
                }
            }
        }
        return method;
    }

    public static MethodDescriptor<MessagesRequest, RemoteCommand> getCommandsMethod() {
        MethodDescriptor<MessagesRequest, RemoteCommand> method = commandsMethod;
        if (method == null) {
            synchronized (SessionGrpc.class) {
                method = commandsMethod;
                if (method == null) {
                    method = MethodDescriptor.<MessagesRequest, RemoteCommand>newBuilder()
                            .setType(MethodDescriptor.MethodType.SERVER_STREAMING)
                            .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "commands"))
                            .setSampledToLocalTracing(true)
                            .setRequestMarshaller(ProtoLiteUtils.marshaller(MessagesRequest.getDefaultInstance()))
                            .setResponseMarshaller(RemoteCommand.MARSHALLER)
                            .build();
                    commandsMethod = method;
                }
            }
        }
        return method;
    }
}
