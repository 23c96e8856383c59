/*
 * Drives the settings tab of GuestActivity for a user signed in on a local backend server, with
 * one test per subclass of the abstract SettingsScreen. setUp registers, verifies and logs the
 * user in, then saves it as logged, so the app opens on the signed-in screens. settings() starts
 * the activity and opens the tab, and the helpers act on the Compose semantics tree through
 * Screen. Each test checks the screen and then the stored result: the server's accounts,
 * UserRepository, the log file, the preferences or the recreated activity.
 */
package app.settings

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import app.network.Hosts
import app.passage.PassageRepository
import app.repository.net.NetRepositoryImpl
import keystore.AndroidKeyStoreProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToast
import ru.lanvidex.guest.R
import ru.lanvidex.guest.Screen
import ru.lanvidex.guest.domain.entity.UserDto
import ru.lanvidex.guest.domain.entity.logs.InfoLogDto
import ru.lanvidex.guest.presentation.GuestActivity
import ru.lanvidex.guest.presentation.GuestApp
import server.BackendServer
import session.UserRepository
import java.time.Duration
import ru.lanvidex.guest.readyDevice

/**
 * The settings route from GuestActivity: a signed-in user opens the settings tab, the stand-in backend
 * holds the account. One test a class (so one JVM a test): after a first GuestActivity the start route of a second
 * one in the same JVM does not leave "start".
 */
@RunWith(RobolectricTestRunner::class)
abstract class SettingsScreen {
    protected val email = "guest@example.com"
    protected val app = ApplicationProvider.getApplicationContext<GuestApp>()
    protected lateinit var server: BackendServer
    protected lateinit var net: NetRepositoryImpl
    protected lateinit var users: UserRepository
    protected lateinit var passages: PassageRepository
    /**
     * Every activity started by start(), all closed in tearDown; ChangeLanguageTest takes its
     * single entry, whose controller then gives the recreated activity.
     */
    protected val controllers = mutableListOf<ActivityController<GuestActivity>>()

    @Before
    fun setUp() {
        AndroidKeyStoreProvider.install()
        server = BackendServer.start()
        System.setProperty(Hosts.PROPERTY, server.url())
        val component = app.appComponent
        passages = component.repository.get() as PassageRepository
        users = component.userRepository.get() as UserRepository
        net = component.networkRepository.get() as NetRepositoryImpl
        readyDevice(app)
        // Gives the start-up update check a version that does not send the app to the update
        // route.
        server.addApk("0.0.15", false, ByteArray(16))
        // On IO, as the database refuses the main thread; the user is saved as logged so the start
        // route leads to the signed-in screens.
        io {
            val registered = net.registerUser(UserDto(pass = "secret1", email = email))!!
            net.verifyCode(registered.copy(verification = server.sentTo(email)))!!
            users.saveUser(net.authorizeUser(UserDto(pass = "secret1", email = email))!!.copy(logged = true))
        }
    }

    @After
    fun tearDown() {
        controllers.forEach { it.close() }
        server.stop()
        System.clearProperty(Hosts.PROPERTY)
    }

