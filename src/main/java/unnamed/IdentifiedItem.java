/*
 * Immutable list item that pairs a numeric id with an update kind and a message, and exposes the
 * id as its generic key.
 */
package unnamed;

public final class IdentifiedItem implements Item {
   public final long itemId;
   public final UpdateKind itemType;
   public final String message;

   public IdentifiedItem(long itemId, UpdateKind type, String message) {
      Intrinsics2.checkParameter(type, "type");
      Intrinsics2.checkParameter(message, "message");
      this.itemId = itemId;
      this.itemType = type;
      this.message = message;
   }

   @Override
   public final Object getId() {
      // The long is boxed to a Long here.
      return this.itemId;
   }
}
