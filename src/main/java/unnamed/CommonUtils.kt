/*
 * Shared static helpers: set builders, a null-aware equality check, a comparator factory for
 * SortOption, nanosecond duration formatting, twenty-item paging into result objects, and table
 * trimming that deletes in batches. The helpers are mostly independent; normalizeSet reuses
 * singletonSet, and trimTableRows must run in a coroutine because it suspends between batches.
 */
package unnamed

import android.content.Context
import java.io.IOException
import java.util.Collections
import java.util.Comparator
import kotlinx.coroutines.delay

abstract class CommonUtils {

    @Throws(IOException::class)
    abstract fun writeChunk(offset: Int, data: ByteArray, length: Int)

    companion object {
        @JvmStatic
        fun singletonSet(value: Any?): Set<Any?> {
            return Collections.singleton(value)
        }

        @JvmStatic
        fun <T> setOf(vararg elements: T): Set<Any?> {
            // Duplicates collapse into one entry, and for two or more elements the stdlib
            // conversion keeps first-seen order.
            return if (elements.isNotEmpty()) elements.toSet() else emptySet()
        }

        @JvmStatic
        fun Any?.equalsNullable(other: Any?): Boolean {
            // The identity check makes null equal null, while a null receiver with a non-null
            // other yields false.
            return this === other || (this != null && this.equals(other))
        }

        // Reports a null argument passed to the lazy property factories
        @JvmStatic
        fun throwNullArgument(index: Int) {
            val properties = arrayOfNulls<Any?>(3)
            properties[0] = "initializer"
            properties[1] = "kotlin/reflect/jvm/internal/ReflectProperties"
            // Index 1 or 2 names lazySoft and any other index names lazy; the method never returns
            // normally.
            properties[2] = if (index != 1 && index != 2) "lazy" else "lazySoft"
            throw IllegalArgumentException(
                String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", *properties)
            )
        }

        @JvmStatic
        fun sortComparator(sortOption: SortOption): Comparator<Any?> {
            // Every branch, UNSORTED included, is reversed when isSortReverse (ascending) is false.
            var comparator: Comparator<Any?>
            // Sort orders not matched below, such as SORT_BY_NUMBER, fall to the else branch.
            when (sortOption.sortOrder) {
                SortOrder.SORT_BY_NAME -> {
                    comparator = Comparator.comparing(ConvertingFunction(2, NameSelector) as java.util.function.Function<Any?, String>)
                }
                SortOrder.SORT_BY_DATE -> {
                    // nullsLast places null dates after all others, but after the reversal below
                    // they come first instead.
                    comparator = Comparator.comparing(
                        ConvertingFunction(1, DateSelector),
                        Comparator.nullsLast(naturalOrder<Comparable<Any>>() as Comparator<Any>)
                    )
                }
                SortOrder.UNSORTED -> {
                    comparator = ConfigKey(2)
                }
                else -> {
                    comparator = Comparator.comparing(ConvertingFunction(3, DefaultSelector) as java.util.function.Function<Any?, String>)
                }
            }
            if (!sortOption.isSortReverse) {
                comparator = comparator.reversed()
            }
            return comparator
        }

        @JvmStatic
        fun formatDuration(duration: Long): String {
            // Input is in nanoseconds and rounds half away from zero. The thresholds sit at 999.5
            // so rounding never yields 1000 of a smaller unit. For example, 1,234,567 gives
            // (1234567+500000)/1000000 = 1, padded to "  1 ms", and -1,500 gives (-1500-500)/1000
            // = -2 µs. Seconds carry a trailing space so they match the width of the two-letter
            // units, and "%6s" pads shorter values but never truncates.
            return "%6s".format(
                when {
                    duration <= -999500000L -> "${(duration - 500000000) / 1000000000} s "
                    duration <= -999500L -> "${(duration - 500000) / 1000000} ms"
                    duration <= 0 -> "${(duration - 500) / 1000} µs"
                    duration < 999500L -> "${(duration + 500) / 1000} µs"
                    duration < 999500000L -> "${(duration + 500000) / 1000000} ms"
                    else -> "${(duration + 500000000) / 1000000000} s "
                }
            )
        }

        // Whitespace here means any character up to ' ', as in java.lang.String.trim
        @JvmStatic
        fun String?.isNullOrBlank(): Boolean =
            this == null || this.trim { it <= ' ' }.isEmpty()

        // A scale of exactly 1.3 counts as large.
        @JvmStatic
        fun isLargeFontScale(context: Context): Boolean =
            context.getResources().getConfiguration().fontScale >= 1.3f

        @JvmStatic
        fun getPage(page: Int, list: List<Any?>): VodPageResult {
            // Page is zero-based. Page 2 of 45 items drops 40 and returns the last 5, a page past
            // the end gives an empty slice, and a negative page makes drop throw
            // IllegalArgumentException.
            return VodPageResult(
                list.size,
                20,
                list.drop(page * 20).take(20),
            )
        }

        @JvmStatic
        fun getPagedSlice(page: Int, list: List<Any?>): PagedSliceResult {
            // Same twenty-item paging as getPage, returned as a PagedSliceResult.
            return PagedSliceResult(
                list.size,
                20,
                list.drop(page * 20).take(20)
            )
        }

        @JvmStatic
        fun Set<Any?>.normalizeSet(): Set<Any?> {
            // Sets of two or more are returned as the receiver itself, not copied.
            return when (size) {
                0 -> emptySet()
                1 -> singletonSet(this.iterator().next())
                else -> this
            }
        }


        // Deletes the table's rows in batches, pausing between batches, then drops the table
        @JvmStatic
        suspend fun trimTableRows(database: SqliteDatabase, tableName: String, maxRows: Int) {

                var currentBatch = 0
                while (true) {
                    // Each pass deletes at most maxRows rows, picked by the LIMIT subquery; a
                    // maxRows of 0 deletes nothing, so the loop ends at once.
                    val deleted = database.delete(
                        tableName,
                        "ROWID IN (SELECT ROWID FROM `$tableName` limit ?1)",
                        arrayOf(maxRows)
                    )

                    // Only a pass that deletes nothing ends the loop; the delay between batches is
                    // also a point where cancellation can stop the coroutine.
                    if (deleted == 0) {
                        break
                    }

                    currentBatch++
                    delay(500L)
                }

                // A failing delete propagates to the caller, but a failing drop is only logged.
                try {
                    database.execSQL("drop table if exists `$tableName`")
                } catch (e: Exception) {
                    AppLog.log.logError(
                        e, "Cannot drop table %s", tableName
                    )
                }
            }

        // The streaming line's portal helper factory (AppComponent's STREAMING_LINES entry).
        @JvmField
        val defaultSpec: SpecHolder = SpecHolder(3)
    }
}
