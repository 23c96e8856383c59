/*
 * Starts GuestActivity under Robolectric with a local backend server and follows where the start
 * route sends it for a given device state. A Bluetooth-off device goes to the permission route and
 * a published newer APK to the update route. A stored user goes to passage, and a legacy stored
 * user is first migrated into the database. Helpers play the system's side: grantRequested answers
 * a runtime permission request, answerStarted returns RESULT_OK from a started system screen, and
 * until runs the main looper until a condition holds. Each test shapes the device and server
 * before calling start.
 */
package app.main

import android.Manifest
import android.app.Activity
import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.ConnectivityManager
import android.os.Looper
import android.provider.Settings
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.test.core.app.ApplicationProvider
import app.datasource.RemoteUserStore
import app.store.dao.UserDao
import app.util.CryptoUtil
import com.google.gson.Gson
import app.network.Hosts
import app.permission.PermissionState
import app.permission.PermissionViewModel
import app.repository.net.NetRepositoryImpl
import app.update.UpdateViewModel
import keystore.AndroidKeyStoreProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import org.robolectric.util.ReflectionHelpers
import ru.lanvidex.guest.R
import ru.lanvidex.guest.Screen
import ru.lanvidex.guest.readyDevice
import ru.lanvidex.guest.resetComposeUiDispatcher
import ru.lanvidex.guest.data.entity.UserStore
import ru.lanvidex.guest.data.repository.db.AppDatabase
import ru.lanvidex.guest.domain.entity.UserDto
import ru.lanvidex.guest.presentation.GuestActivity
import ru.lanvidex.guest.presentation.GuestApp
import server.BackendServer
import session.UserRepository
import java.time.Duration
import java.time.Instant

/** The start route's choices from GuestActivity, and the permission, legacy-user migration, update, connectivity and exit jobs. */
@RunWith(RobolectricTestRunner::class)
class StartRoutesTest {
    /**
     * Resolved when the test class is built: the application context, its Bluetooth adapter and
     * its connectivity manager, which the tests switch through their shadows.
     */
    private val app = ApplicationProvider.getApplicationContext<GuestApp>()
    private val adapter = (app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
    private val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
    private lateinit var server: BackendServer
    /**
     * Null until start runs, so tearDown closes an activity only if a test started one.
     */
    private var controller: ActivityController<GuestActivity>? = null
    private lateinit var activity: GuestActivity
    private lateinit var screen: Screen

    @Before
    fun setUp() {
        resetComposeUiDispatcher()
        AndroidKeyStoreProvider.install()
        server = BackendServer.start()
        System.setProperty(Hosts.PROPERTY, server.url())
        // Publishes 0.0.15 so the update check has a list to read. Every test but the update one
        // reaches its route with it, so it does not count as newer, unlike that test's 0.0.16.
        server.addApk("0.0.15", false, ByteArray(16))
        readyDevice(app)
    }

    @After
    fun tearDown() {
        controller?.close()
        server.stop()
        System.clearProperty(Hosts.PROPERTY)
    }

    /** Location on or off for the app's and the activity's LocationManager (each has its own providers). */
    private fun location(on: Boolean) = listOfNotNull<Context>(app, if (::activity.isInitialized) activity else null).forEach {
        // Only the GPS provider is switched. The activity's LocationManager exists only once start
        // has run, hence the isInitialized check.
        shadowOf(it.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, on)
    }

    private fun start() {
        // setup() takes the activity through create, start, resume and visible, so the start route
        // has begun by the time it returns.
        controller = Robolectric.buildActivity(GuestActivity::class.java).setup()
        activity = controller!!.get()
        screen = Screen(activity)
    }

    /**
     * Null while the graph has no current destination; the tests compare it with route names.
     */
    private fun route() = activity.navController!!.currentDestination?.route

    /** Runs the main looper (frames included) until [check] holds, for at most 20 s. */
    private fun until(check: () -> Boolean) {
        // The check runs first, so a condition that already holds returns at once. The 20 s are
        // wall-clock, each round sleeping 20 ms of real time and idling 50 ms of looper time. A
        // timeout reports the route and the texts on screen.
        val end = System.currentTimeMillis() + 20_000
        while (!check()) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out on ${route()}: ${screen.texts()}")
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
    }

    /**
     * Scoped to the current back stack entry, so it returns the instance that destination's screen
     * already holds rather than a new one.
     */
    private inline fun <reified T : ViewModel> viewModel(): T =
        ViewModelProvider(activity.navController!!.currentBackStackEntry!!)[T::class.java]

    /** Answers the pending runtime permission request, granting all it asks. */
    private fun grantRequested() {
        val request = shadowOf(activity).lastRequestedPermission!!
        shadowOf(app as Application).grantPermissions(*request.requestedPermissions)
        // as the system's answer does, the request is over before its result arrives
        ReflectionHelpers.setField(activity, "mHasCurrentPermissionsRequest", false)
        // Every permission asked for comes back granted, in the order requested.
        activity.onRequestPermissionsResult(
            request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED }
        )
        ShadowLooper.idleMainLooper()
    }

