/*
 * Callback that receives a result together with a ClockedScheduler.
 */
package unnamed;

public interface OnResultListener {
    public abstract void onResult(Object result, ClockedScheduler scheduler);
}
