package unnamed;

/** A warning attached to a recording task that did not fail. */
public enum WarningCode {
    NO_WARNING
}
