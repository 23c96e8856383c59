/*
 * UI tests of the passage screen in GuestActivity under Robolectric. setUp gives each test a fresh
 * database, starts the server and a DoorController for the door in range, and signs a user in.
 * Each test issues passes on the server and launches the activity through start, which waits for
 * the expected counts and labels. It then acts through clicks, semantics actions or raw touch
 * events. Results are polled with Screen.await, which flushes Compose snapshot writes and runs the
 * main looper, and are checked against screen texts, toasts, the door's counters and database
 * rows. tearDown closes the activity before stopping the door and the server.
 */
package app.guest

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import app.network.Hosts
import app.passage.PassageRepository
import app.repository.net.NetRepositoryImpl
import app.ui.dialog.palette
import door.DoorController
import keystore.AndroidKeyStoreProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast
import ru.lanvidex.guest.R
import ru.lanvidex.guest.data.repository.db.AppDatabase
import ru.lanvidex.guest.Screen
import ru.lanvidex.guest.resetComposeUiDispatcher
import ru.lanvidex.guest.domain.entity.UserDto
import ru.lanvidex.guest.presentation.GuestActivity
import ru.lanvidex.guest.presentation.GuestApp
import server.BackendServer
import session.UserRepository
import java.io.ByteArrayInputStream
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.time.Duration
import java.time.Instant
import java.time.temporal.ChronoUnit
import ru.lanvidex.guest.readyDevice

/**
 * The passage screen from GuestActivity: a signed-in user, passes issued on the stand-in server, the
 * stand-in door in range; the start route opens "passage".
 */
@RunWith(RobolectricTestRunner::class)
class PassageScreenTest {
    private val doorUuid = "6f1c2a3b-4d5e-4f60-8a7b-9c0d1e2f3a4b"
    private val email = "guest@example.com"
    /**
     * One timestamp cut to whole seconds, shared by every pass a test issues.
     */
    private val now = Instant.now().truncatedTo(ChronoUnit.SECONDS)
    private val app = ApplicationProvider.getApplicationContext<GuestApp>()
    private lateinit var server: BackendServer
    private lateinit var door: DoorController
    private lateinit var passages: PassageRepository
    /**
     * Stays null until start runs, so tearDown closes an activity only if one was built.
     */
    private var controller: ActivityController<GuestActivity>? = null

    @Before
    fun setUp() {
        // The database is a process-wide singleton, and the tests of a class share a process: each test gets its own.
        AppDatabase.instance = null
        AndroidKeyStoreProvider.install()
        server = BackendServer.start()
        System.setProperty(Hosts.PROPERTY, server.url())
        server.addApk("0.0.15", false, ByteArray(16))
        val component = app.appComponent
        passages = component.repository.get() as PassageRepository
        val users = component.userRepository.get() as UserRepository
        val net = component.networkRepository.get() as NetRepositoryImpl
        readyDevice(app)
        server.addDoor(doorUuid, "Main entrance")
        door = DoorController("AA:BB:CC:DD:EE:01", doorUuid, "Lanvidex", server.rootCertificate)
        door.start()
        // The user is registered, verified with the code the server sent, authorized and saved as
        // logged in before any pass is issued.
        runBlocking(Dispatchers.IO) {
            val registered = net.registerUser(UserDto(pass = "secret1", email = email))!!
            net.verifyCode(registered.copy(verification = server.sentTo(email)))!!
            users.saveUser(net.authorizeUser(UserDto(pass = "secret1", email = email))!!.copy(logged = true))
        }
    }

    @After
    fun tearDown() {
        controller?.close()
        door.stop()
        server.stop()
        System.clearProperty(Hosts.PROPERTY)
    }

    /**
     * Returns the cid of the new pass. By default the pass is valid for 30 days from `from` and is
     * tied to the door in range.
     */
    private fun issue(name: String, from: Instant, to: Instant = from.plus(30, ChronoUnit.DAYS), doorUuid: String = this.doorUuid) =
        server.issuePass(email, doorUuid, name, from, to)

    /** Starts the app and waits for the passage screen to show the counts and the passes. */
    private fun start(active: Int, inactive: Int, vararg cids: String): Screen {
        resetComposeUiDispatcher()
        // setup() takes the activity through create, start and resume so the screen composes.
        controller = Robolectric.buildActivity(GuestActivity::class.java).setup()
        // Waits until both count lines and every given pass label are on screen.
        return Screen(controller!!.get()).also { it.await { shows(counts(active, inactive) + cids.map(::label)) } }
    }

