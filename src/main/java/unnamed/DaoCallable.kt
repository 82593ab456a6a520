package unnamed

import java.util.concurrent.Callable

/**
 * An insert of [ProgramDao] run in a transaction: variant 4 inserts one [ProgramMetadata] and
 * returns its row id, variant 5 inserts a list of programmes.
 */
class DaoCallable(private val variant: Int, private val dao: ProgramDao, private val value: Any) : Callable<Any> {
    override fun call(): Any {
        dao.db.beginTransaction()
        try {
            val result: Any = when (variant) {
                4 -> dao.metadataInsert.insertAndReturnId(value)
                else -> @Suppress("UNCHECKED_CAST") dao.programInsert.insert(value as Iterable<Any>).let { Unit }
            }
            dao.db.setTransactionSuccessful()
            return result
        } finally {
            dao.db.endTransaction()
        }
    }
}
