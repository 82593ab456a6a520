/*
 * Runs a suspend block inside a database transaction and counts its nesting on the scope's
 * TransactionElement. It returns the block's result after marking the transaction successful.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class TransactionBlockContinuation(
	private val database: RoomDatabase,
	private val block: suspend () -> Any?,
) {
	
	suspend operator fun invoke(
		scope: CoroutineScope,
	): Any? {
		// This cast throws if the scope's context has no TransactionElement.
		val element = scope.coroutineContext[TransactionElement.Key] as TransactionElement
		element.transactionDepth.incrementAndGet()
		try {
			this.database.beginTransaction()
			try {
				val result = block()
				// If block throws, this line is skipped, and the transaction is ended without
				// being marked successful.
				this.database.setTransactionSuccessful()
				return result
			} finally {
				this.database.endTransaction()
			}
		} finally {
			// Release the transaction reference taken above.
			if (element.transactionDepth.decrementAndGet() < 0) {
				throw IllegalStateException("Transaction was never started or was already released.")
			}
		}
	}
}
