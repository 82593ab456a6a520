/*
 * Reports whether the long held in the shared reference is above zero.
 */
package unnamed

import kotlin.jvm.internal.Ref

internal suspend fun positiveDiffCheck(diff: Ref.LongRef): Boolean = diff.element > 0L
