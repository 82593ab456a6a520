/*
 * Callback interface with one notification for finishing and one for a status change that carries
 * an int code.
 */
package unnamed;

public interface StatusListener {
    void onFinished();

    void onStatusChanged(int i);
}
