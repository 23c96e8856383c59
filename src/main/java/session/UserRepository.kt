/*
 * Keeps user accounts in a local Room database and stores each password encrypted under a fresh
 * key alias, deleting the old alias once the row with the new one is saved. Every public instance
 * method first calls ensureLoaded. That method, guarded by a mutex and a volatile flag, runs
 * restoreFromStore once. The restore imports a user from a remote preferences store, assigns
 * ownerless passages to that user, deletes the passages that still have no owner along with their
 * key aliases, and clears the store. The companion's encryptPassword and decryptPassword write and
 * read aliasKey, vectorWrapped and encryptedKey together.
 */
package session

import androidx.datastore.preferences.core.edit
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import com.google.gson.GsonBuilder
import app.util.CryptoUtil
import app.store.dao.PassageAdapterHolder
import app.store.dao.UserDao
import app.datasource.RemoteUserStore
import entity.PassageEntity
import entity.UserEntity
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import ru.lanvidex.guest.data.entity.UserStore
import ru.lanvidex.guest.domain.entity.UserDto
import java.io.StringReader
import java.util.UUID

class UserRepository(
    private val userDao: UserDao,
    private val passageDao: PassageAdapterHolder,
    private val remoteStore: RemoteUserStore,
) {

    /**
     * Set once the restore attempt has finished, whether it succeeded or not. It is volatile so
     * the unlocked check in ensureLoaded sees the write made under the mutex.
     */
    @Volatile
    private var synced = false
    /**
     * Serialises the first restore so that concurrent callers do not run restoreFromStore twice.
     */
    private val syncMutex = Mutex()

    /**
     * Re-encrypts the logged-in user's password under a new alias. If no user is logged in, it
     * does nothing.
     */
    suspend fun updatePassword(password: String) {
        ensureLoaded()
        val user = userDao.findLoggedUser() ?: return
        // Captured before encryptPassword overwrites aliasKey. The old key is deleted only after
        // updateUser has stored the row that points at the new alias.
        val oldAlias = user.aliasKey
        encryptPassword(user, password)
        userDao.updateUser(user)
        CryptoUtil.deleteAlias(oldAlias)
    }

    /**
     * Wipes the encrypted password and alias for this email and marks the user logged out. The row
     * itself stays, and an unknown email is ignored.
     */
    suspend fun clearCredentials(email: String) {
        ensureLoaded()
        val user = userDao.findByEmail(email) ?: return
        val oldAlias = user.aliasKey
        user.encryptedKey = null
        user.vectorWrapped = null
        user.aliasKey = null
        user.logged = false
        userDao.updateUser(user)
        CryptoUtil.deleteAlias(oldAlias)
    }

    /**
     * Double-checked: the first check skips the lock after loading, and the second stops a caller
     * that waited on the mutex from repeating the restore. Because synced is set even when
     * restoreFromStore throws, a failed restore is not retried for this instance.
     */
    private suspend fun ensureLoaded() {
        if (synced) return
        syncMutex.withLock {
            if (synced) return
            runCatching { restoreFromStore() }
                .onFailure { it.toString() }
            synced = true
        }
    }

    /**
     * Returns null when no user is logged in. A failed decryption yields an empty password rather
     * than null.
     */
    suspend fun getCurrentUser(): UserDto? {
        ensureLoaded()
        return userDao.findLoggedUser()?.let { user ->
            val pass = decryptPassword(user) ?: ""
            UserDto(
                pass = pass,
                email = user.email,
                verification = user.verification,
                needVerification = user.needVerification,
                logged = user.logged
            )
        }
    }

    suspend fun getCurrentUserId(): Long? {
        ensureLoaded()
        return userDao.findLoggedUser()?.userId
    }

    /**
     * Reads the row with the greatest lastLoginAt through a raw Room query, whatever its logged
     * flag. It returns null when the table is empty.
     */
    suspend fun getLastUser(): UserDto? {
        ensureLoaded()
        val database = userDao.database
        val query = RoomSQLiteQuery.acquire("SELECT * FROM user_tb ORDER BY lastLoginAt DESC LIMIT 1", 0)
        // The query blocks the calling thread, so it must not run inside a suspending transaction.
        database.assertNotSuspendingTransaction()
        val cursor = database.query(query, null)
        val user: UserEntity?
        try {
            val userIdIndex = getColumnIndexOrThrow(cursor, "userId")
            val emailIndex = getColumnIndexOrThrow(cursor, "email")
            val encryptedKeyIndex = getColumnIndexOrThrow(cursor, "encryptedKey")
            val vectorWrappedIndex = getColumnIndexOrThrow(cursor, "vectorWrapped")
            val aliasKeyIndex = getColumnIndexOrThrow(cursor, "aliasKey")
            val verificationIndex = getColumnIndexOrThrow(cursor, "verification")
            val needVerificationIndex = getColumnIndexOrThrow(cursor, "needVerification")
            val loggedIndex = getColumnIndexOrThrow(cursor, "logged")
            val lastLoginAtIndex = getColumnIndexOrThrow(cursor, "lastLoginAt")
            // Only the first row is read, and LIMIT 1 means at most one exists. Nullable columns
            // map to null explicitly. Booleans are stored as integers, so 1 reads as true and 0 as
            // false.
            user = if (cursor.moveToFirst()) {
                UserEntity(
                    cursor.getLong(userIdIndex),
                    cursor.getString(emailIndex),
                    if (cursor.isNull(encryptedKeyIndex)) null else cursor.getBlob(encryptedKeyIndex),
                    if (cursor.isNull(vectorWrappedIndex)) null else cursor.getBlob(vectorWrappedIndex),
                    if (cursor.isNull(aliasKeyIndex)) null else cursor.getString(aliasKeyIndex),
                    if (cursor.isNull(verificationIndex)) null else cursor.getString(verificationIndex),
                    cursor.getInt(needVerificationIndex) != 0,
                    cursor.getInt(loggedIndex) != 0,
                    cursor.getLong(lastLoginAtIndex)
                )
            } else {
                null
            }
        } finally {
            // The cursor and the pooled query are released even when a column lookup throws.
            cursor.close()
            query.release()
        }
        return user?.let {
            val pass = decryptPassword(user) ?: ""
            UserDto(
                pass = pass,
                email = user.email,
                verification = user.verification,
                needVerification = user.needVerification,
                logged = user.logged
            ).copy(pass = "")
        }
    }

    /**
     * Returns false for an unknown email, a failed decryption or a mismatch. Only a match records
     * the current time through updateLoginTimes.
     */
    suspend fun verifyPassword(email: String, password: String): Boolean {
        ensureLoaded()
        val user = userDao.findByEmail(email) ?: return false

        val decoded = decryptPassword(user) ?: return false
        if (decoded != password) return false

        val now = System.currentTimeMillis()
        userDao.updateLoginTimes(user.userId, now)

        return true
    }

    suspend fun clearUsers() {
        ensureLoaded()
        userDao.clearLoggedIn()
    }

    /**
     * Called only from ensureLoaded while syncMutex is held.
     */
    private suspend fun restoreFromStore() {
        val json = remoteStore.loadUserStore("ru.lanvidex.guest.data.utils.repository.datastore.source.USER_STORE")
        // Unparseable JSON gives null, so the user step is skipped. The orphan cleanup below still
        // runs, and the store is still cleared because json is non-null.
        val remoteStoreData = json?.let {
            runCatching { GsonBuilder().create().fromJson(StringReader(it), UserStore::class.java) }.getOrNull()
        }

        if (remoteStoreData != null) {
            val existingUser = userDao.findByEmail(remoteStoreData.email)
            // An existing row with the same email keeps its id and is not overwritten by the
            // stored values. Only a new email inserts a row, and its id comes from insertUser.
            val userId = existingUser?.userId ?: userDao.insertUser(
                UserEntity(
                    email = remoteStoreData.email,
                    encryptedKey = remoteStoreData.encryptedKey,
                    vectorWrapped = remoteStoreData.vectorWrapped,
                    aliasKey = remoteStoreData.aliasKey,
                    verification = remoteStoreData.verification,
                    needVerification = remoteStoreData.needVerification,
                    lastLoginAt = System.currentTimeMillis()
                )
            )

            // The constructor above leaves logged unset, so the stored flag only decides whether
            // updateLoginTimes runs.
            if (remoteStoreData.logged) {
                userDao.updateLoginTimes(userId, System.currentTimeMillis())
            }

            // Привязываем проходы без владельца к восстановленному пользователю
            val database = passageDao.database
            database.assertNotSuspendingTransaction()
            val assignStatement = passageDao.passageAssignUser
            // The user id is bound as parameter 1 and the update runs in its own transaction. The
            // outer finally returns the statement to its holder even if the update throws.
            val statement = assignStatement.acquire()
            statement.bindLong(1, userId)
            try {
                database.beginTransaction()
                try {
                    statement.executeUpdateDelete()
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
            } finally {
                assignStatement.release(statement)
            }
        }

        val passageDatabase = passageDao.database
        // Runs also when no stored user was found, so ownerless passages are cleaned up on the
        // first load either way.
        val orphanQuery = RoomSQLiteQuery.acquire("SELECT * FROM passge_tb WHERE userId IS NULL", 0)
        passageDatabase.assertNotSuspendingTransaction()
        val cursor = passageDatabase.query(orphanQuery, null)
        val orphanPassages: ArrayList<PassageEntity>
        try {
            val passageIdIndex = getColumnIndexOrThrow(cursor, "passageId")
            val userIdIndex = getColumnIndexOrThrow(cursor, "userId")
            val cidIndex = getColumnIndexOrThrow(cursor, "cid")
            val certPassIndex = getColumnIndexOrThrow(cursor, "certPass")
            val certIntermediateIndex = getColumnIndexOrThrow(cursor, "certIntermediate")
            val notAfterIndex = getColumnIndexOrThrow(cursor, "notAfter")
            val notBeforeIndex = getColumnIndexOrThrow(cursor, "notBefore")
            val commentUserIndex = getColumnIndexOrThrow(cursor, "commentUser")
            val commentRootIndex = getColumnIndexOrThrow(cursor, "commentRoot")
            val createAsIndex = getColumnIndexOrThrow(cursor, "createAs")
            val wrappedKeyIndex = getColumnIndexOrThrow(cursor, "wrappedKey")
            val vectorWrappedIndex = getColumnIndexOrThrow(cursor, "vectorWrapped")
            val aliasKeyIndex = getColumnIndexOrThrow(cursor, "aliasKey")
            val founderUuidIndex = getColumnIndexOrThrow(cursor, "founderUUID")
            val colorIndex = getColumnIndexOrThrow(cursor, "color")
            val localNameIndex = getColumnIndexOrThrow(cursor, "localName")
            // cursor.count presizes the list to the number of ownerless rows.
            orphanPassages = ArrayList(cursor.count)
            while (cursor.moveToNext()) {
                orphanPassages.add(
                    PassageEntity(
                        cursor.getLong(passageIdIndex),
                        if (cursor.isNull(userIdIndex)) null else cursor.getLong(userIdIndex),
                        cursor.getString(cidIndex),
                        cursor.getBlob(certPassIndex),
                        cursor.getBlob(certIntermediateIndex),
                        if (cursor.isNull(notAfterIndex)) null else cursor.getString(notAfterIndex),
                        if (cursor.isNull(notBeforeIndex)) null else cursor.getString(notBeforeIndex),
                        cursor.getString(commentUserIndex),
                        cursor.getString(commentRootIndex),
                        if (cursor.isNull(createAsIndex)) null else cursor.getString(createAsIndex),
                        cursor.getBlob(wrappedKeyIndex),
                        if (cursor.isNull(vectorWrappedIndex)) null else cursor.getBlob(vectorWrappedIndex),
                        if (cursor.isNull(aliasKeyIndex)) null else cursor.getString(aliasKeyIndex),
                        if (cursor.isNull(founderUuidIndex)) null else cursor.getString(founderUuidIndex),
                        if (cursor.isNull(colorIndex)) null else cursor.getInt(colorIndex),
                        if (cursor.isNull(localNameIndex)) null else cursor.getString(localNameIndex)
                    )
                )
            }
        } finally {
            cursor.close()
            orphanQuery.release()
        }

        // Удаляем ключи проходов без владельца, затем сами проходы
        orphanPassages.forEach { p ->
            CryptoUtil.deleteAlias(p.aliasKey)
        }
        // The aliases of the passages read above are deleted before this statement removes the
        // rows themselves. The delete is committed in its own transaction and the statement is
        // released in the outer finally.
        val deleteDatabase = passageDao.database
        deleteDatabase.assertNotSuspendingTransaction()
        val deleteStatement = passageDao.passageDeleteOrphans
        val statement = deleteStatement.acquire()
        try {
            deleteDatabase.beginTransaction()
            try {
                statement.executeUpdateDelete()
                deleteDatabase.setTransactionSuccessful()
            } finally {
                deleteDatabase.endTransaction()
            }
        } finally {
            deleteStatement.release(statement)
        }

        // The store is cleared only when something was read, even unparseable JSON, so the same
        // data is not imported again.
        if (json != null) {
            remoteStore.client.edit { it.clear() }
        }
    }

    /**
     * Creates or updates the row for user.email with a freshly encrypted password. It then deletes
     * the previous alias, which is null for a new user, and records the login time.
     */
    suspend fun saveUser(user: UserDto) {
        ensureLoaded()

        val existingUser = userDao.findByEmail(user.email)
        // A new entity relies on the UserEntity defaults for every field not set below.
        val entity = existingUser ?: UserEntity(email = user.email)

        val oldAlias = entity.aliasKey // запоминаем алиас перед перезаписью

        // Шифруем пароль
        encryptPassword(entity, user.pass)
        entity.verification = user.verification
        entity.needVerification = user.needVerification

        // Сохраняем или обновляем в БД
        val userId = if (existingUser != null) {
            userDao.updateUser(entity)
            entity.userId
        } else {
            // insertUser returns the new row id, which updateLoginTimes uses below.
            userDao.insertUser(entity)
        }

        // Runs after the row holding the new alias is written, so the stored row never points at a
        // deleted key.
        CryptoUtil.deleteAlias(oldAlias)
        userDao.updateLoginTimes(userId, System.currentTimeMillis())
    }

    companion object {
        /**
         * Returns null when aliasKey or encryptedKey is missing or when decrypt throws. Callers
         * therefore see a cleared credential and a broken key the same way. vectorWrapped is
         * passed as it is, even when null.
         */
        fun decryptPassword(user: UserEntity): String? = user.aliasKey?.let {
            user.encryptedKey?.let { key ->
                runCatching {
                    CryptoUtil.decrypt(user.vectorWrapped, key, it).decodeToString()
                }.getOrNull()
            }
        }

        fun encryptPassword(user: UserEntity, password: String) {
            // Each call makes a new random alias, so every password change creates a new key. The
            // caller must delete the previous alias, as updatePassword and saveUser do.
            val alias = "user_${UUID.randomUUID()}"
            val (iv, data) = CryptoUtil.encrypt(
                inputData = password.toByteArray(Charsets.UTF_8),
                keyAlias = alias
            )
            // The three fields are assigned only after encrypt returns, so a throwing encrypt
            // leaves the entity unchanged.
            user.aliasKey = alias
            user.vectorWrapped = iv
            user.encryptedKey = data
        }
    }
}
