/*
 * Immutable holder that ties a ConfigValues to a name and a label. The constructor takes the name
 * first and the label last.
 */
package unnamed;

public final class LabeledConfig {
    public final ConfigValues config;
    public final String label;
    public final String name;

    public LabeledConfig(String str, ConfigValues configValues, String str2) {
        this.name = str;
        this.config = configValues;
        this.label = str2;
    }
}
