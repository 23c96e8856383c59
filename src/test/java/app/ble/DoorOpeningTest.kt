/*
 * Runs door scanning and opening end to end under Robolectric, through the repositories the
 * application's own component provides. setUp starts the backend server and points Hosts at it. It
 * switches Bluetooth on, marks the network as online and starts a DoorController for a door the
 * server knows by name. It then signs a user in, issues a pass and syncs it, and reads the stored
 * pass back into a CertificatePassageDto. Each test drives BleUseCase through scan and open and
 * then polls the repository's streams with await, because results arrive asynchronously. tearDown
 * stops the door before the server and clears the host property.
 */
package app.ble

import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothManager
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.network.Hosts
import app.passage.PassageRepository
import app.repository.net.NetRepositoryImpl
import app.util.CryptoUtil
import door.DoorController
import keystore.AndroidKeyStoreProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import opening.OpenByCertificateParams
import opening.BleUseCase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import ru.lanvidex.guest.domain.DeviceDto
import ru.lanvidex.guest.domain.entity.CertificatePassageDto
import ru.lanvidex.guest.domain.entity.FinishOpen
import ru.lanvidex.guest.domain.entity.UserDto
import ru.lanvidex.guest.domain.entity.inner.BaseItem
import ru.lanvidex.guest.domain.entity.inner.MessageCode
import ru.lanvidex.guest.domain.entity.inner.MessageToast
import ru.lanvidex.guest.domain.entity.toPassageItems
import ru.lanvidex.guest.presentation.GuestApp
import server.BackendServer
import session.UserRepository
import java.io.ByteArrayInputStream
import java.security.KeyFactory
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.security.spec.PKCS8EncodedKeySpec
import java.time.Duration
import java.time.Instant
import java.time.temporal.ChronoUnit

/**
 * Scanning for the door and opening it: BleRepositoryImpl and BleUseCase built as
 * app/di/SwitchingProvider builds them, a pass the stand-in backend issued, and the stand-in door.
 */
@RunWith(RobolectricTestRunner::class)
class DoorOpeningTest {
    private val doorUuid = "6f1c2a3b-4d5e-4f60-8a7b-9c0d1e2f3a4b"
    private lateinit var server: BackendServer
    private lateinit var passages: PassageRepository
    private lateinit var ble: BleRepositoryImpl
    private lateinit var door: DoorController
    private lateinit var pass: CertificatePassageDto

    @Before
    fun setUp() {
        AndroidKeyStoreProvider.install()
        server = BackendServer.start()
        System.setProperty(Hosts.PROPERTY, server.url())
        val app = ApplicationProvider.getApplicationContext<GuestApp>()
        // The app's own bindings, as GuestApp builds them.
        val component = app.appComponent
        // Each cast to the concrete class throws ClassCastException at once if the component
        // starts binding a different type.
        passages = component.repository.get() as PassageRepository
        val users = component.userRepository.get() as UserRepository
        val net = component.networkRepository.get() as NetRepositoryImpl
        ble = component.bleRepository.get() as BleRepositoryImpl

        // Bluetooth is switched on and both runtime permissions are granted before any scan in
        // these tests.
        shadowOf((app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter).setEnabled(true)
        shadowOf(app as Application).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        // Online, so the scanned door's name is looked up on the server.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val internet = ShadowNetworkCapabilities.newInstance()
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, internet)
        server.addDoor(doorUuid, "Main entrance")
        // The door is given the same server root certificate that signs the passes issued below.
        door = DoorController("AA:BB:CC:DD:EE:01", doorUuid, "Lanvidex", server.rootCertificate)
        door.start()

        // A signed-in user whose pass to the door was synced into the database.
        pass = io {
            val registered = net.registerUser(UserDto(pass = "secret1", email = "guest@example.com"))!!
            // The code the server sent to the address completes sign-up before authorizeUser is
            // called.
            net.verifyCode(registered.copy(verification = server.sentTo("guest@example.com")))!!
            users.saveUser(net.authorizeUser(UserDto(pass = "secret1", email = "guest@example.com"))!!.copy(logged = true))
            // The pass starts a minute in the past, so it is already valid when opened, and it
            // runs 30 days ahead.
            val now = Instant.now().truncatedTo(ChronoUnit.SECONDS)
            val cid = server.issuePass("guest@example.com", doorUuid, "Office", now.minusSeconds(60), now.plus(30, ChronoUnit.DAYS))
            net.loadPassUsers()
            readPass(users.getCurrentUserId()!!, cid)
        }
    }

