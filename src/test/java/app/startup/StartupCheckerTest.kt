/*
 * Asks StartupChecker for the start-up route and watches its isOnline flow, using the checker and
 * repositories from app.appComponent so they are the app's own instances. setUp installs
 * AndroidKeyStoreProvider, starts a BackendServer and sets Hosts.PROPERTY to its URL before the
 * component is read. It then applies readyDevice and publishes a 0.0.15 APK. Each test changes one
 * thing (Bluetooth, the APK list, the stored user or the network) and asserts the route. tearDown
 * stops the server and clears the property.
 */
package app.startup

import android.bluetooth.BluetoothManager
import android.content.Context
import android.net.ConnectivityManager
import androidx.test.core.app.ApplicationProvider
import app.network.Hosts
import app.repository.net.NetRepositoryImpl
import keystore.AndroidKeyStoreProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.delay
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.lanvidex.guest.domain.entity.StartLogicDto
import ru.lanvidex.guest.domain.entity.UserDto
import ru.lanvidex.guest.presentation.GuestApp
import server.BackendServer
import session.UserRepository
import ru.lanvidex.guest.readyDevice

/** The start-up route and the connectivity feed, against the stand-in backend, taken from the app's component. */
@RunWith(RobolectricTestRunner::class)
class StartupCheckerTest {
    private lateinit var server: BackendServer
    private lateinit var app: GuestApp
    private lateinit var net: NetRepositoryImpl
    private lateinit var users: UserRepository
    private lateinit var checker: StartupChecker

    @Before
    fun setUp() {
        AndroidKeyStoreProvider.install()
        server = BackendServer.start()
        System.setProperty(Hosts.PROPERTY, server.url())
        app = ApplicationProvider.getApplicationContext()
        // The app's own bindings, as GuestApp builds them.
        val component = app.appComponent
        users = component.userRepository.get() as UserRepository
        net = component.networkRepository.get() as NetRepositoryImpl
        checker = component.startupChecker.get() as StartupChecker

        readyDevice(app)
        // With only this 0.0.15 entry, the other tests expect no update route;
        // newerVersionOnTheServerLandsOnUpdate adds 0.0.16 on top to get NavigateToDownload.
        server.addApk("0.0.15", false, ByteArray(16))
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty(Hosts.PROPERTY)
    }

    private fun <T> io(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { block() }

    @Test
    fun bluetoothOffLandsOnPermission() = io {
        // Turns off only the adapter, so the permissions that readyDevice granted stay in place.
        shadowOf((app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter).setEnabled(false)
        assertEquals(StartLogicDto.NavigatePermission, checker.checkStartupState(true))
    }

    @Test
    fun newerVersionOnTheServerLandsOnUpdate() = io {
        server.addApk("0.0.16", false, ByteArray(16))
        // The cast throws ClassCastException for any other route; the expected file name follows
        // the version, so 0.0.16 gives guest-0.0.16.apk.
        val route = checker.checkStartupState(true) as StartLogicDto.NavigateToDownload
        assertEquals("0.0.16", route.updateInfoDto.version)
        assertEquals("guest-0.0.16.apk", route.updateInfoDto.fileName)
    }

    @Test
    fun storedLoggedInUserLandsOnPassage() = io {
        // The account is registered, then verified with the code the server recorded for that
        // address, and only then is a logged-in copy saved locally; a null from registerUser fails
        // the test at the !!.
        val user = net.registerUser(UserDto(pass = "secret1", email = "guest@example.com"))!!
        net.verifyCode(user.copy(verification = server.sentTo("guest@example.com")))
        users.saveUser(UserDto(pass = "secret1", email = "guest@example.com", logged = true))
        assertEquals(StartLogicDto.NavigateHome, checker.checkStartupState(true))
    }

    @Test
    fun goingOfflineShowsInTheConnectionFeed() = io {
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // True because readyDevice gave the active network the internet capability.
        assertEquals(true, checker.isOnline().first())
        val states = CopyOnWriteArrayList<Boolean>()
        // The first value is read after the callback is registered: going offline before it is read
        // would make both values false, and distinctUntilChanged would leave only one.
        withTimeout(20_000) {
            val job = launch(Dispatchers.IO) { checker.isOnline().take(2).toList(states) }
            while (states.isEmpty() || shadowOf(cm).networkCallbacks.isEmpty()) delay(10)
            val network = cm.activeNetwork!!
            shadowOf(cm).setActiveNetworkInfo(null)
            // toList copies the callbacks, so the loop runs over a snapshot; take(2) then ends the
            // collecting job once the false value arrives.
            shadowOf(cm).networkCallbacks.toList().forEach { it.onLost(network) }
            job.join()
        }
        assertEquals(listOf(true, false), states)
        // With the network gone, the checker routes to NavigateLogin(false) instead of home or
        // update.
        assertEquals(StartLogicDto.NavigateLogin(false), checker.checkStartupState(true))
    }
}
