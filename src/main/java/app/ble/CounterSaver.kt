/*
 * Stores one opening counter for a pass. It takes the passage DAO's database and its prepared
 * counter insert, binds cid and counter to the insert, and runs it as a single write inside a
 * transaction.
 */
package app.ble

class CounterSaver(private val repository: BleRepositoryImpl, private val counter: Int, private val cid: String) {

    suspend operator fun invoke() {
        val dao = repository.passageRepository.passageDao
        val database = dao.database
        // Must not run inside a suspending transaction.
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            // acquire hands out the DAO's shared prepared statement, and release must give it back
            // before another caller can reuse it.
            val insertStatement = dao.counterInsert
            val statement = insertStatement.acquire()
            try {
                // Parameter 1 is the pass cid and 2 the opening counter.
                statement.bindString(1, cid)
                statement.bindLong(2, counter.toLong())
                // The number of affected rows is discarded.
                statement.executeUpdateDelete()
            } finally {
                // The statement is returned even if the insert throws.
                insertStatement.release(statement)
            }
            // Commits only if the insert didn't throw.
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }
}
