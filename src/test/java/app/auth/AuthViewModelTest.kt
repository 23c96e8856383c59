package app.auth

import androidx.test.core.app.ApplicationProvider
import app.account.UserField
import app.api.ApiService
import app.auth.mode.AuthMode
import app.database.DatabaseFactory
import app.datasource.RemoteUserStore
import app.field.SettingsField
import app.message.ResourceMessage
import app.network.GsonConverterFactory
import app.network.Hosts
import app.network.PersistentCookieJar
import app.passage.PassageRepository
import app.repository.net.NetRepositoryImpl
import app.theme.ThemeDialogsKt
import app.user.AuthUseCase
import app.user.UserFinder
import app.user.UserWorkflow
import app.user.VerifiedUserFinder
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import defaults.Headers
import http.ClientBuilder
import http.HttpClient
import http.UrlBuilder
import keystore.AndroidKeyStoreProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import logging.HeaderInterceptor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import rest.BuiltInConverters
import rest.RestClient
import rest.ServiceInvocationHandler
import ru.lanvidex.guest.domain.entity.UserDto
import ru.lanvidex.guest.domain.entity.inner.MessageCode
import ru.lanvidex.guest.presentation.GuestApp
import server.BackendServer
import session.UserRepository
import java.lang.reflect.Proxy

/** The auth screen's jobs through AuthViewModel, built as app/di/SwitchingProvider builds it, against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class AuthViewModelTest {
    private val email = "guest@example.com"
    private val pass = "secret1"
    private lateinit var server: BackendServer
    private lateinit var users: UserRepository
    private lateinit var net: NetRepositoryImpl
    private lateinit var vm: AuthViewModel

    @Before
    fun setUp() {
        AndroidKeyStoreProvider.install()
        server = BackendServer.start()
        System.setProperty(Hosts.PROPERTY, server.url())
        val app = ApplicationProvider.getApplicationContext<GuestApp>()
        val jar = PersistentCookieJar(app)
        val headers = HeaderInterceptor()
        headers.headers = Headers.defaultHeaders
        val builder = ClientBuilder()
        builder.cookieJar = jar
        builder.interceptors.add(headers)
        val gson = GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create()
        val retrofit = RestClient(HttpClient(builder), UrlBuilder().parse(null, Hosts.of("https://backend.example/")).build(),
            listOf(BuiltInConverters(0), GsonConverterFactory(gson)), emptyList<Any>())
        val api = Proxy.newProxyInstance(ApiService::class.java.classLoader, arrayOf(ApiService::class.java),
            ServiceInvocationHandler(retrofit)) as ApiService
        val db = DatabaseFactory.build(app)
        val passages = PassageRepository(db.logDao, db.passDao, db.userDao)
        users = UserRepository(db.userDao, db.passDao, RemoteUserStore(app))
        net = NetRepositoryImpl(app, api, jar, passages, users)
        vm = viewModel(true)
    }

    /** A new auth screen's view model; the start intent it gets first lets the server's toasts reach its state. */
    private fun viewModel(isOnline: Boolean): AuthViewModel {
        fun workflow(tag: Int) = UserWorkflow(tag).also { it.repository = net }
        val model = AuthViewModel(VerifiedUserFinder(net, users), workflow(1), UserField(users, 0), UserField(users, 1), workflow(4),
            UserFinder(net, users), workflow(6), SettingsField(-1), workflow(5), AuthUseCase(net, users, 1))
        model.onIntent(OnStartAppIntent(isOnline))
        return model
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty(Hosts.PROPERTY)
    }

    /** Waits until the view model's state passes the check, with nothing in progress. */
    private fun await(check: (AuthViewState) -> Boolean): AuthViewState = runBlocking {
        withTimeout(30_000) { vm.stateFlow.first { !it.showProgress && check(it) } }
    }

    private fun toastOf(code: MessageCode) = ResourceMessage(ThemeDialogsKt.getMessageResId(code), emptyList<String>())

    /** Registers and lands on the code entry with the code the server sent. */
    private fun register(): String {
        vm.onIntent(RegisterUserIntent(UserDto(pass = pass, email = email)))
        await { it.authScreenMode == AuthMode.VERIFICATION }
        return server.sentTo(email)
    }

    /** A registered, verified account that has logged in online once (its password is stored); then a new auth screen. */
    private fun signedUp(isOnline: Boolean = true) {
        vm.onIntent(VerificationUserIntent(register()))
        await { it.isNavigateHome }
        vm = viewModel(isOnline)
    }

    @Test
    fun loginNavigatesToPassages() {
        signedUp()
        vm.onIntent(LoginUserIntent(UserDto(pass = pass, email = email), true))
        assertEquals(email, await { it.isNavigateHome }.userDto?.email)
        vm.onIntent(NavigateHomeIntent.INSTANCE)
        assertEquals(email, runBlocking(Dispatchers.IO) { users.getCurrentUser() }?.email)
    }

    @Test
    fun wrongPasswordShowsTheErrorToast() {
        signedUp()
        vm.onIntent(LoginUserIntent(UserDto(pass = "wrong", email = email), true))
        await { it.showToast && it.toastMess == toastOf(MessageCode.SRV_WRONG_CREDENTIALS) }
    }

    @Test
    fun theIssuedCodeLogsIn() {
        vm.onIntent(VerificationUserIntent(register()))
        assertFalse(await { it.isNavigateHome }.userDto!!.needVerification)
    }

    @Test
    fun aWrongCodeIsRefused() {
        register()
        vm.onIntent(VerificationUserIntent("wrong"))
        val state = await { it.toastMess == toastOf(MessageCode.SRV_UNKNOWN_ERROR) }
        assertFalse(state.isNavigateHome)
        assertEquals(AuthMode.VERIFICATION, state.authScreenMode)
    }

    @Test
    fun resendIssuesANewCode() {
        val first = register()
        vm.onIntent(ResendCodeIntent.INSTANCE)
        await { it.showToast && it.toastMess == toastOf(MessageCode.SRV_CODE_RESENT) }
        assertNotEquals(first, server.sentTo(email))
    }

    @Test
    fun restoreClearsTheStoredPasswordAndReturnsToLogin() {
        signedUp()
        vm.onIntent(OnOpenAuthIntent(AuthMode.RESTORE_PASS))
        vm.onIntent(RestoreUserPassIntent(email))
        await { it.authScreenMode == AuthMode.LOGIN }
        assertNotEquals(pass, server.sentTo(email))
        assertFalse(runBlocking(Dispatchers.IO) { users.verifyPassword(email, pass) })
    }

    @Test
    fun offlineTheStoredPasswordLogsInAndAWrongOneIsRefused() {
        signedUp(false)
        server.stop()
        vm.onIntent(LoginUserIntent(UserDto(pass = "wrong", email = email), false))
        val refused = ResourceMessage(ru.lanvidex.guest.R.string.error_invalid_credentials, emptyList<Any>())
        assertFalse(await { it.showToast && it.toastMess == refused }.isNavigateHome)
        vm.onIntent(LoginScreenIntent.INSTANCE)
        vm.onIntent(LoginUserIntent(UserDto(pass = pass, email = email), false))
        await { it.isNavigateHome && !it.showToast }
    }
}
