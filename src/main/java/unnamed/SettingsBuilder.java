/*
 * A protobuf-lite builder that starts from the default AppConfig. Each method calls copyOnWrite
 * and then hands this.instance to one static AppConfig mutator, either with the given value or
 * with no value for the clear-style methods. When several methods touch the same field, the last
 * call wins.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for {@link AppConfig}.
 */
public final class SettingsBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public SettingsBuilder() {
        super(AppConfig.getDefaultInstance());
    }

    public final void setServerName(String value) {
        // copyOnWrite must come first so the mutation lands on the builder's private copy and not
        // on the default instance or a previously built message.
        copyOnWrite();
        AppConfig.setAbi((AppConfig) this.instance, value);
    }

    public final void clearServerName() {
        copyOnWrite();
        AppConfig.setDefaultAppId((AppConfig) this.instance);
    }

    public final void clearEnabled() {
        copyOnWrite();
        AppConfig.clearDebug((AppConfig) this.instance);
    }

    public final void clearMode() {
        copyOnWrite();
        AppConfig.setDefaultFlavor((AppConfig) this.instance);
    }

    public final void setHost(String value) {
        copyOnWrite();
        AppConfig.setLauncherAppId((AppConfig) this.instance, value);
    }

    public final void setPassword(String value) {
        copyOnWrite();
        AppConfig.setLocale((AppConfig) this.instance, value);
    }

    public final void clearPassword() {
        copyOnWrite();
        AppConfig.setDefaultVersionCode((AppConfig) this.instance);
    }

    public final void clearFlag() {
        copyOnWrite();
        AppConfig.setDefaultVersionName((AppConfig) this.instance);
    }
}
