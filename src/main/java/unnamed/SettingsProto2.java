/*
 * Message type with an int field, two string fields and a nested settings field. Its default
 * instance is created and registered with the zdc base when the class is initialized. The base
 * then queries p with method codes to get the other objects it needs.
 */
package unnamed;

public final class SettingsProto2 extends zdc {
    private static final SettingsProto2 DEFAULT_INSTANCE;
    // Field names are resolved reflectively by the message schema.
    private int zzd;
    private SettingsDetails zzg;
    private String zze = "";
    private String zzf = "";

    static {
        SettingsProto2 settingsProto2 = new SettingsProto2();
        DEFAULT_INSTANCE = settingsProto2;
        zdc.m(SettingsProto2.class, settingsProto2);
    }

    public static SettingsProto2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object p(int i) {
        // Codes are shifted down by one: code 1 returns byte 1, 3 a schema object, 4 a new empty
        // instance, 5 a builder and 6 the default instance; any other code returns null.
        int method = i - 1;
        if (method == 0) {
            return (byte) 1;
        }
        if (method == 2) {
            Object[] objArr = {"", "", "", ""};
            SettingsProto2 settingsProto2 = DEFAULT_INSTANCE;
            return new mfc(settingsProto2, "", objArr);
        }
        if (method == 3) {
            return new SettingsProto2();
        }
        if (method == 4) {
            return new MessageBuilder(6, (Object) null);
        }
        if (method != 5) {
            return null;
        }
        return DEFAULT_INSTANCE;
    }
}