    /** Answers the pending system screen started for a result, after checking its action. */
    private fun answerStarted(action: String, beforeAnswer: () -> Unit = {}) {
        // (the runtime permission requests are in the same list)
        val started = generateSequence { shadowOf(activity).nextStartedActivityForResult }.firstOrNull { it.intent.action == action }
            ?: throw AssertionError("$action not started")
        // Intents before the first one with the action are drained and dropped. beforeAnswer
        // changes the device as the user would on that screen, before RESULT_OK is delivered, so
        // the activity finds the new state when it handles the result.
        beforeAnswer()
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, null)
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun bluetoothOffLeadsThroughThePermissionScreenBackToStart() {
        // Bluetooth off, location off, and the Bluetooth and fine-location permissions denied, so
        // every step of the permission chain has something to do.
        shadowOf(adapter).setEnabled(false)
        location(false)
        shadowOf(app as Application).denyPermissions(
            Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_FINE_LOCATION
        )
        start()
        // Again after start, now that the activity's own LocationManager exists.
        location(false)
        // Waits for the title as well as the route, so the continue button is on screen before the
        // click.
        until { route() == "permission" && screen.texts().contains(app.getString(R.string.permissions_title)) }
        screen.click(app.getString(R.string.permissions_continue))
        // the chain: Bluetooth-connect permission, enable Bluetooth, location settings, the runtime permissions
        grantRequested()
        answerStarted(BluetoothAdapter.ACTION_REQUEST_ENABLE) { shadowOf(adapter).setEnabled(true) }
        answerStarted(Settings.ACTION_LOCATION_SOURCE_SETTINGS) { location(true) }
        // The last request, for the runtime permissions, includes the scan permission.
        assertTrue(shadowOf(activity).lastRequestedPermission!!.requestedPermissions.contains(Manifest.permission.BLUETOOTH_SCAN))
        grantRequested()
        // back on start, which goes on to sign-in (no stored user)
        until { route() == "auth" }
    }

    @Test
    fun goingOfflineShowsInThePermissionScreensState() {
        shadowOf(adapter).setEnabled(false)
        start()
        // Waits until the permission screen's state reports the network up, so the change below is
        // seen as a loss.
        until { route() == "permission" && (viewModel<PermissionViewModel>().state.value as PermissionState).networkState }
        val network = connectivity.activeNetwork!!
        // No active network, then onLost for every registered callback. The loop runs over a copy
        // of the set, so a callback that unregisters inside onLost does not disturb it.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        shadowOf(connectivity).networkCallbacks.toList().forEach { it.onLost(network) }
        until { !(viewModel<PermissionViewModel>().state.value as PermissionState).networkState }
    }

    @Test
    fun newerVersionIsDownloadedAndHandedToTheInstaller() {
        // 200 000 bytes counting up through every byte value and wrapping, so a lost, repeated or
        // misplaced chunk of the download fails the comparison.
        val apk = ByteArray(200_000) { it.toByte() }
        server.addApk("0.0.16", false, apk)
        start()
        until { route() == "update_app" && viewModel<UpdateViewModel>().state.value.downloadedFile != null }
        val state = viewModel<UpdateViewModel>().state.value
        // Progress 1f marks the download as finished, and the file holds exactly the published
        // bytes.
        assertEquals(1f, state.progress)
        assertArrayEquals(apk, state.downloadedFile!!.readBytes())
        // Continue: the install-permission settings first, then the installer
        screen.click(app.getString(R.string.permissions_continue))
        answerStarted(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES)
        // The installer intent comes through the application's shadow. It views the file as an APK
        // through the app's content authority, the package name plus .provider.
        val install = shadowOf(app as Application).nextStartedActivity!!
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
        assertEquals("${app.packageName}.provider", install.data!!.authority)
    }

