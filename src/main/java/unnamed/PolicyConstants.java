package unnamed;

/** The constant FunctionMapper kind 20 reads before it asks the system's "policy_control" setting. */
public final class PolicyConstants {
    public static final int value = 0;
}
