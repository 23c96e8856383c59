/*
 * Tests the Room database from DatabaseFactory.build and repositories built directly on its DAOs,
 * without the app's component. It covers saving a user and checking its password offline, reading
 * passes by user, pruning logs by age and reading the door counter. JUnit makes a new instance per
 * test, so each test gets its own database object, closed in @After. The init block installs
 * AndroidKeyStoreProvider after the fields are set and before any test body runs.
 */
package ru.lanvidex.guest.data

import app.database.DatabaseFactory
import app.datasource.RemoteUserStore
import app.passage.PassageRepository
import androidx.room.RoomSQLiteQuery
import entity.CounterEntity
import entity.PassageEntity
import keystore.AndroidKeyStoreProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.lanvidex.guest.data.repository.db.AppDatabase
import ru.lanvidex.guest.domain.entity.UserDto
import ru.lanvidex.guest.domain.entity.logs.ErrorLogDto
import ru.lanvidex.guest.domain.entity.logs.InfoLogDto
import ru.lanvidex.guest.presentation.GuestApp
import session.UserRepository

@RunWith(RobolectricTestRunner::class)
class DataLayerTest {
    private val app = RuntimeEnvironment.getApplication() as GuestApp
    private val db: AppDatabase = DatabaseFactory.build(app)
    private val repository = PassageRepository(db.logDao, db.passDao, db.userDao)

    init {
        AndroidKeyStoreProvider.install()
    }

    @After
    fun close() = db.close()

    // The database refuses the main thread, so the work runs on IO as in the app.
    private fun <T> io(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { block() }

    @Test
    fun savedUserLogsInOfflineOnlyWithItsPassword() = io {
        val users = UserRepository(db.userDao, db.passDao, RemoteUserStore(app))
        users.saveUser(UserDto(pass = "s3cret", email = "guest@example.org"))
        assertTrue(users.verifyPassword("guest@example.org", "s3cret"))
        assertFalse(users.verifyPassword("guest@example.org", "wrong"))
        // getCurrentUser returns the password as it was saved, so pass reads back as s3cret.
        assertEquals("s3cret", users.getCurrentUser()?.pass)
    }

    @Test
    fun passesStoredForAUserAreReadBack() = io {
        val pass = PassageEntity(0, 7, "cid-1", byteArrayOf(1), byteArrayOf(2), null, null, "front door", "", null,
            byteArrayOf(3), null, null, null, null, null)
        repository.passageDao.passageInsert.insertAndReturnId(pass)
        // Matches the 7 given to PassageEntity; first() takes the flow's first emission, which
        // holds the rows present now.
        val read = repository.passageDao.findByUser(7).first()
        assertEquals(listOf("cid-1"), read.map { it.cid })
        assertEquals("front door", read[0].commentUser)
    }

    @Test
    fun logsOlderThanSevenDaysAreRemoved() = io {
        val now = System.currentTimeMillis()
        // One week is 604,800,000 ms. The old entry at now − week − 1000 is one second before the
        // cutoff now − week and is removed, while the new one at now stays.
        val week = 7L * 24 * 60 * 60 * 1000
        repository.addLog(InfoLogDto(time = now - week - 1000, place = "old", message = "old entry"))
        repository.addLog(ErrorLogDto(time = now, place = "new", message = "new entry"))
        repository.deleteOlder(now - week)
        val logs = repository.getAllLogs()
        assertEquals(listOf("new entry"), logs.map { it.message })
        assertEquals("error", logs[0].status)
    }

    @Test
    fun openDoorCounterIsStoredAndRead() = io {
        val counters = repository.passageDao.counterInsert
        counters.insertAndReturnId(CounterEntity("cid-1", 4))
        // Two rows for cid-1; the read below takes the first row and expects 5, the later value.
        counters.insertAndReturnId(CounterEntity("cid-1", 5))
        // The read that opening a door makes (opening.BleUseCase).
        val query = RoomSQLiteQuery.acquire("SELECT counter FROM counter_tb WHERE cid = ?", 1)
        query.bindString(1, "cid-1")
        val cursor = db.query(query, null)
        // Gives null when no row matches; use closes the cursor either way.
        val counter = cursor.use { if (it.moveToFirst()) it.getInt(0) else null }
        // Hands the query object back to Room's shared pool; it is not used after this.
        query.release()
        assertEquals(5, counter)
    }
}
