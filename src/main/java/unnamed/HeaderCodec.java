/*
 * Immutable registry of message decoders keyed by encoding name, built by layering one decoder
 * over a prior registry. Each layer copies the prior entries in order, drops any entry with the
 * same name, appends the new one last, and precomputes the comma-joined US-ASCII bytes of the
 * advertised names. The default chain is: empty, then gzip advertised, then identity not
 * advertised.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class HeaderCodec {

  public static final ListJoiner commaJoiner =
      ListJoiner.on(',');
  public static final HeaderCodec DEFAULT_ENCODING;

  public final Map encodings;
  public final byte[] encodedBytes;

  static {
    HeaderCodec empty = new HeaderCodec();
    GzipDecoder gzip = new GzipDecoder();
    HeaderCodec withGzip = new HeaderCodec(gzip, true, empty);
    IdentityDecoder identity = IdentityDecoder.NONE;
    DEFAULT_ENCODING = new HeaderCodec(identity, false, withGzip);
  }

  public HeaderCodec(
      MessageDecoder messageEncodingName,
      boolean messageEncodingBoolean,
      HeaderCodec prior
  ) {
    String codecName = messageEncodingName.getMessageEncoding();
    // Names are later comma-joined, so a comma inside a name would split into two names in the
    // joined list.
    Intrinsics2.checkArgument(
        "Comma is currently not allowed in message encoding",
        !codecName.contains(","));
    int nameCount = prior.encodings.size();
    // Capacity grows by one only when the name is new; replacing an existing name keeps the count.
    int capacity = !prior.encodings.containsKey(messageEncodingName.getMessageEncoding()) ? nameCount + 1 : nameCount;
    Map compressorsWithNewCompressor = new LinkedHashMap<>(capacity);
    for (DecoderEntry entry : (Collection<DecoderEntry>) prior.encodings.values()) {
      String encodingName = entry.decoder.getMessageEncoding();
      // Skipping the same name here and putting it afterwards moves a replaced decoder to the end
      // of the insertion order.
      if (!encodingName.equals(codecName)) {
        compressorsWithNewCompressor.put(encodingName, new DecoderEntry(entry.decoder, entry.advertised));
      }
    }

    compressorsWithNewCompressor.put(codecName, new DecoderEntry(messageEncodingName, messageEncodingBoolean));
    this.encodings = Collections.unmodifiableMap(compressorsWithNewCompressor);
    // Only advertised decoders are joined, so the default registry holds gzip and identity but
    // lists only gzip. The join follows HashSet iteration order, not registration order.
    HashSet nonContentEncodings = new HashSet<>(encodings.size());
    for (Map.Entry entry : (Set<Map.Entry>) encodings.entrySet()) {
      if (((DecoderEntry) entry.getValue()).advertised) {
        nonContentEncodings.add((String) entry.getKey());
      }
    }

    Set advertised = Collections.unmodifiableSet(nonContentEncodings);
    encodedBytes = commaJoiner.join(advertised).getBytes(Charset.forName("US-ASCII"));
  }

  public HeaderCodec() {
    // The base of every chain: no decoders and an empty advertised byte array.
    encodings = new LinkedHashMap<>(0);
    encodedBytes = new byte[0];
  }
}
