/*
 * Callback interface that receives one CallbackResult through onResult.
 */
package unnamed;

public abstract interface ResultCallback3
{
  public abstract void onResult(CallbackResult result);
}
