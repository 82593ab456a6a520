/*
 * Applies transform with curData as its receiver and returns the result.
 */
package unnamed

internal suspend fun transformValue(
    transform: suspend Any?.() -> Any?,
    curData: Any?,
): Any? {
    return transform(curData)
}
