package unnamed;

import java.io.IOException;

/**
 * Writes map entries with the key as field 1 and the value as field 2.
 */
public final class MapEntryCodec {
  public final Object defaultKey;
  public final Object value;
  public final MapEntry entry;

  public MapEntryCodec(FieldType keyType, FieldType valueType, Object value) {
    entry = new MapEntry(keyType, "", valueType, value);
    defaultKey = "";
    this.value = value;
  }

  public static int computeSerializedSize(MapEntry entry, Object key, Object value) {
    return FieldCodec.computeSerializedSize((FieldType) entry.keyType, 1, key)
        + FieldCodec.computeSerializedSize((FieldType) entry.valueType, 2, value);
  }

  /** Serializes a map entry directly, without tags. */
  public static void writeTo(CodedOutput output, MapEntry entry, Object key, Object value)
      throws IOException {
    FieldCodec.writeField(output, (FieldType) entry.keyType, 1, key);
    FieldCodec.writeField(output, (FieldType) entry.valueType, 2, value);
  }
}
