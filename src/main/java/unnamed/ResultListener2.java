/*
 * Callback with one method that receives a ListenerEvent.
 */
package unnamed;

public interface ResultListener2 {
	public abstract void onEvent(ListenerEvent event);
}
