package unnamed;

/** A holder of one configuration value (FunctionMapper kind 2 maps a holder to its value). */
public final class ConfigHolder {
    public Object value;
}
