/*
 * Wraps each ApiService call in the shared call helper. The helper applies the timeout, turns a
 * failure or a non-success status into an ErrorLogDto for onError, and unwraps the reply body.
 * authorize sends the stored cookie token; the other methods pass their arguments straight through
 * to the service.
 */
package app.util

import app.api.ApiService
import app.network.Hosts
import app.network.PersistentCookieJar
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withTimeoutOrNull
import okhttp3.ResponseBody
import retrofit2.Response
import ru.lanvidex.guest.data.entity.net.AesMessage
import ru.lanvidex.guest.data.entity.net.ApkListMessage
import ru.lanvidex.guest.data.entity.net.BaseMessage
import ru.lanvidex.guest.data.entity.net.BasePassUserMessage
import ru.lanvidex.guest.domain.entity.UserDto
import ru.lanvidex.guest.domain.entity.logs.ErrorLogDto

/**
 * Runs the backend calls for NetRepositoryImpl. Each gives the reply body, or null when the call
 * fails, returns no success status or takes longer than timeoutSeconds; the failure goes to
 * onError.
 */
class RemoteApi(
    private val httpService: ApiService,
    private val tokenStorage: PersistentCookieJar,
    private val onError: (ErrorLogDto) -> Unit,
    private val timeoutSeconds: Int
) {
    suspend fun authorize(user: UserDto): BaseMessage? = call("authorize") {
        httpService.login(
            url = Hosts.of("https://api-host.example/api/login"),
            action = "login",
            login = user.email,
            password = user.pass,
            contentType = "application/json",
            token = tokenStorage.token
        )
    }

    suspend fun changePassword(oldPassword: String, newPassword: String): BaseMessage? = call("changePassword") {
        httpService.changePassword(
            url = Hosts.of("https://api-host.example/api/changeuserpass"),
            action = "changepass",
            password = newPassword,
            token = oldPassword,
            contentType = "application/json"
        )
    }

    suspend fun register(user: UserDto): BaseMessage? = call("register") { httpService.register(user) }

    suspend fun verifyCode(user: UserDto): BaseMessage? = call("verifyCode") { httpService.verifyCode(user) }

    suspend fun resendCode(email: String): BaseMessage? = call("resendCode") { httpService.resendCode(email) }

    suspend fun restorePassword(email: String): BaseMessage? =
        call("restorePassword") { httpService.restorePassword(email) }

    suspend fun fetchPassUsers(): BasePassUserMessage? = call("fetchPassUsers") { httpService.fetchPassUsers() }

    suspend fun downloadPassFile(url: String): ResponseBody? =
        call("downloadPassFile") { httpService.downloadPassFile(url) }

    suspend fun getApkList(): ApkListMessage? = call("getApkList") { httpService.getApkList() }

    suspend fun getAesByUuid(uuid: String): AesMessage? = call("getAesByUuid") { httpService.getAesByUuid(uuid) }

    /**
     * name only labels the place in the log entries, such as "RemoteApi.authorize".
     */
    private suspend fun <T> call(name: String, request: suspend () -> Response<T>): T? {
        val place = "RemoteApi.$name"
        try {
            // The timeout becomes milliseconds as a Long, so 30 gives 30000; zero or a negative
            // value makes withTimeoutOrNull return null at once, which is reported as no reply.
            val response = withTimeoutOrNull(timeoutSeconds * 1000L) { request() }
            if (response == null) {
                onError(ErrorLogDto(place = place, message = "no reply in $timeoutSeconds s"))
                return null
            }
            if (!response.isSuccessful) {
                // The status code and its message go into the log entry, for example "HTTP 404:
                // Not Found".
                onError(ErrorLogDto(place = place, message = "HTTP ${response.code()}: ${response.message()}"))
                return null
            }
            // A successful reply with no body also gives null, but logs no error.
            return response.body()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            onError(ErrorLogDto(place = place, message = e.toString()))
            return null
        }
    }
}
