/*
 * Drives the passage screen's view model through its events against a local backend server and a
 * running DoorController, and reads the results from its state flow. setUp points the app at the
 * server and turns Bluetooth on with its scan and connect permissions. It then starts the door,
 * builds the view model from the app component's bindings and signs a user in. Each test issues
 * passes on the server, sends OnStartScreen and any later event, and polls the state with await
 * until it settles.
 */
package app.guest

import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothManager
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.ble.BleRepositoryImpl
import app.field.SettingsField
import app.network.Hosts
import app.passage.PassageRepository
import app.passages.PassageField
import app.remote.Repositories
import app.repository.net.NetRepositoryImpl
import app.startup.StartupChecker
import app.user.UserWorkflow
import door.DoorController
import keystore.AndroidKeyStoreProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import opening.BleUseCase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import ru.lanvidex.guest.domain.entity.CertificatePassageDto
import ru.lanvidex.guest.domain.entity.PassageItem
import ru.lanvidex.guest.domain.entity.UserDto
import ru.lanvidex.guest.presentation.GuestApp
import server.BackendServer
import session.UserRepository
import java.time.Duration
import java.time.Instant
import java.time.temporal.ChronoUnit

/**
 * The passage screen's view model, built as app/di/SwitchingProvider builds it (screen
 * case 1), against the stand-in backend and the stand-in door, for a signed-in user.
 */
@RunWith(RobolectricTestRunner::class)
class PassageViewModelTest {
    private val doorUuid = "6f1c2a3b-4d5e-4f60-8a7b-9c0d1e2f3a4b"
    private val email = "guest@example.com"
    /**
     * Cut to whole seconds, the precision of X.509 validity dates, which the issued passes carry.
     */
    private val now = Instant.now().truncatedTo(ChronoUnit.SECONDS)
    private lateinit var server: BackendServer
    private lateinit var door: DoorController
    private lateinit var passages: PassageRepository
    private lateinit var vm: PassageViewModel

