/*
 * Interface for an object that has a name and a settable HolderCallback.
 */
package unnamed;

public abstract interface ValueHolder2
{
  public abstract String getName();
  
  public abstract void setCallback(HolderCallback callback);
}
