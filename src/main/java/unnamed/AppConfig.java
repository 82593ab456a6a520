package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class AppConfig extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int ABI_FIELD_NUMBER = 5;
    public static final int APP_ID_FIELD_NUMBER = 1;
    private static final AppConfig DEFAULT_INSTANCE = new AppConfig();
    public static final int DEBUG_FIELD_NUMBER = 8;
    public static final int FLAVOR_FIELD_NUMBER = 2;
    public static final int LAUNCHER_APP_ID_FIELD_NUMBER = 10;
    public static final int LOCALE_FIELD_NUMBER = 9;
    private static volatile Parser PARSER = null;
    public static final int VERSION_CODE_FIELD_NUMBER = 3;
    public static final int VERSION_NAME_FIELD_NUMBER = 4;
    private String appId_ = "";
    private String abi_;
    private boolean debug_;
    private String flavor_ = "";
    private String launcherAppId_;
    private String locale_;
    private int versionCode_;
    private String versionName_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(AppConfig.class, DEFAULT_INSTANCE);
    }

    public AppConfig() {
        this.abi_ = "";
        this.locale_ = "";
        this.launcherAppId_ = "";
    }

    public static void setAbi(AppConfig appConfig, String abi) {
        appConfig.getClass();
        abi.getClass();
        appConfig.abi_ = abi;
    }

    public static void setDefaultAppId(AppConfig appConfig) {
        appConfig.getClass();
        appConfig.appId_ = "com.example.iptv";
    }

    public static void clearDebug(AppConfig appConfig) {
        appConfig.debug_ = false;
    }

    public static void setDefaultFlavor(AppConfig appConfig) {
        appConfig.getClass();
        appConfig.flavor_ = "example";
    }

    public static void setLauncherAppId(AppConfig appConfig, String launcherAppId) {
        appConfig.getClass();
        appConfig.launcherAppId_ = launcherAppId;
    }

    public static void setLocale(AppConfig appConfig, String locale) {
        appConfig.getClass();
        locale.getClass();
        appConfig.locale_ = locale;
    }

    public static void setDefaultVersionCode(AppConfig appConfig) {
        appConfig.versionCode_ = 884;
    }

    public static void setDefaultVersionName(AppConfig appConfig) {
        appConfig.getClass();
        appConfig.versionName_ = "5.0.884";
    }

    public static AppConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SettingsBuilder newBuilder() {
        return (SettingsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        Parser parser;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new AppConfig();
            case NEW_BUILDER:
                return new SettingsBuilder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(AppConfig.DEFAULT_INSTANCE, "\u0000\u0008\u0000\u0000\u0001\n\u0008\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u000b\u0004\u0208\u0005\u0208\u0008\u0007\t\u0208\n\u0208", new Object[]{"appId_", "flavor_", "versionCode_", "versionName_", "abi_", "debug_", "locale_", "launcherAppId_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                parser = PARSER;
                if (parser == null) {
                    synchronized (AppConfig.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            AppConfig.PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
