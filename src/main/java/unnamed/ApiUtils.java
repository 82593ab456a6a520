/*
 * Builds stream commands from link responses, picks the second device ID sent to the server, and
 * computes a nested SHA-1 request signature. The three static methods share no state and can be
 * called in any order.
 */
package unnamed;

public final class ApiUtils {
    public static final StreamCommand parseStreamLink(Link response) {
        StreamCommand command;
        // A null or empty error string counts as success. Any non-empty error logs the whole
        // response and returns null, so callers must treat null as "no stream".
        if (response.error != null && !response.error.isEmpty()) {
            Log2.log.warn("invalid stream link response: %s", response);
            command = null;
        } else {
            command = StreamCommand.create(response.cmd, StreamType.CHANNEL_STREAM);
        }
        return command;
    }

    /**
     * The deviceId field is only required to be non-null; its value is never returned. With
     * deviceId2 "EMPTY" the result is "". With deviceId2 "" the result is a hash of serialNumber.
     * Any other deviceId2 is returned unchanged.
     */
    public static String resolveDeviceId(EpgSettings portal) {
        Intrinsics2.checkNotNullParameter(portal, "portal");
        // The null checks run in the order deviceId, deviceId2, serialNumber. A missing
        // serialNumber throws even when deviceId2 already has a usable value.
        if (portal.deviceId == null) {
            throw new IllegalStateException("Device ID not set in server configuration".toString());
        }
        String deviceId2 = portal.deviceId2;
        if (deviceId2 == null) {
            throw new IllegalStateException("Device ID 2 not set in server configuration".toString());
        }
        String serialNumber = portal.serialNumber;
        if (serialNumber == null) {
            throw new IllegalStateException("Required value was null.".toString());
        }
        if (Intrinsics2.areEqual("EMPTY", deviceId2)) {
            deviceId2 = "";
        } else if (deviceId2.length() == 0) {
            deviceId2 = TextUtils2.deviceIdHash(serialNumber);
            Intrinsics2.checkNotNullExpressionValue(deviceId2, "{\n                      \u2026ac)\n                    }");
        }
        return deviceId2;
    }

    public static String signRequest(String data1, String data2) {
        Intrinsics2.checkNotNullParameter(data1, "data1");
        Intrinsics2.checkNotNullParameter(data2, "data2");
        // The result is sha1(sha1(sha1(data1) + fixed key) + data2). data1 is hashed on its own
        // first, and data2 is appended only at the outer level, so swapping the arguments gives a
        // different signature.
        String result = TextUtils2.sha1Hex(
            TextUtils2.sha1Hex(
                TextUtils2.sha1Hex(data1) + "YOUR_SERVER_AUTH_KEY"
            ) + data2
        );
        Intrinsics2.checkNotNullExpressionValue(result, "sha1(\n                Ut\u2026  ) + data2\n            )");
        return result;
    }
}
