package app.startup

import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothManager
import android.content.Context
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.test.core.app.ApplicationProvider
import app.api.ApiService
import app.database.DatabaseFactory
import app.datasource.RemoteUserStore
import app.network.GsonConverterFactory
import app.network.Hosts
import app.network.PersistentCookieJar
import app.passage.PassageRepository
import app.prefs.PreferenceStore
import app.repository.net.NetRepositoryImpl
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import defaults.Headers
import http.ClientBuilder
import http.HttpClient
import http.UrlBuilder
import keystore.AndroidKeyStoreProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import logging.HeaderInterceptor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import rest.BuiltInConverters
import rest.RestClient
import rest.ServiceInvocationHandler
import ru.lanvidex.guest.domain.entity.StartLogicDto
import ru.lanvidex.guest.domain.entity.UserDto
import ru.lanvidex.guest.presentation.GuestApp
import server.BackendServer
import session.UserRepository
import timing.Timeouts
import java.lang.reflect.Proxy
import java.util.concurrent.TimeUnit

/** The start-up route (J1) and the connectivity feed (J24), against the stand-in backend, built as app/di/SwitchingProvider builds them. */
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
        val gson = GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create()
        val jar = PersistentCookieJar(app)
        val headers = HeaderInterceptor()
        headers.headers = Headers.defaultHeaders
        val builder = ClientBuilder()
        builder.cookieJar = jar
        builder.readTimeoutMillis = Timeouts.of(40L, TimeUnit.SECONDS)
        builder.interceptors.add(headers)
        val client = HttpClient(builder)
        val baseUrl = UrlBuilder().parse(null, Hosts.of("https://backend.example/")).build()
        val retrofit = RestClient(client, baseUrl, listOf(BuiltInConverters(0), GsonConverterFactory(gson)), emptyList<Any>())
        val api = Proxy.newProxyInstance(
            ApiService::class.java.classLoader, arrayOf(ApiService::class.java), ServiceInvocationHandler(retrofit)
        ) as ApiService
        val db = DatabaseFactory.build(app)
        val passages = PassageRepository(db.logDao, db.passDao, db.userDao)
        val store = RemoteUserStore(app)
        users = UserRepository(db.userDao, db.passDao, store)
        net = NetRepositoryImpl(app, api, jar, passages, users)
        val preferences = PreferenceStore()
        preferences.dataSource = store
        preferences.gson = GsonBuilder().create()
        checker = StartupChecker(app, passages, preferences, net, users)

        // Bluetooth and location on, permissions granted: each test turns off what it needs.
        shadowOf((app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter).setEnabled(true)
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(app as Application).grantPermissions(
            Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_FINE_LOCATION
        )
        server.addApk("0.0.15", false, ByteArray(16))
        // Robolectric's default network has no internet capability
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val internet = ShadowNetworkCapabilities.newInstance()
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, internet)
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty(Hosts.PROPERTY)
    }

    private fun <T> io(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { block() }

    @Test
    fun bluetoothOffLandsOnPermission() = io {
        shadowOf((app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter).setEnabled(false)
        assertEquals(StartLogicDto.NavigatePermission, checker.checkStartupState(true))
    }

    @Test
    fun newerVersionOnTheServerLandsOnUpdate() = io {
        server.addApk("0.0.16", false, ByteArray(16))
        val route = checker.checkStartupState(true) as StartLogicDto.NavigateToDownload
        assertEquals("0.0.16", route.updateInfoDto.version)
        assertEquals("guest-0.0.16.apk", route.updateInfoDto.fileName)
    }

    @Test
    fun storedLoggedInUserLandsOnPassage() = io {
        val user = net.registerUser(UserDto(pass = "secret1", email = "guest@example.com"))!!
        net.verifyCode(user.copy(verification = server.sentTo("guest@example.com")))
        users.saveUser(UserDto(pass = "secret1", email = "guest@example.com", logged = true))
        assertEquals(StartLogicDto.NavigateHome, checker.checkStartupState(true))
    }

    @Test
    fun goingOfflineShowsInTheConnectionFeed() = io {
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        assertEquals(true, checker.isOnline().first())
        val states = mutableListOf<Boolean>()
        runBlocking {
            val job = launch(Dispatchers.IO) { checker.isOnline().take(2).toList(states) }
            while (shadowOf(cm).networkCallbacks.isEmpty()) Thread.sleep(10)
            val network = cm.activeNetwork!!
            shadowOf(cm).setActiveNetworkInfo(null)
            shadowOf(cm).networkCallbacks.forEach { it.onLost(network) }
            job.join()
        }
        assertEquals(listOf(true, false), states)
        assertEquals(StartLogicDto.NavigateLogin(false), checker.checkStartupState(true))
    }
}
