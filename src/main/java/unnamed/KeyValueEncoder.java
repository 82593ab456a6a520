/*
 * Stateless shared encoder that writes a KeyValue's key and then its value into an encoding
 * context, under the fields "key" and "value".
 */
package unnamed;

import java.io.IOException;

public final class KeyValueEncoder implements ObjectEncoderFor {
  public static final KeyValueEncoder INSTANCE = new KeyValueEncoder();
  public static final EncodingField KEY_DESCRIPTOR = EncodingField.of("key");
  public static final EncodingField VALUE_DESCRIPTOR = EncodingField.of("value");

  @Override
  public final void encode(Object source, Object context) throws IOException {
    AppMessageBuilders appMessageBuilders = (AppMessageBuilders) source;
    EncodingContext encodingContext = (EncodingContext) context;
    // The source must really be a KeyValue; any other builder type throws ClassCastException here.
    KeyValue keyValue = (KeyValue) appMessageBuilders;
    encodingContext.add(KEY_DESCRIPTOR, keyValue.key);
    encodingContext.add(VALUE_DESCRIPTOR, keyValue.value);
  }
}
