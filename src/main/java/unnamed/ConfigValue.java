package unnamed;

import com.google.protobuf.Internal;

/** The kind of a SystemInfoProvider entry (the maker's message enum, in no file; the constants it names). */
public enum ConfigValue implements Internal.EnumLite {
    RAM(0),
    INTERNAL(1),
    EXTERNAL(2);

    private final int value;

    ConfigValue(int value) {
        this.value = value;
    }

    @Override
    public int getNumber() {
        return value;
    }
}
