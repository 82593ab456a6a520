package unnamed;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.util.List;

public final class AppVersionInfo extends GeneratedMessageLite<AppVersionInfo, AppVersionInfo.Builder> implements MessageLiteOrBuilder {

    public static final int CATEGORY_ID_FIELD_NUMBER = 7;
    private static final AppVersionInfo DEFAULT_INSTANCE;
    public static final int FLAVOR_FIELD_NUMBER = 3;
    public static final int MAC_FIELD_NUMBER = 5;
    public static final int PACKAGE_NAME_FIELD_NUMBER = 1;
    private static volatile Parser PARSER;
    public static final int SUPPORTED_ABI_FIELD_NUMBER = 6;
    public static final int VERSION_CODE_FIELD_NUMBER = 2;
    private int versionCode_;
    private String packageName_ = "";
    private String flavor_ = "";
    private String mac_ = "";
    private Internal.ProtobufList supportedAbi_ = GeneratedMessageLite.emptyProtobufList();
    private int categoryId_;

    static {
        AppVersionInfo appVersionInfo = new AppVersionInfo();
        DEFAULT_INSTANCE = appVersionInfo;
        GeneratedMessageLite.registerDefaultInstance(AppVersionInfo.class, appVersionInfo);
    }

    public static void addAllSupportedAbi(AppVersionInfo appVersionInfo, List list) {
        Internal.ProtobufList listCopy = appVersionInfo.supportedAbi_;
        if (!listCopy.isModifiable()) {
            appVersionInfo.supportedAbi_ = GeneratedMessageLite.mutableCopy(listCopy);
        }
        AbstractMessageLite.addAll(list, appVersionInfo.supportedAbi_);
    }

    public static void setFlavor(AppVersionInfo appVersionInfo) {
        appVersionInfo.getClass();
        appVersionInfo.flavor_ = "nimbus";
    }

    public static void setMac(AppVersionInfo appVersionInfo, String mac) {
        appVersionInfo.getClass();
        mac.getClass();
        appVersionInfo.mac_ = mac;
    }

    public static void setPackageName(AppVersionInfo appVersionInfo) {
        appVersionInfo.getClass();
        appVersionInfo.packageName_ = "com.nimbus.iptv";
    }

    public static void setVersionCode(AppVersionInfo appVersionInfo) {
        appVersionInfo.versionCode_ = 884;
    }

    public static AppVersionInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new AppVersionInfo();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] fields = {"packageName_", "versionCode_", "flavor_", "mac_", "supportedAbi_", "categoryId_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0006\u0000\u0000\u0001\u0007\u0006\u0000\u0001\u0000\u0001\u0208\u0002\u0004\u0003\u0208\u0005\u0208\u0006\u021a\u0007\f", fields);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser markerInterface = PARSER;
                if (markerInterface == null) {
                    synchronized (AppVersionInfo.class) {
                        markerInterface = PARSER;
                        if (markerInterface == null) {
                            markerInterface = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = markerInterface;
                        }
                    }
                }
                return markerInterface;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    /** The request's builder, under the setters UpdateManager calls. */
    public static final class Builder extends GeneratedMessageLite.Builder<AppVersionInfo, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public void setPlatform() {
            copyOnWrite();
            AppVersionInfo.setPackageName(instance);
        }

        public void setBuildVariant() {
            copyOnWrite();
            AppVersionInfo.setFlavor(instance);
        }

        public void setVersionCode() {
            copyOnWrite();
            AppVersionInfo.setVersionCode(instance);
        }

        public void addAllSupportedAbis(List abis) {
            copyOnWrite();
            AppVersionInfo.addAllSupportedAbi(instance, abis);
        }

        public void setMacAddress(String mac) {
            copyOnWrite();
            AppVersionInfo.setMac(instance, mac);
        }
    }
}
