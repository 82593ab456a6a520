package unnamed;

import java.io.IOException;

/**
 * Thrown when a {@link CodedOutputStream} was writing to a flat byte array and ran
 * out of space.
 */
public final class OutputOverflowException extends IOException {
  /**
   * Fixed so that serialized forms stay compatible.
   */
  private static final long serialVersionUID = -6947486886997889499L;
  private static final String MESSAGE =
      "CodedOutputStream was writing to a flat byte array and ran out of space.";

  /**
   * The cause keeps the original index error in the stack trace; the caller's detail follows the
   * fixed text.
   */
  public OutputOverflowException(final String message, final IndexOutOfBoundsException cause) {
    super(MathUtil.concat(MESSAGE + ": ", message), cause);
  }

  public OutputOverflowException() {
    super(MESSAGE);
  }

  public OutputOverflowException(final IndexOutOfBoundsException cause) {
    super(MESSAGE, cause);
  }
}
