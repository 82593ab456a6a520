package unnamed;

/** The key a MAC portal's handshake is signed with (ResultMapper2 kind 1: StalkerBaseProvider.deviceKeys). */
public final class DeviceKeys {
    public final String key;

    public DeviceKeys(String key) {
        this.key = key;
    }
}
