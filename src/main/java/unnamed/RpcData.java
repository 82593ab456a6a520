package unnamed;

import android.os.Bundle;
import android.os.Message;

import com.fasterxml.jackson.core.JsonProcessingException;

import java.util.Optional;
import java.util.function.Consumer;

public final class RpcData {

  /**
   * One codec shared by all instances and messages.
   */
  public static final JsonCodec MAPPER = new JsonCodec();

  public final Bundle bundle;

  public RpcData(final Bundle bundle) {
    this.bundle = bundle;
  }

  /**
   * Consume data from a {@link Message}, and possibly deserialize it into an expected DTO.
   *
   * @param message An incoming RPC message.
   * @param klass The class to decode into.
   * @param consumer The consumer that will consume the decoded data.
   *
   * @throws NullPointerException If the message's data bundle is {@code null}.
   */
  public static <T> void consumeFromMessage(final Message message, final Class<T> klass,
      final Consumer<? super T> consumer) {
    Bundle data = message.getData();
    if (data == null) {
      throw new NullPointerException("bundle is marked non-null but is null");
    }
    // The consumer is not called when decoding yields nothing.
    new RpcData(data).decode(klass).ifPresent(consumer);
  }

  /**
   * Stores the JSON encoding of the DTO in this RPC data object's bundle, or null if an error
   * occurs during the encoding.
   *
   * @param dto The DTO object that will be stored as JSON.
   */
  public void encode(final Object dto) {
    // Stored and read under the key "data". encode and decode must use the same key.
    String json;
    try {
      json = MAPPER.objectMapper.writeValueAsString(dto);
    } catch (JsonProcessingException e) {
      Log2.logger.logError(e, "message: %s", new Object[]{e.getMessage()});
      // On a failed encoding, null is stored, so a later decode logs and returns empty.
      json = null;
    }
    bundle.putString("data", json);
  }

  /**
   * Try to deserialize this RPC data object into an instance of {@code klass}.
   *
   * @param klass The desired class.
   *
   * @return The decoded object, or empty if the data is missing or cannot be parsed.
   */
  public Optional decode(final Class klass) {
    String jsonString = bundle.getString("data");
    Object value;
    try {
      if (jsonString != null) {
        // A JSON literal null also decodes to null and so gives an empty result.
        value = MAPPER.objectMapper.readValue(jsonString, klass);
      } else {
        Log2.logger.log("Value of class %s is null", new Object[]{klass});
        value = null;
      }
    } catch (JsonProcessingException e) {
      Log2.logger.logError(e, "message: %s", new Object[]{e.getMessage()});
      value = null;
    }
    return Optional.ofNullable(value);
  }

  @Override
  public boolean equals(final Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof RpcData)) {
      return false;
    }
    RpcData other = (RpcData) o;
    Bundle thisBundle = this.bundle;
    Bundle otherBundle = other.bundle;
    // Equality rests only on the bundles, as Bundle.equals defines it.
    if (thisBundle == null ? otherBundle != null : !thisBundle.equals(otherBundle)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    Bundle thisBundle = this.bundle;
    // A null bundle hashes to 59 + 43 = 102.
    return 59 + (thisBundle == null ? 43 : thisBundle.hashCode());
  }

  @Override
  public String toString() {
    return "RpcData(bundle=" + bundle + ")";
  }
}
