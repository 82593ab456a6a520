/*
 * Invoking it with a SuccessResult only reads Log2.instance.
 */
package unnamed

internal class PlaceholderCoroutine() {
    operator fun invoke(bu: SuccessResult) {
        Log2.instance
    }

}
