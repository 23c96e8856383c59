package app.ble

class CachedDeviceDeleter(private val repository: BleRepositoryImpl, private val rowId: Int, private val clientId: String) {

    suspend operator fun invoke() {
        val dao = repository.logSource.adapterHolder
        val database = dao.database
        // Must not run inside a suspending transaction.
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            val deleteStatement = dao.counterInsert
            val statement = deleteStatement.acquire()
            try {
                // Parameter 1 is the client id and 2 the row id.
                statement.bindString(1, clientId)
                statement.bindLong(2, rowId.toLong())
                statement.executeUpdateDelete()
            } finally {
                // The statement is returned even if the delete throws.
                deleteStatement.release(statement)
            }
            // Commits only if the delete didn't throw.
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }
}
