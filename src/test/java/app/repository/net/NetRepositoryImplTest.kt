/*
 * Exercises NetRepositoryImpl, taken from the app's component, against a local backend server. It
 * covers sign-up with verification, a refused login, the pass sync into the database, and the
 * update check with its download. setUp sets the host property before the component builds its
 * network objects. signUp chains register, verify and authorize. The tests read results from
 * return values, the toasts flow and the passge_tb table.
 */
package app.repository.net

import androidx.test.core.app.ApplicationProvider
import app.network.Hosts
import app.passage.PassageRepository
import keystore.AndroidKeyStoreProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.lanvidex.guest.domain.entity.UserDto
import ru.lanvidex.guest.domain.entity.inner.MessageCode
import ru.lanvidex.guest.presentation.GuestApp
import server.BackendServer
import session.UserRepository
import java.io.ByteArrayInputStream
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.time.Instant
import java.time.temporal.ChronoUnit

/** NetRepositoryImpl against the stand-in backend, taken from the app's component. */
@RunWith(RobolectricTestRunner::class)
class NetRepositoryImplTest {
    private lateinit var server: BackendServer
    private lateinit var client: OkHttpClient
    private lateinit var users: UserRepository
    private lateinit var passages: PassageRepository
    private lateinit var net: NetRepositoryImpl

    @Before
    fun setUp() {
        AndroidKeyStoreProvider.install()
        server = BackendServer.start()
        System.setProperty(Hosts.PROPERTY, server.url())
        // The app's own bindings, as GuestApp builds them.
        val component = ApplicationProvider.getApplicationContext<GuestApp>().appComponent
        // The app's own OkHttpClient, so the download request goes out the way the app's requests
        // do.
        client = component.okHttpClient.get() as OkHttpClient
        passages = component.repository.get() as PassageRepository
        users = component.userRepository.get() as UserRepository
        net = component.networkRepository.get() as NetRepositoryImpl
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty(Hosts.PROPERTY)
    }

    // The database refuses the main thread, so the work runs on IO as in the app.
    private fun <T> io(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { block() }

    /** Registers, enters the code the server sent, and logs in; returns the logged-in user. */
    private fun signUp(email: String, pass: String): UserDto = io {
        // Registration alone leaves the user needing verification, with SRV_CODE_SENT as the
        // latest toast. Verifying with the code the server recorded for the address clears that
        // flag, and authorize then logs in.
        val registered = net.registerUser(UserDto(pass = pass, email = email))!!
        assertTrue(registered.needVerification)
        assertEquals(MessageCode.SRV_CODE_SENT, net.toasts.value?.code)
        val verified = net.verifyCode(registered.copy(verification = server.sentTo(email)))!!
        assertFalse(verified.needVerification)
        net.authorizeUser(UserDto(pass = pass, email = email))!!
    }

    @Test
    fun registerVerifyAndLogIn() {
        val user = signUp("guest@example.com", "secret1")
        assertFalse(user.needVerification)
    }

    @Test
    fun wrongPasswordIsRefused() = io {
        signUp("guest@example.com", "secret1")
        // A wrong password gives null rather than an exception, and the reason arrives as the
        // SRV_WRONG_CREDENTIALS toast.
        assertNull(net.authorizeUser(UserDto(pass = "wrong", email = "guest@example.com")))
        assertEquals(MessageCode.SRV_WRONG_CREDENTIALS, net.toasts.value?.code)
    }

    @Test
    fun passSyncImportsTheUsersPasses() = io {
        val user = signUp("guest@example.com", "secret1")
        // Saved as logged, so the sync has a current user whose id the rows are written under.
        users.saveUser(user.copy(logged = true))
        val now = Instant.now().truncatedTo(ChronoUnit.SECONDS)
        val cid = server.issuePass("guest@example.com", "0A1B2C3D4E5F", "Office", now, now.plus(30, ChronoUnit.DAYS))

        // loadPassUsers fetches the user's passes from the server and stores them, returning true
        // here.
        assertTrue(net.loadPassUsers())

        val userId = users.getCurrentUserId()!!
        passages.passageDao.database.query(
            "SELECT certPass, aliasKey, commentUser FROM passge_tb WHERE userId = ? AND cid = ?", arrayOf<Any?>(userId, cid)
        ).use { row ->
            assertTrue(row.moveToFirst())
            val cert = CertificateFactory.getInstance("X.509")
                .generateCertificate(ByteArrayInputStream(row.getBlob(0))) as X509Certificate
            // The stored certificate's serial number is the cid. The key alias starts with
            // alias_private_ and the cid, and commentUser keeps the file name pass<cid>.zip.
            assertEquals(cid, cert.serialNumber.toString())
            assertTrue(row.getString(1).startsWith("alias_private_${cid}_"))
            assertEquals("pass$cid.zip", row.getString(2))
        }
    }

    @Test
    fun updateInfoIsReadAndTheApkDownloaded() = io {
        val apk = byteArrayOf(0x50, 0x4b, 3, 4, 42)
        server.addApk("0.0.16", false, apk)

        val info = net.getUpdateInfo()

        // getUpdateInfo gives the published version and its download URL; the server names the
        // file guest-<version>.apk in Content-Disposition.
        assertEquals("0.0.16", info.version)
        client.newCall(Request.Builder().url(info.urlDownload).build()).execute().use { response ->
            assertEquals("attachment; filename=\"guest-0.0.16.apk\"", response.header("Content-Disposition"))
            assertArrayEquals(apk, response.body!!.bytes())
        }
    }

    @Test
    fun emptyVersionListGivesTheNoEntryFallback() = io {
        // no version is published, so the server's list is empty
        assertEquals("1.1.1", net.getUpdateInfo().version)
    }
}