    @Before
    fun setUp() {
        // Installed before any of the app's objects below are asked for.
        AndroidKeyStoreProvider.install()
        server = BackendServer.start()
        // Set before the component's providers hand out their objects, so the network code they
        // build reaches this server; tearDown clears it again.
        System.setProperty(Hosts.PROPERTY, server.url())
        val app = ApplicationProvider.getApplicationContext<GuestApp>()
        // The app's own bindings, as GuestApp builds them.
        val component = app.appComponent
        // The component's getters need a cast to the concrete class each test calls into.
        passages = component.repository.get() as PassageRepository
        val users = component.userRepository.get() as UserRepository
        val net = component.networkRepository.get() as NetRepositoryImpl
        val checker = component.startupChecker.get() as StartupChecker
        val ble = component.bleRepository.get() as BleRepositoryImpl
        // Bluetooth on, with the scan and connect permissions granted, so the view model's
        // Bluetooth work is not stopped by a disabled adapter or a missing permission.
        shadowOf((app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter).setEnabled(true)
        shadowOf(app as Application).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        // The door is registered on the server under doorUuid before its controller starts, so
        // passes can be issued for it.
        server.addDoor(doorUuid, "Main entrance")
        door = DoorController("AA:BB:CC:DD:EE:01", doorUuid, "Lanvidex", server.rootCertificate)
        door.start()

        // Screen case 1 of SwitchingProvider, argument by argument.
        fun sync(kind: Int) = BleUseCase(kind).also { it.owner = ble }
        vm = PassageViewModel(
            SettingsField(checker), UserWorkflow(2).also { it.repository = net }, UserWorkflow(3).also { it.repository = net },
            PassageField(0).also { it.source = passages }, PassageField(2).also { it.source = passages }, PassageField(passages),
            sync(1), sync(4), sync(2), sync(0), Repositories(users, net, ble), sync(3)
        )

        // Runs on IO because the database refuses the main thread. It registers, verifies with the
        // code the server sent to the address and logs in, then saves that user as logged so the
        // passes sync for a current user.
        runBlocking(Dispatchers.IO) {
            val registered = net.registerUser(UserDto(pass = "secret1", email = email))!!
            net.verifyCode(registered.copy(verification = server.sentTo(email)))!!
            users.saveUser(net.authorizeUser(UserDto(pass = "secret1", email = email))!!.copy(logged = true))
        }
    }

    @After
    fun tearDown() {
        // The door stops before the server it was set up against.
        door.stop()
        server.stop()
        System.clearProperty(Hosts.PROPERTY)
    }

    /**
     * Issues a pass for the signed-in address, valid for 30 days from from, and returns its cid,
     * which the tests compare. With now.minusSeconds(60) it is already valid; with now plus a day
     * it is not yet valid.
     */
    private fun issue(door: String, name: String, from: Instant) = server.issuePass(email, door, name, from, from.plus(30, ChronoUnit.DAYS))

    /** Runs the main looper until the screen state satisfies the condition, at most 15 s. */
    private fun await(condition: (PassageState) -> Boolean): PassageState {
        // The 15 s are wall-clock time. Each round idles 50 ms of main-looper time for the view
        // model's posted work and sleeps 20 ms of real time for the IO threads. On timeout the
        // last state is in the message.
        val end = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < end) {
            vm.state.value.takeIf(condition)?.let { return it }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        throw AssertionError("timed out: ${vm.state.value}")
    }

    /**
     * A set of cids, so the comparison ignores list order; active and inactive hold PassageItem
     * wrappers around each pass.
     */
    private fun cids(items: List<*>) = items.map { (it as PassageItem).pass.cid }.toSet()

    @Test
    fun syncedPassesAreListedActiveWhenTheirDoorIsInRange() {
        // Office is valid since a minute ago at the running door, so it is active. Garage is
        // valid, but its door id has no running controller. Later is at the running door but valid
        // only from tomorrow. Both of those are inactive.
        val office = issue(doorUuid, "Office", now.minusSeconds(60))
        val garage = issue("0A1B2C3D4E5F", "Garage", now.minusSeconds(60))
        val later = issue(doorUuid, "Later", now.plus(1, ChronoUnit.DAYS))

        vm.onEvent(OnStartScreen.INSTANCE)

        // The list can fill before the door is found, so the wait also needs a non-empty active
        // list.
        val state = await { it.passes.size == 3 && it.active.isNotEmpty() }
        assertEquals(setOf(office), cids(state.active))
        assertEquals(setOf(garage, later), cids(state.inactive))
    }

    @Test
    fun pullToRefreshFetchesAPassAddedOnTheServer() {
        val first = issue("0A1B2C3D4E5F", "Garage", now.minusSeconds(60))
        vm.onEvent(OnStartScreen.INSTANCE)
        // Waits until loading is over, so the refresh below starts after a finished first load.
        await { it.passes.size == 1 && !it.loadingPasses }
        val added = issue("0A1B2C3D4E5F", "Cellar", now.minusSeconds(60))
        // The server is asked at most once in two minutes.
        ShadowSystemClock.advanceBy(Duration.ofMinutes(2))

        // Reload(true) is the pull-to-refresh; with the clock past the interval it asks the server
        // again and picks up Cellar.
        vm.onEvent(Reload(true))

        val state = await { it.passes.size == 2 }
        // passes holds the CertificatePassageDto objects themselves, unlike the wrappers in active
        // and inactive; both passes are at the door id without a controller, so none is active.
        assertEquals(setOf(first, added), state.passes.map { (it as CertificatePassageDto).cid }.toSet())
        assertEquals(0, state.active.size)
        assertEquals(2, state.inactive.size)
    }

    @Test
    fun customizedColourAndNamePersist() {
        val cid = issue("0A1B2C3D4E5F", "Garage", now.minusSeconds(60))
        vm.onEvent(OnStartScreen.INSTANCE)
        await { it.passes.size == 1 }

        // 0xFF3366CC is a Long literal above Int.MAX_VALUE; toInt keeps its low 32 bits, a
        // negative Int, which is what color holds.
        vm.onEvent(Customize(cid, 0xFF3366CC.toInt(), "Back gate"))

        // Waits for localName to be set, the sign that the customisation has reached the state.
        val pass = await { (it.passes.single() as CertificatePassageDto).localName != null }.passes.single() as CertificatePassageDto
        assertEquals(0xFF3366CC.toInt(), pass.color)
        assertEquals("Back gate", pass.localName)
        // Reads the row straight from the table, named passge_tb as it stands, so the test sees
        // what was stored and not only the state in memory.
        passages.passageDao.database.query("SELECT color, localName FROM passge_tb WHERE cid = ?", arrayOf<Any?>(cid)).use {
            it.moveToFirst()
            assertEquals(0xFF3366CC.toInt(), it.getInt(0))
            assertEquals("Back gate", it.getString(1))
        }
    }
}
