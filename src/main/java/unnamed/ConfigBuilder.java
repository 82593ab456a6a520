package unnamed;

public final class ConfigBuilder extends GeneratedBuilder implements BuilderOwner {

	/**
	 * Constructs a new builder.
	 */
	public ConfigBuilder() {
		// Starts from ConfigMessage's default instance.
		super(ConfigMessage.getDefaultInstance());
	}

	public final void setDurationMillis(final long value) {
		// Every setter calls copyOnWrite before writing into instance. New setters must keep that
		// order.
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
