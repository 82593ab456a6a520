package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/** The device's Build fields in {@link SystemDetails} (the maker's message, in no file: the fields SystemInfoProvider
 * sets, numbered in that order). */
public final class DeviceModel extends GeneratedMessageLite<DeviceModel, DeviceModel.Builder> implements MessageLiteOrBuilder {
    private String model_ = "";
    private String board_ = "";
    private String device_ = "";
    private String brand_ = "";
    private String display_ = "";
    private String fingerprint_ = "";
    private String manufacturer_ = "";
    private String product_ = "";
    private String id_ = "";
    private String hardware_ = "";
    private String tags_ = "";

    private DeviceModel() {
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<DeviceModel, Builder> implements MessageLiteOrBuilder {

        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setModel(String value) {
            value.getClass();
            copyOnWrite();
            instance.model_ = value;
            return this;
        }

        public Builder setBoard(String value) {
            value.getClass();
            copyOnWrite();
            instance.board_ = value;
            return this;
        }

        public Builder setDevice(String value) {
            value.getClass();
            copyOnWrite();
            instance.device_ = value;
            return this;
        }

        public Builder setBrand(String value) {
            value.getClass();
            copyOnWrite();
            instance.brand_ = value;
            return this;
        }

        public Builder setDisplay(String value) {
            value.getClass();
            copyOnWrite();
            instance.display_ = value;
            return this;
        }

        public Builder setFingerprint(String value) {
            value.getClass();
            copyOnWrite();
            instance.fingerprint_ = value;
            return this;
        }

        public Builder setManufacturer(String value) {
            value.getClass();
            copyOnWrite();
            instance.manufacturer_ = value;
            return this;
        }

        public Builder setProduct(String value) {
            value.getClass();
            copyOnWrite();
            instance.product_ = value;
            return this;
        }

        public Builder setId(String value) {
            value.getClass();
            copyOnWrite();
            instance.id_ = value;
            return this;
        }

        public Builder setHardware(String value) {
            value.getClass();
            copyOnWrite();
            instance.hardware_ = value;
            return this;
        }

        public Builder setTags(String value) {
            value.getClass();
            copyOnWrite();
            instance.tags_ = value;
            return this;
        }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new DeviceModel();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u000b\u0000\u0000\u0001\u000b\u000b\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0208\u0008\u0208\u0009\u0208\n\u0208\u000b\u0208", new Object[] {"model_", "board_", "device_", "brand_", "display_", "fingerprint_", "manufacturer_", "product_", "id_", "hardware_", "tags_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<DeviceModel> parser = PARSER;
                if (parser == null) {
                    synchronized (DeviceModel.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<DeviceModel>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
        }
        throw new UnsupportedOperationException();
    }

    private static final DeviceModel DEFAULT_INSTANCE;

    static {
        DeviceModel defaultInstance = new DeviceModel();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(DeviceModel.class, defaultInstance);
    }

    private static volatile Parser<DeviceModel> PARSER;
}
