package app.settings

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Process
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.test.core.app.ApplicationProvider
import app.api.ApiService
import app.ble.BleRepositoryImpl
import app.database.DatabaseFactory
import app.datasource.RemoteUserStore
import app.field.PreferenceField
import app.field.SettingsField
import app.maintenance.DropDb
import app.maintenance.MaintenanceViewModel
import app.maintenance.RestartAppCoroutine
import app.maintenance.ShareFileCoroutine
import app.maintenance.ShareLogs as ExportLogs
import app.network.GsonConverterFactory
import app.network.Hosts
import app.network.PersistentCookieJar
import app.passage.PassageRepository
import app.prefs.PreferenceStore
import app.remote.RemoteApi
import app.repository.net.NetRepositoryImpl
import app.startup.StartupChecker
import app.user.AuthUseCase
import app.user.UserWorkflow
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import defaults.Headers
import http.ClientBuilder
import http.HttpClient
import http.UrlBuilder
import keystore.AndroidKeyStoreProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import logging.HeaderInterceptor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowProcess
import rest.BuiltInConverters
import rest.RestClient
import rest.ServiceInvocationHandler
import ru.lanvidex.guest.domain.entity.UserDto
import ru.lanvidex.guest.domain.entity.inner.MessageCode
import ru.lanvidex.guest.domain.entity.logs.InfoLogDto
import ru.lanvidex.guest.presentation.GuestApp
import server.BackendServer
import session.UserRepository
import viewmodel.GuestViewModel
import java.lang.reflect.Proxy
import kotlin.coroutines.EmptyCoroutineContext

/**
 * The settings and support routes' jobs through SettingsViewModel and MaintenanceViewModel, built as
 * app/di/SwitchingProvider builds them (screen cases 3 and 6), against the stand-in backend with a logged-in user.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsJobsTest {
    private val email = "guest@example.com"
    private val pass = "secret1"
    private val app = ApplicationProvider.getApplicationContext<GuestApp>()
    private lateinit var server: BackendServer
    private lateinit var store: RemoteUserStore
    private lateinit var passages: PassageRepository
    private lateinit var users: UserRepository
    private lateinit var net: NetRepositoryImpl
    private lateinit var checker: StartupChecker

    @Before
    fun setUp() {
        AndroidKeyStoreProvider.install()
        server = BackendServer.start()
        System.setProperty(Hosts.PROPERTY, server.url())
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
        store = RemoteUserStore(app)
        passages = PassageRepository(db.logDao, db.passDao, db.userDao)
        users = UserRepository(db.userDao, db.passDao, store)
        net = NetRepositoryImpl(app, api, jar, passages, users)
        checker = StartupChecker(app, passages, preferences(), net, users)
        io {
            // registered, verified by the code the server sent, logged in and stored
            val registered = net.registerUser(UserDto(pass = pass, email = email))!!
            net.verifyCode(registered.copy(verification = server.sentTo(email)))
            users.saveUser(net.authorizeUser(UserDto(pass = pass, email = email))!!)
        }
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty(Hosts.PROPERTY)
    }

    private fun <T> io(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { block() }

    private fun <T> await(flow: Flow<T>, check: (T) -> Boolean): T = runBlocking { withTimeout(10_000) { flow.first(check) } }

    private fun preferences() = PreferenceStore().also { it.dataSource = store; it.gson = Gson() }

    private fun field(kind: Int) = SettingsField(kind).also { it.source = checker }

    private fun settings() = SettingsViewModel(PreferenceField(preferences(), 1), PreferenceField(preferences(), 0), AuthUseCase(net, users, 0),
        RemoteApi(users, net, BleRepositoryImpl(app, passages, checker, net)), field(1), field(3), field(2))

    private fun support() = MaintenanceViewModel(field(1), field(3))

    @Test
    fun changedPasswordIsTheOneThatLogsIn() {
        settings().dispatch(OnChangePass(pass, "secret2"))
        await(net.toasts) { it?.code == MessageCode.SRV_PASSWORD_CHANGED }
        io {
            assertNull(net.authorizeUser(UserDto(pass = pass, email = email)))
            assertFalse(net.authorizeUser(UserDto(pass = "secret2", email = email))!!.needVerification)
        }
    }

    @Test
    fun themeChoiceIsStoredAndSurvivesARestart() {
        val vm = settings()
        vm.dispatch(OnChangeTheme().also { it.isDark = true })
        await(vm.stateFlow) { it.themeIsDark == true }
        io { assertEquals("true", preferences().read(PreferenceStore.THEME)) }
        // after a restart: the activity's view model and a new settings screen read it back
        await(GuestViewModel(PreferenceField(preferences(), 1), UserWorkflow(0)).flagState) { it == true }
        val next = settings()
        next.dispatch(OnGetTheme.INSTANCE)
        await(next.stateFlow) { it.themeIsDark == true }
    }

    @Test
    fun logoutClearsTheLoggedFlagAndGoesToAuth() {
        val vm = settings()
        vm.dispatch(OnLogout.INSTANCE)
        val state = await(vm.stateFlow) { it.logout }
        io { assertNull(users.getCurrentUser()) }
        // what the settings screen runs on logout: its callback takes the app to the auth route
        var toAuth = 0
        LogoutCoroutine(state, N.d_2.K(true, structuralEqualityPolicy()), { toAuth++ }, null).invoke(null, null)
        assertEquals(1, toAuth)
    }

    @Test
    fun sharedLogsAreWrittenToLogsJsonAndSentToTheChooser() {
        io { passages.addLog(InfoLogDto(place = "test", message = "door opened")) }
        val settings = settings()
        settings.dispatch(ShareLogs.INSTANCE)
        assertTrue(await(settings.stateFlow) { it.fileLogs != null }.fileLogs.readText().contains("door opened"))

        val vm = support()
        vm.dispatch(ExportLogs.INSTANCE)
        val file = await(vm.stateFlow) { it.file != null }.file
        assertEquals("logs.json", file.name)
        assertTrue(file.readText().contains("door opened"))
        // what the support screen runs once the file is there and sharing was asked for
        val screen = Robolectric.buildActivity(Activity::class.java).setup().get()
        ShareFileCoroutine(file, mutableStateOf(true), screen, vm, null).invoke(CoroutineScope(EmptyCoroutineContext), null)
        val chooser = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        val uri = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        assertEquals("ru.lanvidex.guest.provider", uri.authority)
        assertTrue(uri.path!!.endsWith("logs.json"))
        assertNull(vm.stateFlow.value.file)
    }

    @Test
    fun clearDataDropsTheDatabaseAndRestartsTheApp() {
        assertTrue(app.getDatabasePath("es-guest-bt-db").exists())
        val vm = support()
        vm.dispatch(DropDb(app))
        val state = await(vm.stateFlow) { it.restart }
        assertFalse(app.getDatabasePath("es-guest-bt-db").exists())
        // what the support screen runs once restart is set
        RestartAppCoroutine(state, app, null).invoke(CoroutineScope(EmptyCoroutineContext), null)
        val launch = shadowOf(app).nextStartedActivity
        assertEquals("ru.lanvidex.guest.presentation.GuestActivity", launch.component!!.className)
        assertTrue(ShadowProcess.wasKilled(Process.myPid()))
    }
}
