/*
 * Robolectric tests of sign-in, registration, code verification, password restore and offline
 * login in GuestActivity, with the app pointed at a local BackendServer through a system property.
 * Each test starts from a fresh activity already on the auth route. Helpers type through semantics
 * SetText actions, click by label and toggle the internet capability on the shadow connectivity
 * manager. Checks wait with until, which keeps idling the main looper and sleeping briefly until a
 * condition holds or 20 s pass.
 */
package app.auth

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.network.Hosts
import app.theme.UiEvent
import org.junit.After
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import ru.lanvidex.guest.R
import ru.lanvidex.guest.Screen
import ru.lanvidex.guest.readyDevice
import ru.lanvidex.guest.resetComposeUiDispatcher
import keystore.AndroidKeyStoreProvider
import ru.lanvidex.guest.domain.entity.inner.MessageCode
import ru.lanvidex.guest.presentation.GuestActivity
import ru.lanvidex.guest.presentation.GuestApp
import server.BackendServer
import java.time.Duration
import session.UserRepository

/** The sign-in jobs on the "auth" route of GuestActivity, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class AuthScreenTest {
    /** The account: the login fields are phone inputs, +7 chosen, so the number is typed without it. */
    private val email = "+79991234567"
    /**
     * The ten digits after +7, 9991234567, which is what the phone fields accept.
     */
    private val typed = email.removePrefix("+7")
    private val pass = "secret1"
    private lateinit var server: BackendServer
    private lateinit var controller: ActivityController<GuestActivity>
    private lateinit var activity: GuestActivity
    private lateinit var screen: Screen

    @Before
    fun setUp() {
        resetComposeUiDispatcher()
        AndroidKeyStoreProvider.install()
        server = BackendServer.start()
        // Set before the activity is built, so the app reaches this server.
        System.setProperty(Hosts.PROPERTY, server.url())
        server.addApk("0.0.15", false, ByteArray(16))
        readyDevice(RuntimeEnvironment.getApplication())
        controller = Robolectric.buildActivity(GuestActivity::class.java).setup()
        activity = controller.get()
        screen = Screen(activity)
        // no stored user: start goes on to "auth" by itself
        until { route() == "auth" && screen.texts().contains(text(R.string.login_create_account)) }
        settle()
    }

    @After
    fun tearDown() {
        controller.close()
        server.stop()
        // Clearing the property keeps this server's address from reaching the next test.
        System.clearProperty(Hosts.PROPERTY)
    }

    /** A new auth screen; online it loads the stored user into the form, which resets what was typed before. */
    private fun openAuth(online: Boolean = true) {
        activity.navController!!.navigate("auth")
        // The stored user's number as the field formats it. When it appears, the load has reached
        // the form.
        if (online) until { screen.texts().contains("(999) 123-45-67") }
        settle()
    }

    /** Gives the auth screen's start (the stored user's load) a moment, so it does not overwrite what is typed. */
    private fun settle() = repeat(10) { idle() }

    /** Runs the main looper's tasks of the next 50 ms (frames, delayed effects) and gives the background threads time. */
    private fun idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        // Idling the looper does not run the other threads, so real time has to pass for them.
        Thread.sleep(20)
    }

    /** Robolectric's default network, with or without the internet capability; as the system does, the change goes
     * to the registered network callbacks. */
    private fun network(internet: Boolean) {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = ShadowNetworkCapabilities.newInstance()
        if (internet) shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        // The callbacks are copied to a list first, then each is told of the new capabilities on
        // the active network, which must exist.
        shadowOf(connectivity).networkCallbacks.toList().forEach { it.onCapabilitiesChanged(connectivity.activeNetwork!!, capabilities) }
    }

    private fun text(id: Int) = activity.getString(id)

    private fun route() = activity.navController!!.currentDestination?.route

    /** The view model works on background threads: idles the main looper until [check] holds, for at most 20 s. */
    private fun until(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!check()) {
            if (System.currentTimeMillis() > end) {
                throw AssertionError("timed out on ${route()}: ${screen.texts()}, toast ${ShadowToast.getTextOfLatestToast()}")
            }
            idle()
        }
    }

    private fun toastShown(text: String) = until { ShadowToast.getTextOfLatestToast() == text }

    private fun toastShown(code: MessageCode) = toastShown(text(UiEvent.getMessageResId(code)))

    /** Types into the last text fields on the screen, in order (their labels are separate texts; a dialog's come last). */
    private fun fill(vararg values: String) {
        // Only nodes with a SetText action count, and the last n are taken. With the recovery
        // dialog open, fill(typed) reaches its single field.
        val fields = screen.nodes().filter { it.config.getOrNull(SemanticsActions.SetText) != null }.takeLast(values.size)
        // Calls the SetText action directly, then idles so the new text is composed.
        values.forEachIndexed { i, v -> fields[i].config[SemanticsActions.SetText].action!!(AnnotatedString(v)) }
        ShadowLooper.idleMainLooper()
    }

    /** The button reads "sign in" online and "enter" offline. */
    private fun logIn(password: String, button: Int = R.string.login_sign_in) {
        settle()
        // The number without +7 goes in the first of the last two fields, and the password in the
        // second.
        fill(typed, password)
        screen.click(text(button))
    }

    /** Registers and returns the code the server sent, with the code entry on screen. */
    private fun register(): String {
        screen.click(text(R.string.login_create_account))
        fill(typed, pass)
        screen.click(text(R.string.registration_submit))
        until { screen.texts().contains(text(R.string.verification_code_label)) }
        // The server records the code under the full number, with +7.
        return server.sentTo(email)
    }

    private fun verify(code: String) {
        fill(code)
        screen.click(text(R.string.login_enter))
    }

    /** A registered, verified account (its password stored), then a new auth screen. */
    private fun signedUp() {
        verify(register())
        until { route() == "passage" }
        openAuth()
    }

    @Test
    fun theFormFollowsTheConnection() {
        network(false)
        // Offline, the button reads "enter" and the create-account row is hidden.
        until { text(R.string.login_enter) in screen.texts() && text(R.string.login_create_account) !in screen.texts() }
        // a screen opened offline comes online the same way
        openAuth(false)
        until { text(R.string.login_enter) in screen.texts() && text(R.string.login_sign_in) !in screen.texts() }
        network(true)
        until { text(R.string.login_sign_in) in screen.texts() && text(R.string.login_create_account) in screen.texts() }
    }

    @Test
    fun theFieldErrorShowsOnlyOnceAFieldIsInError() {
        // No field error shows before a first attempt. A login with an empty password brings it
        // up.
        assertFalse(text(R.string.error_field_required) in screen.texts())
        logIn("")
        until { text(R.string.error_field_required) in screen.texts() }
    }

    @Test
    fun logInOnline() {
        signedUp()
        logIn(pass)
        until { route() == "passage" }
    }

    @Test
    fun wrongPasswordShowsTheErrorToast() {
        signedUp()
        // Cleared so that the count below covers only this attempt's toasts.
        ShadowToast.reset()
        logIn("wrong")
        toastShown(MessageCode.SRV_WRONG_CREDENTIALS)
        settle()
        // After settling there is still only one toast: the wrong password is reported once, and
        // the route stays on auth.
        assertEquals(1, ShadowToast.shownToastCount())
        assertEquals("auth", route())
    }

    @Test
    fun registerThenTheIssuedCodeLogsInAndAWrongOneIsRefused() {
        val code = register()
        // Picks a code that surely differs from the issued one: 1111 if the issued code was 0000,
        // otherwise 0000.
        verify(if (code == "0000") "1111" else "0000")
        toastShown(MessageCode.SRV_UNKNOWN_ERROR)
        assertEquals("auth", route())
        // The right code still works after a refusal.
        verify(code)
        until { route() == "passage" }
    }

    @Test
    fun resendIssuesANewCode() {
        val first = register()
        screen.click(text(R.string.verification_resend))
        toastShown(MessageCode.SRV_CODE_RESENT)
        // The latest code the server sent differs from the first one.
        assertNotEquals(first, server.sentTo(email))
    }

    @Test
    fun restorePasswordSendsANewOneAndReturnsToLogin() {
        signedUp()
        screen.click(text(R.string.login_forgot_password))
        fill(typed)
        screen.click(text(R.string.password_recovery_submit))
        toastShown(MessageCode.SRV_NEW_PASSWORD_SENT)
        until { !screen.texts().contains(text(R.string.password_recovery_title)) }
        // The old password no longer verifies against the stored account, which is read on an IO
        // thread.
        val users = (activity.application as GuestApp).appComponent.userRepository.get() as UserRepository
        assertFalse(runBlocking(Dispatchers.IO) { users.verifyPassword(email, pass) })
        // The new password the server sent is the one that logs in.
        logIn(server.sentTo(email))
        until { route() == "passage" }
    }

    @Test
    fun offlineTheStoredPasswordLogsInAndAWrongOneIsRefused() {
        signedUp()
        // With the server down and the network off, only the stored password can decide. The back
        // stack is popped off passage first.
        server.stop()
        network(false)
        activity.navController!!.popBackStack()
        openAuth(false)
        logIn("wrong", R.string.login_enter)
        // The offline refusal is a local string, not a server message code.
        toastShown(text(R.string.error_invalid_credentials))
        logIn(pass, R.string.login_enter)
        until { route() == "passage" }
    }
}
