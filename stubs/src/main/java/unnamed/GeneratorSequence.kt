package unnamed

// Stand-in for kotlin.sequences.GeneratorSequence (private in the Kotlin stdlib, so not reachable by name):
// a sequence whose first item comes from getInitialValue and each next one from getNextValue of the last,
// ending at the first null. GeneratorIterator walks it.
class GeneratorSequence<T : Any>(val getInitialValue: () -> T?, val getNextValue: (T) -> T?) : Sequence<T> {
    override fun iterator(): Iterator<T> = GeneratorIterator(this)
}
