/*
 * Single-method callback interface that receives one untyped result object.
 */
package unnamed;

public interface ResultCallback {
    public void onResult(Object result);
}
