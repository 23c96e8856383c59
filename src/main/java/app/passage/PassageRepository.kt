/*
 * Wraps the Room statements behind the log, passage and user DAOs. It appends, reads and prunes
 * log entries, removes passes the server no longer lists, and turns stored passes into
 * certificates and private keys. Every write goes through runUpdate, which runs one shared
 * prepared statement in its own transaction; PassageField uses it too.
 */
package app.passage

import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import app.store.dao.LogAdapterHolder
import app.store.dao.PassageAdapterHolder
import app.store.dao.UserDao
import app.util.CryptoUtil
import entity.LogEntity
import entity.PassageEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.security.KeyFactory
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.security.spec.PKCS8EncodedKeySpec
import ru.lanvidex.guest.domain.entity.CertificatePassageDto
import ru.lanvidex.guest.domain.entity.logs.BaseLogDto
import ru.lanvidex.guest.domain.entity.logs.ErrorLogDto
import ru.lanvidex.guest.domain.entity.logs.InfoLogDto

/**
 * The app's store of passes and logs over the Room DAOs. Database work runs on Dispatchers.IO;
 * log() may be called from any thread and writes in the background.
 */
class PassageRepository(
    val logDao: LogAdapterHolder,
    val passageDao: PassageAdapterHolder,
    val userDao: UserDao,
) {
    /**
     * SupervisorJob keeps one failed log insert from cancelling the scope and the other pending
     * inserts.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Returns at once, and each call is its own coroutine. Entries written close together may
     * therefore be stored in any order, and a failed insert is not reported to the caller.
     */
    fun log(dto: BaseLogDto) {
        scope.launch { addLog(dto) }
    }

    /**
     * logError and logInfo behave the same: the stored status follows the dto's class, not the
     * method called.
     */
    fun logError(dto: BaseLogDto) = log(dto)

    fun logInfo(dto: BaseLogDto) = log(dto)

    suspend fun addLog(dto: BaseLogDto) = withContext(Dispatchers.IO) {
        // The when has no else, so it compiles only while ErrorLogDto and InfoLogDto are the only
        // kinds of BaseLogDto.
        val entity = when (dto) {
            is ErrorLogDto -> LogEntity(0, dto.message, dto.time, dto.place, "error")
            is InfoLogDto -> LogEntity(0, dto.message, dto.time, dto.place, "info")
        }
        logDao.logInsert.insertAndReturnId(entity)
        Unit
    }

    suspend fun getAllLogs(): List<LogEntity> = withContext(Dispatchers.IO) {
        // Oldest first. In SQLite, rows with a NULL time sort before all others.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM log_tb ORDER BY time", 0)
        val cursor = logDao.database.query(query, null)
        try {
            // getColumnIndexOrThrow fails at once if the table lacks a column, instead of reading
            // from a wrong index.
            val logIdIndex = getColumnIndexOrThrow(cursor, "logId")
            val messageIndex = getColumnIndexOrThrow(cursor, "message")
            val timeIndex = getColumnIndexOrThrow(cursor, "time")
            val placeIndex = getColumnIndexOrThrow(cursor, "place")
            val statusIndex = getColumnIndexOrThrow(cursor, "status")
            val logs = ArrayList<LogEntity>(cursor.count)
            while (cursor.moveToNext()) {
                logs.add(
                    LogEntity(
                        cursor.getLong(logIdIndex),
                        cursor.getString(messageIndex),
                        if (cursor.isNull(timeIndex)) null else cursor.getLong(timeIndex),
                        if (cursor.isNull(placeIndex)) null else cursor.getString(placeIndex),
                        if (cursor.isNull(statusIndex)) null else cursor.getString(statusIndex)
                    )
                )
            }
            logs
        } finally {
            // Runs even when reading throws: the cursor is closed and the query is returned to
            // Room's pool for reuse.
            cursor.close()
            query.release()
        }
    }

    suspend fun deleteAll() = withContext(Dispatchers.IO) {
        runUpdate(logDao.logDeleteAll) {}
    }

    /** Removes the logs written before time (ms). */
    suspend fun deleteOlder(time: Long) = withContext(Dispatchers.IO) {
        // The cutoff is bound as the statement's first parameter, while deleteAll binds nothing.
        runUpdate(logDao.logDeleteOlder) { it.bindLong(1, time) }
    }

    /**
     * serials are the passes the server lists for userId: a stored pass that is not among them is
     * deleted with its key.
     */
    suspend fun savePassUsers(userId: Long, serials: List<String>) = withContext(Dispatchers.IO) {
        // first() takes the user's current passes once instead of following later changes.
        // Example: stored A, B and C with serials [A, C] deletes B and its key, and an empty
        // serials list deletes every pass of userId.
        passageDao.findByUser(userId).first()
            .filter { it.cid !in serials }
            .forEach { passage ->
                runUpdate(passageDao.passageDelete) {
                    it.bindLong(1, userId)
                    it.bindString(2, passage.cid)
                }
                // The keystore entry is removed only after its row. A failure here leaves a key
                // without a row, never a row without its key.
                CryptoUtil.deleteAlias(passage.aliasKey)
            }
    }

    /** The stored passes as the screens use them: certificates parsed, private key unwrapped. */
    fun toPassages(entities: List<PassageEntity>): List<CertificatePassageDto> = entities.map { entity ->
        val factory = CertificateFactory.getInstance("X.509")
        // The pass certificate's public key algorithm, for example RSA or EC, picks the KeyFactory
        // for the unwrapped private key.
        val cert = factory.generateCertificate(entity.certPass.inputStream()) as X509Certificate
        // aliasKey!! throws for a pass stored without a key alias, and the unwrapped bytes must be
        // a PKCS#8 key. Any parse or unwrap failure aborts the whole list.
        val key = CryptoUtil.decrypt(entity.vectorWrapped, entity.wrappedKey, entity.aliasKey!!)
        CertificatePassageDto(
            factory.generateCertificate(entity.certIntermediate.inputStream()) as X509Certificate,
            KeyFactory.getInstance(cert.publicKey.algorithm).generatePrivate(PKCS8EncodedKeySpec(key)),
            cert, entity.cid, entity.createAs, entity.commentUser, entity.founderUUID, entity.color, entity.localName
        )
    }

    fun runUpdate(
        shared: androidx.room.SharedSQLiteStatement,
        bind: (androidx.sqlite.db.SupportSQLiteStatement) -> Unit
    ) {
        val database = logDao.database
        // acquire borrows the shared statement, and the outer finally hands it back even when
        // binding throws.
        val statement = shared.acquire()
        try {
            // Binding happens before the transaction opens, so a binding error never leaves a
            // transaction open.
            bind(statement)
            // The transaction runs on logDao.database for every statement, including the passage
            // ones from savePassUsers and PassageField.
            database.beginTransaction()
            try {
                statement.executeUpdateDelete()
                // Reached only if the update did not throw; otherwise endTransaction rolls the
                // change back.
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        } finally {
            shared.release(statement)
        }
    }
}
