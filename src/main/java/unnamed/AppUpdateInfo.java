package unnamed;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class AppUpdateInfo extends GeneratedMessageLite<AppUpdateInfo, AppUpdateInfo.Builder> implements MessageLiteOrBuilder {
    public static final int ABI_FIELD_NUMBER = 4;
    public static final int DOWNLOAD_URL_FIELD_NUMBER = 5;
    public static final int FORCE_UPDATE_FIELD_NUMBER = 11;
    public static final int PACKAGE_NAME_FIELD_NUMBER = 1;
    private static volatile Parser PARSER = null;
    public static final int RELEASE_NOTES_FIELD_NUMBER = 12;
    public static final int VERSION_CODE_FIELD_NUMBER = 2;
    public static final int VERSION_NAME_FIELD_NUMBER = 3;
    private static final AppUpdateInfo DEFAULT_INSTANCE;
    private String abi_ = "";
    private String downloadUrl_ = "";
    private boolean forceUpdate_;
    private String packageName_ = "";
    private Internal.ProtobufList releaseNotes_;
    private int versionCode_;
    private String versionName_ = "";

    public AppUpdateInfo() {
        releaseNotes_ = GeneratedMessageLite.emptyProtobufList();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke METHOD, Object obj, Object obj2) {
        switch (METHOD) {
            case NEW_MUTABLE_INSTANCE:
                return new AppUpdateInfo();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objArr = new Object[]{"packageName_", "versionCode_", "versionName_", "abi_", "downloadUrl_", "forceUpdate_", "releaseNotes_", LocalizedText.class};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0007\u0000\u0000\u0001\f\u0007\u0000\u0001\u0000\u0001\u0208\u0002\u0004\u0003\u0208\u0004\u0208\u0005\u0208\u000b\u0007\f\u001b", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser markerInterface = PARSER;
                if (markerInterface == null) {
                    synchronized (AppUpdateInfo.class) {
                        markerInterface = PARSER;
                        if (markerInterface == null) {
                            markerInterface = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER  = markerInterface;
                        }
                    }
                }
                return markerInterface;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final int getVersionCode() {
        return this.versionCode_;
    }

    public final String getDownloadUrl() {
        return this.downloadUrl_;
    }

    public final int getReleaseNotesCount() {
        return this.releaseNotes_.size();
    }

    public final LocalizedText getReleaseNotes() {
        return (LocalizedText) this.releaseNotes_.get(0);
    }

    public final boolean getForceUpdate() {
        return this.forceUpdate_;
    }

    static {
        AppUpdateInfo appUpdateInfo = new AppUpdateInfo();
        DEFAULT_INSTANCE = appUpdateInfo;
        GeneratedMessageLite.registerDefaultInstance(AppUpdateInfo.class, appUpdateInfo);
    }

    public static AppUpdateInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<AppUpdateInfo, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
