/*
 * Abstract unchecked IllegalStateException base that either has no cause or wraps a given cause.
 */
package unnamed;

public abstract class BaseIllegalStateException
  extends IllegalStateException
{
  private static final long serialVersionUID = -6096755460680899745L;
  
  public BaseIllegalStateException() {}
  
  public BaseIllegalStateException(Throwable paramThrowable)
  {
    super(paramThrowable);
  }
}
