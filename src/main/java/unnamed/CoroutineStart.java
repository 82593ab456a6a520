/*
 * Four start modes; their declaration order fixes the ordinals 0 to 3.
 */
package unnamed;

public enum CoroutineStart {
    DEFAULT,
    LAZY,
    ATOMIC,
    UNDISPATCHED;
}