    @Test
    fun storedUserLandsOnPassageAndBackAsksBeforeExit() {
        val component = app.appComponent
        val net = component.networkRepository.get() as NetRepositoryImpl
        val users = component.userRepository.get() as UserRepository
        // Signs a user in and saves it as logged before start, so the start route finds a stored
        // user.
        runBlocking(Dispatchers.IO) {
            val registered = net.registerUser(UserDto(pass = "secret1", email = "guest@example.com"))!!
            net.verifyCode(registered.copy(verification = server.sentTo("guest@example.com")))!!
            users.saveUser(net.authorizeUser(UserDto(pass = "secret1", email = "guest@example.com"))!!.copy(logged = true))
        }
        start()
        until { route() == "passage" }
        // Back on the passage route does not leave at once. It shows the exit confirmation, and OK
        // finishes the activity.
        activity.onBackPressedDispatcher.onBackPressed()
        until { screen.texts().contains(app.getString(R.string.exit_confirm)) }
        screen.click(app.getString(android.R.string.ok))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun legacyStoredUserIsMovedIntoTheDatabaseWithItsPassesAndSignedIn() {
        val component = app.appComponent
        val net = component.networkRepository.get() as NetRepositoryImpl
        val store = component.localDataSource.get() as RemoteUserStore
        val db = component.appDatabase.get() as AppDatabase
        // The DataStore key holding the legacy user as JSON; after the migration its entry must be
        // gone.
        val key = stringPreferencesKey("ru.lanvidex.guest.data.utils.repository.datastore.source.USER_STORE")
        runBlocking(Dispatchers.IO) {
            val registered = net.registerUser(UserDto(pass = "secret1", email = "guest@example.com"))!!
            net.verifyCode(registered.copy(verification = server.sentTo("guest@example.com")))!!
            net.authorizeUser(UserDto(pass = "secret1", email = "guest@example.com"))!!
            val cid = server.issuePass("guest@example.com", "0A1B2C3D4E5F", "Garage", Instant.now().minusSeconds(60), Instant.now().plusSeconds(86_400))
            // Imports the issued pass by its zip URL on the server, so passge_tb holds a row for
            // the migration to reassign.
            net.importPassFile("${server.url()}/files/pass/$cid.zip", null, "pass$cid.zip", 0)
            // What the DataStore-based version left: passes without an owner (one renamed by the user) and the
            // logged user as JSON, its password encrypted under a Keystore alias.
            db.compileStatement("UPDATE passge_tb SET userId = NULL, localName = 'Back gate'").executeUpdateDelete()
            // encrypt returns the IV and the encrypted password under the Keystore alias
            // user_legacy. Both go into UserStore together with the alias.
            val (iv, password) = CryptoUtil.encrypt("secret1".toByteArray(), "user_legacy")
            store.client.edit {
                it[key] = Gson().toJson(UserStore("guest@example.com", null, false, true, password, iv, "user_legacy"))
            }
        }
        start()
        // the renamed pass shows: the restore gave it to the user (the UPDATE runs before the orphan SELECT, so
        // nothing is deleted), and the sync's update keeps its name
        until { route() == "passage" && screen.texts().contains("Back gate") }
        runBlocking(Dispatchers.IO) {
            // After the migration the user row exists and is logged in, the DataStore entry reads
            // null, and the one pass row belongs to that user's id.
            val user = (component.userDao.get() as UserDao).findByEmail("guest@example.com")!!
            assertTrue(user.logged)
            assertEquals(null, store.loadUserStore(key.name))
            db.query("SELECT userId FROM passge_tb", null).use {
                assertTrue(it.count == 1 && it.moveToFirst() && it.getLong(0) == user.userId)
            }
        }
    }
}
