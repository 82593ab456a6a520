package unnamed;

/*
 * What ImageTargetHelper's kinds name where no file holds it (written, from its members only; nothing else in
 * the first commit calls them).
 */

/** A kind with no member of its own. */
interface ActionHandler {
}

/** Hears an {@link Event}. */
interface EventHandler {
    void invoke(Object event);
}

/** Lists the permissions that a feature needs. */
interface PermissionProvider {
    Permission[] getRequiredPermissions();
}

/** A permission a feature asks for. */
final class Permission {
}

/** A stream's id. */
final class StreamData {
    private final String streamId;

    StreamData(String streamId) {
        this.streamId = streamId;
    }

    String getStreamId() {
        return streamId;
    }
}

/** A stream's id with the connections its account allows and has open. */
final class StreamConnectionInfo {
    final String streamId;
    final int maxConnections;
    final int activeConnections;

    StreamConnectionInfo(String streamId, int maxConnections, int activeConnections) {
        this.streamId = streamId;
        this.maxConnections = maxConnections;
        this.activeConnections = activeConnections;
    }
}

/** The options of a request message (RequestBuilder2.setOptions); no file reads a field of it. */
final class RequestOptions {
}
