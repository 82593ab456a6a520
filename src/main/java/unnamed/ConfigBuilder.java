/*
 * Builds ConfigMessage instances starting from the default instance. Each setter calls copyOnWrite
 * first, so a message already built from this builder is left unchanged, then passes the value to
 * a static apply method on ConfigMessage.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ConfigBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

	/**
	 * Constructs a new builder.
	 */
	public ConfigBuilder() {
		super(ConfigMessage.getDefaultInstance());
	}

	public final void setDurationMillis(final long value) {
		copyOnWrite();
		ConfigMessage.applyDurationMillis((ConfigMessage)instance, value);
	}

	public final void setOffsetMillis(final long value) {
		copyOnWrite();
		ConfigMessage.applyOffsetMillis((ConfigMessage)instance, value);
	}

	public final void setConfig(final ConfigValue config) {
		copyOnWrite();
		ConfigMessage.applyConfig((ConfigMessage)instance, config);
	}

}
