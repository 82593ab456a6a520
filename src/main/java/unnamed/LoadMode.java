/*
 * Three load modes, whose ordinals follow declaration order: BLOCKING 0, FUTURE 1, ASYNC 2.
 */
package unnamed;

public enum LoadMode {
    BLOCKING,
    FUTURE,
    ASYNC
}
