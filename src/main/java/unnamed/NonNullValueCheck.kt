/*
 * A predicate that accepts any indexed channel pair and rejects null.
 */
package unnamed

class NonNullValueCheck() {
    suspend operator fun invoke(pair: IndexedChannelPair?): Boolean = pair != null
}