    protected fun <T> io(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { block() }

    protected fun text(id: Int) = app.getString(id)

    /**
     * Each controller is recorded for tearDown, including a second start within one test.
     */
    protected fun start(): GuestActivity = Robolectric.buildActivity(GuestActivity::class.java).setup().also { controllers += it }.get()

    /** Starts the app and opens the settings tab of the bottom bar. */
    protected fun settings(): Pair<GuestActivity, Screen> {
        val activity = start()
        val screen = Screen(activity)
        // The tab label shows once the start route has moved on to the signed-in screens; the
        // settings header then confirms that the tab opened.
        screen.await { texts().contains(text(R.string.tab_settings)) }
        screen.click(text(R.string.tab_settings))
        screen.await { texts().contains(text(R.string.settings_general)) }
        return activity to screen
    }

    /**
     * Opens the dropdown of the settings row showing [current] and picks [option]. While a dropdown is open, Compose's
     * Popup asks for a frame every frame (its location poll); Robolectric's Choreographer, unless paused, hands each
     * over at once, moving the clock, so the main looper never goes idle. Paused, frames come only as the clock moves.
     */
    protected fun Screen.choose(current: String, option: String) {
        ShadowChoreographer.setPaused(true)
        tap(current)
        await { option in texts() }
        tap(option)
        // the pick closes the menu: unpaused, its exit animation runs out and the popup leaves
        ShadowChoreographer.setPaused(false)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    }

    private fun Screen.tap(label: String) {
        // The first node whose Text semantics hold the label as one of its strings.
        val node = nodes().first { label in it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
        // The text node may carry no click action, so the walk goes up through its parents to the
        // nearest one that does and calls that action directly.
        generateSequence(node) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!()
    }

    /** Runs the main looper until the condition holds, at most 15 s. */
    protected fun <T> Screen.await(condition: Screen.() -> T?): T {
        val end = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < end) {
            // null and false both mean not yet. Any other value ends the wait and is returned, be
            // it true, a list or an intent; that is how changePassword gets its fields and
            // ShareLogsTest its chooser.
            condition()?.takeIf { it != false }?.let { return it }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        throw AssertionError("timed out: ${texts()}")
    }

    /** Opens the change-password dialog from the settings (or takes the one on [screen]), fills in both fields and
     * confirms. */
    protected fun changePassword(old: String, new: String, screen: Screen = settings().second.also { it.click(text(R.string.change_password)) }): Screen {
        // The default screen argument opens settings and clicks change password, while a passed
        // screen reuses a dialog already open. The wait returns the two nodes that accept text;
        // the first gets the current password and the second the new one.
        val fields = screen.await { nodes().filter { it.config.getOrNull(SemanticsActions.SetText) != null }.takeIf { it.size == 2 } }
        fields[0].config[SemanticsActions.SetText].action!!(AnnotatedString(old))
        fields[1].config[SemanticsActions.SetText].action!!(AnnotatedString(new))
        screen.click(text(android.R.string.ok))
        return screen
    }
}

class ChangePasswordTest : SettingsScreen() {
    @Test
    fun changedPasswordIsTheOneThatLogsIn() {
        // both fields empty: each is flagged, and the dialog stays open with nothing sent
        val empty = changePassword("", "")
        // Both empty fields show the required-field error, so the text appears twice.
        empty.await { texts().count { it == text(R.string.error_field_required) } == 2 }
        // The same screen is passed, so the dialog still open is filled again instead of a new one
        // being opened.
        val screen = changePassword("secret1", "secret2", empty)
        // the stored copy follows once the server has accepted it
        screen.await { io { users.verifyPassword(email, "secret2") } }
        // the server's answer shows on the settings tab
        screen.await { ShadowToast.getTextOfLatestToast() == text(R.string.srv_password_changed) && text(R.string.settings_general) in texts() }
        // On the server the new password logs in and the old one is refused.
        assertNotNull(io { net.authorizeUser(UserDto(pass = "secret2", email = email)) })
        assertNull(io { net.authorizeUser(UserDto(pass = "secret1", email = email)) })
    }
}

class WrongPasswordTest : SettingsScreen() {
    @Test
    fun aWrongCurrentPasswordChangesNothing() {
        val screen = changePassword("wrong", "secret2")
        screen.await { ShadowToast.getTextOfLatestToast() == text(R.string.srv_old_password_wrong) && text(R.string.settings_general) in texts() }
        // Neither the stored password nor the server's changes after a wrong current password.
        assertTrue(io { users.verifyPassword(email, "secret1") })
        assertNotNull(io { net.authorizeUser(UserDto(pass = "secret1", email = email)) })
    }
}

class LogoutTest : SettingsScreen() {
    @Test
    fun logoutOpensTheAuthRouteAndClearsTheLoggedFlag() {
        val (_, screen) = settings()
        screen.click(text(R.string.logout))
        // Logout asks first; only after OK does the login title show and the current user become
        // null.
        screen.await { texts().contains(text(R.string.logout_confirm)) }
        screen.click(text(android.R.string.ok))
        screen.await { texts().contains(text(R.string.login_title)) }
        assertNull(io { users.getCurrentUser() })
    }
}

class ShareLogsTest : SettingsScreen() {
    @Test
    fun sharedLogsGoToTheChooserAsLogsJson() {
        val (activity, screen) = settings()
        // after the start-up checks, which drop the older log rows
        io { passages.addLog(InfoLogDto(place = "test", message = "door opened")) }
        screen.click(text(R.string.settings_send_logs))
        // Waits for the first started activity, which is null until the share starts.
        val chooser = screen.await { shadowOf(activity).nextStartedActivity }
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the SEND intent. Its stream is a content URI under the app's provider
        // authority ending in logs.json, the cache file that holds the added row.
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        val uri = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        assertEquals("content", uri.scheme)
        assertEquals("ru.lanvidex.guest.provider", uri.authority)
        assertTrue(uri.path!!.endsWith("logs.json"))
        assertTrue(java.io.File(app.cacheDir, "logs.json").readText().contains("door opened"))
    }
}

class ChangeThemeTest : SettingsScreen() {
    @Test
    fun darkThemeIsAppliedAndReadBackAtTheNextStart() {
        val (activity, screen) = settings()
        screen.choose(text(R.string.theme_light), text(R.string.theme_dark))
        // flagState true is the dark theme in the activity's view model; once it flips, the choice
        // has been taken up.
        screen.await { activity.viewModelLazy.value.flagState.value == true }
        // Only this second activity's view model flag is read, not its route.
        val next = start()
        assertTrue(screen.await { next.viewModelLazy.value.flagState.value })
    }
}

class ChangeLanguageTest : SettingsScreen() {
    @Test
    fun chosenLanguageIsStoredAndAppliedToTheActivity() {
        val (activity, screen) = settings()
        screen.choose(text(R.string.language_system), text(R.string.language_russian))
        // Stored at once, as RUSSIAN under language, in the app_locale preferences.
        assertEquals("RUSSIAN", app.getSharedPreferences("app_locale", 0).getString("language", null))
        // the activity is recreated, its base context in the chosen language
        val recreated = controllers.single().get()
        assertTrue(recreated !== activity)
        assertEquals("ru", recreated.resources.configuration.locales[0].language)
        // on the settings it showed
        Screen(recreated).await { texts().contains(text(R.string.settings_general)) }
        // The recreated activity stays on the settings_app route instead of going back through
        // start.
        assertEquals("settings_app", recreated.navController!!.currentDestination?.route)
    }
}
