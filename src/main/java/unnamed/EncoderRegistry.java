/*
 * Builds one shared DataEncoder when the class loads. An encoder instance is registered for each
 * of seven types on a builder, and REGISTRY is made from copies of the builder's bindings and
 * singletons maps plus its default factory.
 */
package unnamed;

import java.util.HashMap;

public abstract class EncoderRegistry {

    public static final DataEncoder REGISTRY;

    static {
        final BindingRegistry buildStep = DataEncoder.builder();

        buildStep.getClass();
        buildStep.register(EncoderRegistry.class, ClientMetricsEncoder.INSTANCE);
        buildStep.register(ContentSection.class, ContentSectionEncoder.INSTANCE);
        buildStep.register(SessionInfo.class, SessionInfoEncoder.INSTANCE);
        buildStep.register(LogRecord.class, LogRecordEncoder.INSTANCE);
        buildStep.register(LogEvent.class, LogEventDroppedEncoder.INSTANCE);
        buildStep.register(LogRequest.class, LogRequestEncoder.INSTANCE);
        buildStep.register(TraceSpan.class, TraceSpanEncoder.INSTANCE);

        // Because the maps are copied, changes made to the builder afterwards do not reach
        // REGISTRY.
        REGISTRY = new DataEncoder(
            new HashMap<>(buildStep.bindings),
            new HashMap<>(buildStep.singletons),
            buildStep.defaultFactory);
    }

}