    /** A pass shows under its archive's name. */
    private fun label(cid: String) = "pass$cid.zip"

    private fun counts(active: Int, inactive: Int) =
        listOf(app.getString(R.string.count_of_certificates, active), app.getString(R.string.count_of_unavailable_certificates, inactive))

    /**
     * True when every expected text appears at least once, in any order.
     */
    private fun Screen.shows(texts: List<String>) = texts().containsAll(texts)

    /** Runs the main looper until the condition holds, at most 20 s. */
    private fun Screen.await(condition: Screen.() -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            // Pending snapshot writes are applied first, so the condition sees the latest composed
            // state.
            Snapshot.sendApplyNotifications()
            if (condition()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        // The message lists the texts on screen, to show what was there when time ran out.
        throw AssertionError("timed out: ${texts()}")
    }

    /**
     * Returns 0 while counter_tb has no row for the cid.
     */
    private fun counter(cid: String): Int = passages.passageDao.database.query("SELECT counter FROM counter_tb WHERE cid = ?", arrayOf<Any?>(cid))
        .use { if (it.moveToFirst()) it.getInt(0) else 0 }

    @Test
    fun syncedPassesAreListedActiveWhileTheirDoorIsInRange() {
        val office = issue("Office", now.minusSeconds(60))
        // No door advertises this uuid, so the Garage pass is the inactive one.
        val garage = issue("Garage", now.minusSeconds(60), doorUuid = "0A1B2C3D4E5F")
        val screen = start(active = 1, inactive = 1, office, garage)
        // the door in range shows under the name the server gives it; the pass whose door is away shows as before
        screen.await { "Main entrance" in texts() }
        assertEquals(1, screen.texts().count { it == label(office) })
        assertEquals(2, screen.texts().count { it == label(garage) })
    }

    @Test
    fun clickOnAnActivePassOpensTheDoor() {
        val cid = issue("Office", now.minusSeconds(60))
        val screen = start(active = 1, inactive = 0, cid)
        // (the sign-up's own toast, replayed by the server's message stream)
        ShadowToast.reset()
        screen.click(label(cid))
        // Waits for both the door's open count and the counter row the app writes.
        screen.await { door.opened.get() == 1 && counter(cid) == 1 }
        assertTrue(runBlocking(Dispatchers.IO) { passages.getAllLogs() }.any { it.place == "BleConnection.onProtocolFinished" })
        assertNull(ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun expiredPassIsRefusedWithoutBluetoothTraffic() {
        issue("Office", now.minusSeconds(60))
        // Valid from 30 days ago until yesterday, so it is expired; Office stays the one active
        // pass.
        val old = issue("Old", now.minus(30, ChronoUnit.DAYS), now.minus(1, ChronoUnit.DAYS))
        val screen = start(active = 1, inactive = 1, old)
        screen.click(label(old))
        screen.await { ShadowToast.getTextOfLatestToast() == app.getString(R.string.pass_not_valid) }
        // Zero connections shows the expired pass is refused before any Bluetooth connection is
        // made.
        assertEquals(0, door.connections.get())
    }

    @Test
    fun silentDoorEndsInTheNoResponseToast() {
        val cid = issue("Office", now.minusSeconds(60))
        val screen = start(active = 1, inactive = 0, cid)
        // Silent after start: the door stays listed and the pass active, but the open gets no
        // reply.
        door.silent = true
        screen.click(label(cid))
        screen.await { ShadowToast.getTextOfLatestToast() == app.getString(R.string.ble_device_no_response) }
        assertEquals(0, door.opened.get())
    }

    @Test
    fun doorRefusalShowsItsReason() {
        val cid = issue("Office", now.minusSeconds(60))
        val screen = start(active = 1, inactive = 0, cid)
        door.deniedUids.add(uidOf(cid))
        screen.click(label(cid))
        screen.await { ShadowToast.getTextOfLatestToast() == app.getString(R.string.auth_access_denied) }
        assertEquals(0, door.opened.get())
    }

    /**
     * Parses the stored pass certificate and takes the UID attribute from its subject name, up to
     * the next comma. The !! throws if the subject has no UID.
     */
    private fun uidOf(cid: String): String =
        passages.passageDao.database.query("SELECT certPass FROM passge_tb WHERE cid = ?", arrayOf<Any?>(cid)).use {
            it.moveToFirst()
            val cert = CertificateFactory.getInstance("X.509").generateCertificate(ByteArrayInputStream(it.getBlob(0))) as X509Certificate
            Regex("UID=([^,]+)").find(cert.subjectX500Principal.toString())!!.groupValues[1]
        }

    @Test
    fun legacyControllerOpensTheDoor() {
        // A "Eurolock" controller (LegacyCryptoProtocol) is sent the pass certificate alone: it holds the pass CA.
        val legacyUuid = "1d2e3f40-5162-4738-8495-a6b7c8d9e0f1"
        // The first door is stopped and replaced by one with another uuid that also receives the
        // server's intermediate certificate.
        door.stop()
        door = DoorController("AA:BB:CC:DD:EE:02", legacyUuid, "Eurolock", server.rootCertificate, server.intermediate).apply { start() }
        val cid = issue("Office", now.minusSeconds(60), doorUuid = legacyUuid)
        val screen = start(active = 1, inactive = 0, cid)
        ShadowToast.reset()
        screen.click(label(cid))
        // Both the opening and the finish log entry must appear, since the counter check below
        // cannot show that the open finished.
        screen.await {
            door.opened.get() == 1 && runBlocking(Dispatchers.IO) { passages.getAllLogs() }.any { it.place == "BleConnection.onProtocolFinished" }
        }
        // the legacy finish keeps the counter as it was
        assertEquals(0, counter(cid))
        assertNull(ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun customizedColourAndNameAreSaved() {
        val cid = issue("Garage", now.minusSeconds(60), doorUuid = "0A1B2C3D4E5F")
        val screen = start(active = 0, inactive = 1, cid)
        // Clicking the name hint opens the edit dialog; the await waits until its text field, the
        // node that accepts SetText, is composed.
        screen.click(app.getString(R.string.pass_name_hint))
        screen.await { nodes().any { it.config.getOrNull(SemanticsActions.SetText) != null } }
        // The dialog: the name field, then the swatches (no colour, then the palette).
        val nodes = screen.nodes().dropWhile { it.config.getOrNull(SemanticsActions.SetText) == null }
        nodes.first().config[SemanticsActions.SetText].action!!(AnnotatedString("Back gate"))
        // Clickable nodes with no text in their subtree are the swatches: index 0 is "no colour",
        // so index 1 is the first palette colour, stored as palette[0].
        nodes.filter { it.config.getOrNull(SemanticsActions.OnClick) != null && !it.hasText() }[1].config[SemanticsActions.OnClick].action!!()
        screen.click(app.getString(android.R.string.ok))
        screen.await { shows(listOf("Back gate")) }
        passages.passageDao.database.query("SELECT color, localName FROM passge_tb WHERE cid = ?", arrayOf<Any?>(cid)).use {
            it.moveToFirst()
            assertEquals(palette[0], it.getInt(0))
            assertEquals("Back gate", it.getString(1))
        }
    }

    /**
     * Looks into children too, so a clickable node whose label sits in a child is not taken for a
     * swatch.
     */
    private fun SemanticsNode.hasText(): Boolean = config.getOrNull(SemanticsProperties.Text) != null ||
        config.getOrNull(SemanticsProperties.ContentDescription) != null || children.any { it.hasText() }

    @Test
    fun pullToRefreshFetchesAPassAddedOnTheServer() {
        val garage = issue("Garage", now.minusSeconds(60), doorUuid = "0A1B2C3D4E5F")
        val screen = start(active = 0, inactive = 1, garage)
        issue("Cellar", now.minusSeconds(60), doorUuid = "0A1B2C3D4E5F")
        // The server is asked at most once in two minutes.
        ShadowSystemClock.advanceBy(Duration.ofMinutes(2))
        pullDown(screen.node(label(garage)))
        screen.await { shows(counts(0, 2)) }
    }

    /** Drags the list down from the node, as a finger would. */
    private fun pullDown(from: SemanticsNode) {
        val decor = controller!!.get().window.decorView
        val x = from.positionInWindow.x + 5
        val y = from.positionInWindow.y + 5
        val down = SystemClock.uptimeMillis()
        fun send(action: Int, step: Int) {
            // Every event shares the gesture's down time; recycle returns the event to the
            // platform pool once it has been dispatched.
            val event = MotionEvent.obtain(down, down + step * 16L, action, x, y + step * 40f, 0)
            decor.dispatchTouchEvent(event)
            event.recycle()
        }
        send(MotionEvent.ACTION_DOWN, 0)
        for (step in 1..20) send(MotionEvent.ACTION_MOVE, step)
        send(MotionEvent.ACTION_UP, 20)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }
}
