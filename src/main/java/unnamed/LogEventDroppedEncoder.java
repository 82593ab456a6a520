/*
 * Writes a LogEventDropped record through an EncoderContext as two fields. Each field is described
 * by an EncoderField whose properties carry a ProtoField tag.
 */
package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;

public final class LogEventDroppedEncoder implements ObjectEncoderFor {

  public static final LogEventDroppedEncoder INSTANCE = new LogEventDroppedEncoder();

  public static final EncoderField eventsDroppedCountDescriptor;
  public static final EncoderField reasonDescriptor;

  static {
    // Each descriptor stores its ProtoField under the ProtoFieldAnnotation.class key in an
    // unmodifiable copy of the map. The count gets tag 1 and the reason gets tag 3, so tag 2 is
    // never written here.
    ProtoFieldBuilder countBuilder = ProtoFieldBuilder.builder();
    countBuilder.tag = 1;
    ProtoField countField = countBuilder.build();
    HashMap countProperties = new HashMap<>();
    countProperties.put(ProtoFieldAnnotation.class, countField);
    eventsDroppedCountDescriptor = new EncoderField(
        Collections.unmodifiableMap(new HashMap<>(countProperties)), "eventsDroppedCount");
    ProtoFieldBuilder reasonBuilder = ProtoFieldBuilder.builder();
    reasonBuilder.tag = 3;
    ProtoField reasonField = reasonBuilder.build();
    HashMap reasonProperties = new HashMap<>();
    reasonProperties.put(ProtoFieldAnnotation.class, reasonField);
    reasonDescriptor = new EncoderField(
        Collections.unmodifiableMap(new HashMap<>(reasonProperties)), "reason");
  }

  @Override
  public void encode(final Object value, final Object ctx) throws IOException {
    // The casts throw ClassCastException if the value or context has another type.
    LogEventDropped event = (LogEventDropped) value;
    EncoderContext encoderContext = (EncoderContext) ctx;
    // The count goes through addLong, while the reason goes through the generic add.
    encoderContext.addLong(eventsDroppedCountDescriptor, event.eventsDroppedCount);
    encoderContext.add(reasonDescriptor, event.reason);
  }
}
