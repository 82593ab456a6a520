/*
 * Declares the operations a schema performs on untyped message objects: merging, freezing,
 * equality and hashing, creating instances, sizing, writing, and parsing from either a byte range
 * or a ProtoReader.
 */
package unnamed;

import java.io.IOException;

public interface MessageSchema2 {
   void mergeFields(Object message, Object other);

   void makeImmutable(Object message);

   boolean isInitialized(Object message);

   boolean valuesEqual(Object message, Object other);

   int computeHash(Object message);

   Object newInstance();

   int serializedSize(Object message);

   void mergeFromBytes(Object message, byte[] data, int offset, int limit, ItemState2 state) throws ProtoParseException;

   void writeTo(Object message, RateLimiter2 writer) throws IOException;

   void mergeFromReader(Object message, ProtoReader reader, ProtoExtensionRegistry extensionRegistry) throws ProtoParseException;
}
