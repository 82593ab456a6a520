/*
 * Enumerates three interaction states: not set, editing and moving.
 */
package unnamed;

public enum InteractionState {
   NOT_SET,
   EDIT,
   MOVING;
}
