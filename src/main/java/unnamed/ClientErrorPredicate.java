package unnamed;

public final class ClientErrorPredicate implements i65 {
    public static final ClientErrorPredicate INSTANCE = new ClientErrorPredicate();

    // true for the numbers that map to a known reason
    @Override
    public final boolean a(int i) {
        v47 reason;
        // Only 0 and 1 map to a reason. Every other value, including negatives, gives false.
        if (i == 0) {
            reason = v47.NETWORK_CLIENT_ERROR_REASON_UNKNOWN;
        } else {
            reason = i != 1 ? null : v47.GENERIC_CLIENT_ERROR;
        }
        return reason != null;
    }
}