    @After
    fun tearDown() {
        door.stop()
        server.stop()
        System.clearProperty(Hosts.PROPERTY)
    }

    /**
     * Runs suspend calls on Dispatchers.IO and blocks the test thread until they return the
     * block's value.
     */
    private fun <T> io(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { block() }

    private fun readPass(userId: Long, cid: String): CertificatePassageDto {
        // Cursor columns follow the SELECT order: 0 certPass, 1 certIntermediate, 2 wrappedKey, 3
        // vectorWrapped, 4 aliasKey. The assertion fails the test if the sync stored no row for
        // this user and cid.
        passages.passageDao.database.query(
            "SELECT certPass, certIntermediate, wrappedKey, vectorWrapped, aliasKey FROM passge_tb WHERE userId = ? AND cid = ?",
            arrayOf<Any?>(userId, cid)
        ).use { row ->
            assertTrue(row.moveToFirst())
            val x509 = CertificateFactory.getInstance("X.509")
            // Unwraps the stored key with the row's vector, wrapped bytes and key alias; the
            // result is parsed as a PKCS#8 EC private key.
            val key = CryptoUtil.decrypt(row.getBlob(3), row.getBlob(2), row.getString(4))
            // The intermediate certificate is passed first and the pass certificate third.
            return CertificatePassageDto(
                x509.generateCertificate(ByteArrayInputStream(row.getBlob(1))) as X509Certificate,
                KeyFactory.getInstance("EC").generatePrivate(PKCS8EncodedKeySpec(key)),
                x509.generateCertificate(ByteArrayInputStream(row.getBlob(0))) as X509Certificate,
                cid, null, "guest@example.com", null
            )
        }
    }

    /** Runs the main looper (GATT discovery is posted there) until the condition holds, at most 10 s. */
    private fun <T> await(read: () -> T?): T {
        // Each round advances the main looper 50 ms of virtual time and then sleeps 20 ms of real
        // time so IO threads can progress. A read that stays null ends in the AssertionError.
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            read()?.let { return it }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    /** The passage screen's rescan (BleUseCase kind 4); returns the door once it is in range. */
    private fun scan(): DeviceDto {
        // Kind 4 is invoked with a null argument; the door counts as found only once devicesStream
        // holds an entry with its uuid.
        io { BleUseCase(4).also { it.owner = ble }(null) }
        return await { ble.devicesStream.value.firstOrNull { it.uuid == doorUuid } }
    }

    private fun open(device: DeviceDto): BaseItem {
        // The outcome is the first non-null toastStream value: FinishOpen on success, or a
        // MessageToast carrying a code.
        io { BleUseCase(2).also { it.owner = ble }.openDoor(OpenByCertificateParams(device, pass)) }
        return await { ble.toastStream.value }
    }

    /**
     * Returns 0 while counter_tb has no row for the pass.
     */
    private fun counter(): Int = passages.passageDao.database.query("SELECT counter FROM counter_tb WHERE cid = ?", arrayOf<Any?>(pass.cid))
        .use { if (it.moveToFirst()) it.getInt(0) else 0 }

    @Test
    fun doorInRangeMakesItsPassActive() {
        val device = scan()
        // The name comes from the server's door record, looked up because the network is marked
        // online.
        assertEquals("Main entrance", device.name)
        // single() also asserts that exactly one passage item is built from the one pass.
        val item = listOf(pass).toPassageItems(ble.devicesStream.value).single()
        assertTrue(item.isActive)
        assertEquals(device, item.device)
    }

    @Test
    fun activePassOpensTheDoor() {
        assertTrue(open(scan()) is FinishOpen)
        assertEquals(1, door.opened.get())
        // takeIf keeps await polling until the counter row is written after the open, then checks
        // its value is 1.
        assertEquals(1, await { counter().takeIf { it > 0 } })
        assertTrue(io { passages.getAllLogs() }.any { it.place == "BleConnection.onProtocolFinished" })
    }

    @Test
    fun doorRefusingTheUserGivesItsReason() {
        // The door refuses the UID the pass certificate carries.
        door.deniedUids.add(pass.getUUIDCertificate())
        assertEquals(MessageCode.AUTH_ACCESS_DENIED, (open(scan()) as MessageToast).code)
        assertEquals(0, door.opened.get())
    }

    @Test
    fun silentDoorEndsInTimeout() {
        val device = scan()
        // Going silent only after the scan keeps the door discoverable while leaving the open with
        // no reply.
        door.silent = true
        assertEquals(MessageCode.BLE_DEVICE_NO_RESPONSE, (open(device) as MessageToast).code)
    }
}
