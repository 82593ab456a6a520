package unnamed

import java.time.Instant

/**
 * Orders programmes by start time ([EpgProgram], [PortalEpgProgram]); [variant] tells which caller
 * made it.
 */
class EpgComparator(@Suppress("unused") private val variant: Int) : Comparator<Any> {
    override fun compare(a: Any, b: Any): Int = start(a).compareTo(start(b))

    private fun start(program: Any): Instant = when (program) {
        is EpgProgram -> program.start
        is PortalEpgProgram -> program.start
        else -> throw IllegalArgumentException("Not a programme: $program")
    }
}
