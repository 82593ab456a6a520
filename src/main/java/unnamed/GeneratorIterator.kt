/*
 * Produces values lazily from an initial-value function, then a next-value function applied to the
 * last value, and ends at the first null. A value is computed only when none is pending, so
 * repeated hasNext calls don't advance the sequence.
 */
package unnamed

internal class GeneratorIterator<T : Any>(val generator: GeneratorSequence<T>) : Iterator<T> {
    // -2: not started, -1: value handed out, 0: sequence ended, 1: value ready
    var state = -2
    var nextValue: T? = null

    fun computeNext() {
        val value2 = if (state == -2) {
            generator.getInitialValue.invoke()
        } else {
            // nextValue is non-null here, since state -1 is only set after a non-null value was
            // handed out.
            generator.getNextValue.invoke(nextValue!!)
        }
        nextValue = value2
        state = if (value2 == null) 0 else 1
    }

    override fun hasNext(): Boolean {
        if (state < 0) {
            computeNext()
        }
        return state == 1
    }

    override fun next(): T {
        if (state < 0) {
            computeNext()
        }
        if (state == 0) {
            throw NoSuchElementException()
        }
        val n = nextValue as T
        state = -1 // mark as consumed
        return n
    }
}
