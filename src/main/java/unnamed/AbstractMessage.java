/*
 * Gives lite messages a serialized size that a SizeSchema computes once and that is then cached on
 * the message, plus a field for caching the hash code.
 */
package unnamed;

public abstract class AbstractMessage implements LiteMessage {
   protected int memoizedHashCode = 0;

   public final int serializedSize(SizeSchema schema) {
      // The cast requires every subclass to be a GeneratedLiteMessage; any other subclass throws
      // ClassCastException here.
      GeneratedLiteMessage message = (GeneratedLiteMessage)this;
      int cached = message.memoizedSerializedSize;
      int size = cached;
      // -1 marks a size that has not been computed yet
      if (cached == -1) {
         size = schema.computeSize(this);
         message.memoizedSerializedSize = size;
      }

      return size;
   }
}
