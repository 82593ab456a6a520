/*
 * Two-state check mark. Declaration order makes UNCHECKED ordinal 0 and CHECKED ordinal 1.
 */
package unnamed;

public enum CheckState {
   UNCHECKED,
   CHECKED;
}
