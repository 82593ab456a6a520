// Stand-in for the maker's own gRPC service (package com.valneza.getbuzz.proto.app.session, service Session),
// written from the calls the app makes (unnamed.BuzzSessionManager, unnamed.SessionStub/SessionGrpc):
//   start(StartRequest{1 client_id, 2 device_model, 3 build_info, 4 platform}) -> StartResponse{1 session_id}
//       an unknown or blocked client is refused (PERMISSION_DENIED); each start opens a new session
//   ping(PingRequest{1 client_id, 2 session_id, 3 timestamp, 4 platform}), header x-request: ping
//       -> PingResponse{1 session_status, 2 app_features{1 key, 2 status}}: the client's status from
//          clients.csv (1 active, 2 expired, 3 blocked) and its features; an unknown session or one
//          opened by another client answers expired with no features; a ping without the header is
//          refused (INVALID_ARGUMENT)
//   messages(MessagesRequest{1 client_id}) -> MessagesResponse{1 messages{1 id, 2 text}}: each of messages.csv once
//   commands(MessagesRequest{1 client_id}) -> a stream of RemoteCommand{1 command_id, 2 command_type, 3 payload{1 message}}:
//       the client's commands of commands.csv that it has not answered yet, then the stream ends
//   commandResponse(CommandResponse{1 client_id, 2 command_id, 3 message, 4 success}): the command is answered
// Service com.valneza.getbuzz.proto.app.updates.Updates (unnamed.CheckSource), header x-request: app-updates:
//   check(AppVersionInfo{1 package_name, 2 version_code, 3 flavor, 6 supported_abi}) -> AppUpdateInfo{1 package_name,
//       2 version_code, 3 version_name, 4 abi, 5 download_url, 11 force_update, 12 release_notes{1 language, 2 text}}:
//       the newest release of updates.csv for that package and flavor, newer than version_code, for one of the
//       ABIs (or "all"); none is an empty answer (version code 0)
// The update files: GET /updates/<file> over plain HTTP on a second port (the bytes made from the release's row).
// gRPC over plain HTTP/2 (grpc-okhttp's server) on 127.0.0.1; messages are read and written as protobuf.
// Run: java -cp <grpc-okhttp, grpc-stub, protobuf-javalite and their dependencies>
//      stubs/server/buzz/BuzzServer.java [port] [clients.csv]; prints the port it listens on, then the HTTP port.
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import io.grpc.Context;
import io.grpc.Contexts;
import io.grpc.InsecureServerCredentials;
import io.grpc.Metadata;
import io.grpc.MethodDescriptor;
import io.grpc.Server;
import io.grpc.ServerCall;
import io.grpc.ServerCallHandler;
import io.grpc.ServerInterceptor;
import io.grpc.ServerInterceptors;
import io.grpc.ServerServiceDefinition;
import io.grpc.Status;
import io.grpc.okhttp.OkHttpServerBuilder;
import io.grpc.stub.ServerCalls;
import io.grpc.stub.StreamObserver;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class BuzzServer {
    static final String SERVICE = "com.valneza.getbuzz.proto.app.session.Session";
    static final String UPDATES = "com.valneza.getbuzz.proto.app.updates.Updates";
    static final Metadata.Key<String> REQUEST_KEY = Metadata.Key.of("x-request", Metadata.ASCII_STRING_MARSHALLER);
    static final Context.Key<String> REQUEST = Context.key("x-request");
    static final Map<String, Integer> STATUS = Map.of("active", 1, "expired", 2, "blocked", 3);
    static final Map<String, Integer> FEATURE_KEYS = Map.ofEntries(Map.entry("FEATURE_BOOT_OPTIONS", 1),
            Map.entry("FEATURE_DEV_MODE", 2), Map.entry("FEATURE_HOME_SCREEN", 3), Map.entry("FEATURE_LIVE_TV", 4), Map.entry("FEATURE_VOD", 5),
            Map.entry("FEATURE_VOD_DOWNLOAD", 6), Map.entry("FEATURE_CATCHUP_DOWNLOAD", 7), Map.entry("FEATURE_EPG", 8),
            Map.entry("FEATURE_PVR", 9), Map.entry("FEATURE_TV_SERIES", 10), Map.entry("FEATURE_RADIO", 11));
    static final Map<String, Integer> FEATURE_STATUS = Map.of("enabled", 1, "disabled", 2);

    record Client(String id, String status, Map<String, String> features) {}

    record Message(String client, String id, String text) {}

    record Command(String client, String id, int type, String message) {}

    record Release(String pkg, String flavor, int versionCode, String versionName, String abi, String file, String notes, boolean force) {
        byte[] bytes() {
            return ("PK update " + pkg + " " + versionName + "\n").repeat(2000).getBytes(java.nio.charset.StandardCharsets.UTF_8);
        }
    }

    static final java.util.List<Release> releases = new java.util.ArrayList<>();
    static int httpPort;

    static final Map<String, Client> clients = new LinkedHashMap<>();
    /** Open sessions: session id -> client id. */
    static final Map<String, String> sessions = new ConcurrentHashMap<>();
    static final AtomicInteger nextSession = new AtomicInteger(1);
    static final java.util.List<Message> messages = new java.util.ArrayList<>();
    /** Messages given out: client id + "/" + message id. */
    static final java.util.Set<String> delivered = ConcurrentHashMap.newKeySet();
    static final java.util.List<Command> commands = new java.util.ArrayList<>();
    /** Commands answered: client id + "/" + command id. */
    static final java.util.Set<String> answered = ConcurrentHashMap.newKeySet();
    static final Map<String, Integer> COMMAND_TYPES = Map.of("CMD_UNKNOWN", 0, "CMD_MESSAGE", 1);

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        Path data = args.length > 1 ? Path.of(args[1]) : Path.of("stubs/server/buzz/clients.csv");
        for (String line : Files.readAllLines(data)) {
            if (line.isBlank() || line.startsWith("#")) continue;
            String[] f = line.split(",", -1);
            Map<String, String> features = new LinkedHashMap<>();
            for (String kv : f[2].split(";")) {
                int eq = kv.indexOf('=');
                if (eq > 0) features.put(kv.substring(0, eq).trim(), kv.substring(eq + 1).trim());
            }
            clients.put(f[0].trim(), new Client(f[0].trim(), f[1].trim(), features));
        }
        Path messageData = data.resolveSibling("messages.csv");
        if (Files.exists(messageData)) {
            for (String line : Files.readAllLines(messageData)) {
                if (line.isBlank() || line.startsWith("#")) continue;
                String[] f = line.split(",", 3);
                messages.add(new Message(f[0].trim(), f[1].trim(), f[2].trim()));
            }
        }
        Path commandData = data.resolveSibling("commands.csv");
        if (Files.exists(commandData)) {
            for (String line : Files.readAllLines(commandData)) {
                if (line.isBlank() || line.startsWith("#")) continue;
                String[] f = line.split(",", 4);
                commands.add(new Command(f[0].trim(), f[1].trim(), COMMAND_TYPES.get(f[2].trim()), f[3].trim()));
            }
        }
        Path updateData = data.resolveSibling("updates.csv");
        if (Files.exists(updateData)) {
            for (String line : Files.readAllLines(updateData)) {
                if (line.isBlank() || line.startsWith("#")) continue;
                String[] f = line.split(",", 8);
                releases.add(new Release(f[0].trim(), f[1].trim(), Integer.parseInt(f[2].trim()), f[3].trim(), f[4].trim(),
                        f[5].trim(), f[7].trim(), Boolean.parseBoolean(f[6].trim())));
            }
        }
        com.sun.net.httpserver.HttpServer http = com.sun.net.httpserver.HttpServer.create(new java.net.InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/updates/", exchange -> {
            String file = exchange.getRequestURI().getPath().substring("/updates/".length());
            Release release = releases.stream().filter(r -> r.file().equals(file)).findFirst().orElse(null);
            byte[] body = release == null ? new byte[0] : release.bytes();
            exchange.sendResponseHeaders(release == null ? 404 : 200, release == null ? -1 : body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        http.start();
        httpPort = http.getAddress().getPort();
        ServerInterceptor headers = new ServerInterceptor() {
            @Override
            public <Q, R> ServerCall.Listener<Q> interceptCall(ServerCall<Q, R> call, Metadata md, ServerCallHandler<Q, R> next) {
                return Contexts.interceptCall(Context.current().withValue(REQUEST, md.get(REQUEST_KEY)), call, md, next);
            }
        };
        ServerServiceDefinition service = ServerServiceDefinition.builder(SERVICE)
                .addMethod(method("start"), ServerCalls.asyncUnaryCall(BuzzServer::start))
                .addMethod(method("ping"), ServerCalls.asyncUnaryCall(BuzzServer::ping))
                .addMethod(method("messages"), ServerCalls.asyncUnaryCall(BuzzServer::messages))
                .addMethod(method("commandResponse"), ServerCalls.asyncUnaryCall(BuzzServer::commandResponse))
                .addMethod(method(SERVICE, "commands", MethodDescriptor.MethodType.SERVER_STREAMING),
                        ServerCalls.asyncServerStreamingCall(BuzzServer::commands))
                .build();
        ServerServiceDefinition updates = ServerServiceDefinition.builder(UPDATES)
                .addMethod(method(UPDATES, "check"), ServerCalls.asyncUnaryCall(BuzzServer::check))
                .build();
        Server server = OkHttpServerBuilder.forPort(new java.net.InetSocketAddress("127.0.0.1", port), InsecureServerCredentials.create())
                .addService(ServerInterceptors.intercept(service, headers))
                .addService(ServerInterceptors.intercept(updates, headers))
                .build().start();
        System.out.println(server.getPort());
        System.out.println(httpPort);
        System.out.flush();
        server.awaitTermination();
    }

    static MethodDescriptor<byte[], byte[]> method(String name) {
        return method(SERVICE, name);
    }

    static MethodDescriptor<byte[], byte[]> method(String serviceName, String name) {
        return method(serviceName, name, MethodDescriptor.MethodType.UNARY);
    }

    static MethodDescriptor<byte[], byte[]> method(String serviceName, String name, MethodDescriptor.MethodType type) {
        MethodDescriptor.Marshaller<byte[]> bytes = new MethodDescriptor.Marshaller<>() {
            public InputStream stream(byte[] value) { return new ByteArrayInputStream(value); }
            public byte[] parse(InputStream stream) {
                try { return stream.readAllBytes(); } catch (IOException e) { throw new RuntimeException(e); }
            }
        };
        return MethodDescriptor.<byte[], byte[]>newBuilder().setType(type)
                .setFullMethodName(MethodDescriptor.generateFullMethodName(serviceName, name))
                .setRequestMarshaller(bytes).setResponseMarshaller(bytes).build();
    }

    /** The string fields of a request by field number (other fields are skipped). */
    static Map<Integer, String> strings(byte[] request) throws IOException {
        Map<Integer, String> out = new LinkedHashMap<>();
        CodedInputStream in = CodedInputStream.newInstance(request);
        for (int tag; (tag = in.readTag()) != 0; ) {
            if ((tag & 7) == 2 && (tag >>> 3) <= 2) out.put(tag >>> 3, in.readStringRequireUtf8());
            else in.skipField(tag);
        }
        return out;
    }

    static void start(byte[] request, StreamObserver<byte[]> answer) {
        try {
            String clientId = strings(request).getOrDefault(1, "");
            Client client = clients.get(clientId);
            if (client == null) {
                answer.onError(Status.PERMISSION_DENIED.withDescription("unknown client " + clientId).asRuntimeException());
                return;
            }
            if (client.status().equals("blocked")) {
                answer.onError(Status.PERMISSION_DENIED.withDescription("client blocked").asRuntimeException());
                return;
            }
            String sessionId = "session-" + nextSession.getAndIncrement();
            sessions.put(sessionId, clientId);
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            CodedOutputStream out = CodedOutputStream.newInstance(body);
            out.writeString(1, sessionId);
            out.flush();
            answer.onNext(body.toByteArray());
            answer.onCompleted();
        } catch (IOException e) {
            answer.onError(Status.INVALID_ARGUMENT.withDescription(e.getMessage()).asRuntimeException());
        }
    }

    static void ping(byte[] request, StreamObserver<byte[]> answer) {
        try {
            if (!"ping".equals(REQUEST.get())) {
                answer.onError(Status.INVALID_ARGUMENT.withDescription("x-request header must be ping").asRuntimeException());
                return;
            }
            Map<Integer, String> fields = strings(request);
            String clientId = fields.getOrDefault(1, "");
            String owner = sessions.get(fields.getOrDefault(2, ""));
            Client client = clientId.equals(owner) ? clients.get(clientId) : null;
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            CodedOutputStream out = CodedOutputStream.newInstance(body);
            out.writeEnum(1, client == null ? STATUS.get("expired") : STATUS.get(client.status()));
            if (client != null) {
                for (Map.Entry<String, String> f : client.features().entrySet()) {
                    Integer key = FEATURE_KEYS.get(f.getKey());
                    Integer status = FEATURE_STATUS.get(f.getValue());
                    if (key == null || status == null) continue;
                    ByteArrayOutputStream feature = new ByteArrayOutputStream();
                    CodedOutputStream fo = CodedOutputStream.newInstance(feature);
                    fo.writeEnum(1, key);
                    fo.writeEnum(2, status);
                    fo.flush();
                    out.writeByteArray(2, feature.toByteArray());
                }
            }
            out.flush();
            answer.onNext(body.toByteArray());
            answer.onCompleted();
        } catch (IOException e) {
            answer.onError(Status.INVALID_ARGUMENT.withDescription(e.getMessage()).asRuntimeException());
        }
    }

    static void messages(byte[] request, StreamObserver<byte[]> answer) {
        try {
            String clientId = strings(request).getOrDefault(1, "");
            if (!clients.containsKey(clientId)) {
                answer.onError(Status.PERMISSION_DENIED.withDescription("unknown client " + clientId).asRuntimeException());
                return;
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            CodedOutputStream out = CodedOutputStream.newInstance(body);
            for (Message m : messages) {
                if (!(m.client().equals("*") || m.client().equals(clientId))) continue;
                if (!delivered.add(clientId + "/" + m.id())) continue;
                ByteArrayOutputStream message = new ByteArrayOutputStream();
                CodedOutputStream mo = CodedOutputStream.newInstance(message);
                mo.writeString(1, m.id());
                mo.writeString(2, m.text());
                mo.flush();
                out.writeByteArray(1, message.toByteArray());
            }
            out.flush();
            answer.onNext(body.toByteArray());
            answer.onCompleted();
        } catch (IOException e) {
            answer.onError(Status.INVALID_ARGUMENT.withDescription(e.getMessage()).asRuntimeException());
        }
    }

    static void commands(byte[] request, StreamObserver<byte[]> answer) {
        try {
            String clientId = strings(request).getOrDefault(1, "");
            if (!clients.containsKey(clientId)) {
                answer.onError(Status.PERMISSION_DENIED.withDescription("unknown client " + clientId).asRuntimeException());
                return;
            }
            for (Command c : commands) {
                if (!(c.client().equals("*") || c.client().equals(clientId)) || answered.contains(clientId + "/" + c.id())) continue;
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                CodedOutputStream out = CodedOutputStream.newInstance(body);
                out.writeString(1, c.id());
                out.writeEnum(2, c.type());
                ByteArrayOutputStream payload = new ByteArrayOutputStream();
                CodedOutputStream po = CodedOutputStream.newInstance(payload);
                if (!c.message().isEmpty()) po.writeString(1, c.message());
                po.flush();
                out.writeByteArray(3, payload.toByteArray());
                out.flush();
                answer.onNext(body.toByteArray());
            }
            answer.onCompleted();
        } catch (IOException e) {
            answer.onError(Status.INVALID_ARGUMENT.withDescription(e.getMessage()).asRuntimeException());
        }
    }

    static void commandResponse(byte[] request, StreamObserver<byte[]> answer) {
        try {
            Map<Integer, String> fields = new LinkedHashMap<>();
            boolean success = false;
            CodedInputStream in = CodedInputStream.newInstance(request);
            for (int tag; (tag = in.readTag()) != 0; ) {
                if (tag == (4 << 3)) success = in.readBool();
                else if ((tag & 7) == 2) fields.put(tag >>> 3, in.readStringRequireUtf8());
                else in.skipField(tag);
            }
            String clientId = fields.getOrDefault(1, "");
            if (!clients.containsKey(clientId)) {
                answer.onError(Status.PERMISSION_DENIED.withDescription("unknown client " + clientId).asRuntimeException());
                return;
            }
            answered.add(clientId + "/" + fields.getOrDefault(2, ""));
            System.err.println("command " + fields.getOrDefault(2, "") + " of " + clientId + ": "
                    + (success ? "done" : "failed") + " " + fields.getOrDefault(3, ""));
            answer.onNext(new byte[0]);
            answer.onCompleted();
        } catch (IOException e) {
            answer.onError(Status.INVALID_ARGUMENT.withDescription(e.getMessage()).asRuntimeException());
        }
    }

    static void check(byte[] request, StreamObserver<byte[]> answer) {
        try {
            if (!"app-updates".equals(REQUEST.get())) {
                answer.onError(Status.INVALID_ARGUMENT.withDescription("x-request header must be app-updates").asRuntimeException());
                return;
            }
            String pkg = "", flavor = "";
            int versionCode = 0;
            java.util.List<String> abis = new java.util.ArrayList<>();
            CodedInputStream in = CodedInputStream.newInstance(request);
            for (int tag; (tag = in.readTag()) != 0; ) {
                switch (tag >>> 3) {
                    case 1 -> pkg = in.readStringRequireUtf8();
                    case 2 -> versionCode = in.readInt32();
                    case 3 -> flavor = in.readStringRequireUtf8();
                    case 6 -> abis.add(in.readStringRequireUtf8());
                    default -> in.skipField(tag);
                }
            }
            Release newest = null;
            for (Release r : releases) {
                if (r.pkg().equals(pkg) && r.flavor().equals(flavor) && r.versionCode() > versionCode
                        && (r.abi().equals("all") || abis.contains(r.abi()))
                        && (newest == null || r.versionCode() > newest.versionCode())) newest = r;
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            CodedOutputStream out = CodedOutputStream.newInstance(body);
            if (newest != null) {
                out.writeString(1, newest.pkg());
                out.writeInt32(2, newest.versionCode());
                out.writeString(3, newest.versionName());
                out.writeString(4, newest.abi());
                out.writeString(5, "http://127.0.0.1:" + httpPort + "/updates/" + newest.file());
                out.writeBool(11, newest.force());
                ByteArrayOutputStream note = new ByteArrayOutputStream();
                CodedOutputStream no = CodedOutputStream.newInstance(note);
                no.writeString(1, "en");
                no.writeString(2, newest.notes());
                no.flush();
                out.writeByteArray(12, note.toByteArray());
            }
            out.flush();
            answer.onNext(body.toByteArray());
            answer.onCompleted();
        } catch (IOException e) {
            answer.onError(Status.INVALID_ARGUMENT.withDescription(e.getMessage()).asRuntimeException());
        }
    }
}
