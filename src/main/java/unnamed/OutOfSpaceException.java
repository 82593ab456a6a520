/*
 * IOException signalling that a write into a fixed-size byte array ran past its end, optionally
 * carrying the index error as its cause.
 */
package unnamed;

import java.io.IOException;

public final class OutOfSpaceException
  extends IOException
{
  public OutOfSpaceException()
  {
    super("CodedOutputStream was writing to a flat byte array and ran out of space.");
  }
  
  public OutOfSpaceException(String message, IndexOutOfBoundsException cause)
  {
    // String.valueOf turns a null message into the text null.
    super("CodedOutputStream was writing to a flat byte array and ran out of space.: ".concat(String.valueOf(message)), cause);
  }
  
  public OutOfSpaceException(IndexOutOfBoundsException cause)
  {
    super("CodedOutputStream was writing to a flat byte array and ran out of space.", cause);
  }
}
