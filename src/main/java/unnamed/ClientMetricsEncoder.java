/*
 * Provides one shared ObjectEncoderFor instance, which its static initializer ties to the field
 * name clientMetrics.
 */
package unnamed;

public final class ClientMetricsEncoder implements ObjectEncoderFor {
   public static final ClientMetricsEncoder INSTANCE = new ClientMetricsEncoder();

   static {
      EncoderField.of("clientMetrics");
   }

   @Override
   public final void encode(Object value, Object context) {
      ArrayGrowth.consume(value);
      EncoderContext encoderContext = (EncoderContext)context;
      throw null;
   }
}
