/*
 * Operations on message objects: create, parse from a byte range with a state object, merge,
 * write, size, compare, hash, check initialisation and make immutable.
 */
package unnamed;

public interface ProtoSchema {
   void makeImmutable(Object message);

   int getSerializedSize(Object message);

   void mergeInto(Object message, Object other);

   void writeTo(Object message, MessageWriter writer);

   boolean messagesEqual(Object message, Object other);

   void parseFrom(Object message, byte[] bytes, int start, int end, ItemState2 state);

   boolean isInitialized(Object message);

   ProtoMessage newInstance();

   int hashMessage(Object message);
}
