/*
 * Callback contract that receives a ReferenceHolder2 event through onEvent.
 */
package unnamed;

public interface EventListener {
    void onEvent(ReferenceHolder2 event);
}
