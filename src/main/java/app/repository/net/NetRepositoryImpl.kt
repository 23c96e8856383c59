package app.repository.net

import app.api.ApiService
import app.network.Hosts
import app.network.PersistentCookieJar
import entity.PassageEntity
import app.passage.PassageRepository
import app.util.CryptoUtil
import app.util.JsonUtil
import app.util.RemoteApi
import app.ui.components.AppHelpers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import messages.toastOf
import ru.lanvidex.guest.domain.entity.FilePassageDto
import ru.lanvidex.guest.domain.entity.UpdateInfoDto
import ru.lanvidex.guest.domain.entity.UserDto
import ru.lanvidex.guest.domain.entity.inner.MessageCode
import ru.lanvidex.guest.domain.entity.inner.MessageToast
import ru.lanvidex.guest.domain.entity.logs.ErrorLogDto
import ru.lanvidex.guest.domain.entity.logs.InfoLogDto
import ru.lanvidex.guest.presentation.GuestApp
import session.UserRepository
import streams.readEntryBytes
import java.io.BufferedInputStream
import java.io.ByteArrayInputStream
import java.net.URLEncoder
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.zip.ZipInputStream

/**
 * Wraps one RemoteApi client and turns its responses into user objects, stored passages and
 * toasts. Failures are logged through passageRepository and reported to the UI by emitting a
 * MessageToast on toasts. context is only a constructor parameter and is not kept.
 */
class NetRepositoryImpl(
    context: GuestApp,
    httpService: ApiService,
    tokenStorage: PersistentCookieJar,
    private val passageRepository: PassageRepository,
    private val userRepository: UserRepository
) {

    /**
     * Serializes loadPassUsers calls so that two callers cannot both pass the two-minute check for
     * the same user and fetch at the same time.
     */
    private val mutex = Mutex()
    /**
     * Maps a user id to the elapsedRealtime of that user's last successful pass fetch. Failed
     * fetches leave it untouched, so the next call retries at once.
     */
    private val lastRequestTimes = ConcurrentHashMap<Long, Long>()
    /**
     * Errors raised inside RemoteApi go to the same passageRepository error log that the methods
     * below use.
     */
    private val api = RemoteApi(httpService, tokenStorage, { error: ErrorLogDto -> passageRepository.logError(error) }, 15)
    /**
     * As a StateFlow this holds only the latest toast, and emitting a toast equal to the current
     * value does not notify collectors again.
     */
    val toasts = MutableStateFlow<MessageToast?>(null)

    /**
     * Downloads a zip, collects its certificate, intermediate certificate, private key and JSON
     * metadata, wraps the key under a fresh alias and upserts the result as a PassageEntity for
     * userId. A null url or a failed download returns without logging anything here.
     */
    suspend fun importPassFile(url: String?, founderUUID: String?, file: String?, userId: Long) {
        if (url == null) {
            return
        }

        val body = api.downloadPassFile(url) ?: return

        // The whole body is read into memory so the zip can be read from a byte array stream.
        val bytes = body.bytes()

        val onError: (ErrorLogDto) -> Unit = { error -> passageRepository.logError(error) }
        val input = ByteArrayInputStream(bytes)
        // pass is rebuilt with copy as each entry is read, so entries may arrive in any order. A
        // later entry matching the same pattern overwrites the earlier one.
        var pass = FilePassageDto()
        var keyBytes = ByteArray(0)

        ZipInputStream(BufferedInputStream(input)).use { zipIn ->
            var entry = zipIn.nextEntry
            // Entries matching none of the patterns below are not read; nextEntry moves past their
            // data.
            while (entry != null) {
                val entryName = entry.name!!
                when {
                    // Matching uses only prefix and suffix, so both "pass.crt.der" and
                    // "pass-01.crt.der" count as the pass certificate.
                    entryName.startsWith("pass") && entryName.endsWith(".crt.der") -> {
                        val certPass = readEntryBytes(zipIn)
                        pass = pass.copy(certPass = certPass)
                    }

                    entryName.startsWith("intermediate") && entryName.endsWith(".crt.der") -> {
                        val intCert = readEntryBytes(zipIn)
                        pass = pass.copy(intermediateCert = intCert)
                    }

                    // The raw key stays in this local and never enters pass; only its wrapped form
                    // is stored.
                    entryName.startsWith("pass") && entryName.endsWith(".key.der") -> {
                        keyBytes = readEntryBytes(zipIn)
                    }

                    entryName.startsWith("pass") && entryName.endsWith(".json") -> {
                        val jsonBytes = readEntryBytes(zipIn)
                        // parsePass reports parse failures to onError. A null result leaves cid
                        // and the validity dates at their defaults.
                        val meta = JsonUtil.parsePass(jsonBytes, onError)
                        meta?.let {
                            pass = pass.copy(
                                cid = it.serial.orEmpty(),
                                notAfter = it.not_after,
                                notBefore = it.not_before,
                                createAs = it.created_at
                            )
                        }
                    }
                }
                entry = zipIn.nextEntry
            }
        }
        // The random UUID gives every import a new alias even when the same cid is imported again.
        // That is why the replaced passage's alias can be deleted below without touching the new
        // one.
        val aliasKey = "alias_private_${pass.cid}_${UUID.randomUUID()}"
        // wrapKey returns the vector first and the wrapped bytes second; swapping these names
        // would store each value in the wrong field.
        val (vector, wrapped) = CryptoUtil.wrapKey(keyBytes, aliasKey)
        pass =
            pass.copy(wrappedKey = wrapped, vectorWrapped = vector, aliasKey = aliasKey, founderUUID = founderUUID)


        // Both certificates are required. If either is missing, the failure is logged and nothing
        // is stored.
        val dto = if (pass.certPass == null || pass.intermediateCert == null) {
            onError(
                ErrorLogDto(
                    message = "certPass == null || intermediateCert == null",
                    place = "HandlerFilePass.handleBytes"
                )
            )
            null
        } else {
            pass
        }
        dto?.let { filePass ->
            val passage = filePass.copy(name = file.orEmpty())
            // An entity is built only when the pass certificate, intermediate certificate and
            // wrapped key are all non-null. The zero id, the empty string and the two nulls are
            // positional, so the argument order must match the PassageEntity constructor.
            val entity = passage.certPass?.let { certPass ->
                passage.intermediateCert?.let { intCert ->
                    passage.wrappedKey?.let { key ->
                        PassageEntity(
                            0L,
                            userId,
                            passage.cid,
                            certPass,
                            intCert,
                            passage.notAfter,
                            passage.notBefore,
                            passage.name.orEmpty(),
                            "",
                            passage.createAs,
                            key,
                            passage.vectorWrapped,
                            passage.aliasKey,
                            passage.founderUUID,
                            null,
                            null
                        )
                    }

                }
            }
            if (entity != null) {
                val passageDao = passageRepository.passageDao
                val database = passageDao.database
                // the stored passage and the alias it replaced are written in one transaction
                database.beginTransaction()
                // old is the alias held by the passage that was replaced, or null. If the upsert
                // throws, setTransactionSuccessful is never reached and the endTransaction in
                // finally rolls back.
                val old = try {
                    val result = AppHelpers.insertOrUpdatePassage(passageDao, entity)
                    database.setTransactionSuccessful()
                    result
                } finally {
                    database.endTransaction()
                }
                // the key of a replaced passage is no longer needed
                if (old != null && old != aliasKey) {
                    // This runs only after the transaction has committed; an exception from the
                    // upsert skips it.
                    CryptoUtil.deleteKeyAlias(old)
                }
            }
        }
    }

    /**
     * Returns the user with needVerification false on code 0, and with needVerification true after
     * a toast on code 1. Any other code, or no response, is logged and returns null.
     */
    suspend fun authorizeUser(user: UserDto?): UserDto? {
        if (user == null) {
            return null
        }

        val body = api.authorize(user)

        // Code 0 gets no toast. Codes 1 to 4 map to specific messages and any other code to the
        // unknown error.
        val toast = if (body != null && body.code != 0) {
            body.message.toastOf(
                when (body.code) {
                    1 -> MessageCode.SRV_CODE_SENT
                    2 -> MessageCode.SRV_CODE_SEND_FAILED
                    3 -> MessageCode.SRV_LOGIN_ERROR
                    4 -> MessageCode.SRV_WRONG_CREDENTIALS
                    else -> MessageCode.SRV_UNKNOWN_ERROR
                }
            )
        } else {
            null
        }

        // body?.code is null when the request failed, which falls through to else.
        when (body?.code) {
            0 -> {
                return user.copy(needVerification = false)
            }

            1 -> {
                toast?.let { toasts.emit(it) }
                return user.copy(needVerification = true)
            }

            else -> {
                passageRepository.logInfo(
                    InfoLogDto(
                        place = "NetRepositoryImpl.authorizationUser",
                        message = " ${body?.code} ->${body?.result}"
                    )
                )
                toast?.let { toasts.emit(it) }
                return null
            }
        }
    }

    /**
     * Returns newPassword only when the server answers code 0. Every outcome emits a toast,
     * including a failed request, and every non-success is also logged; for example, code 3 emits
     * SRV_NEW_PASSWORD_EMPTY and returns null.
     */
    suspend fun changePassword(oldPassword: String?, newPassword: String?): String? {
        if (oldPassword == null || newPassword == null) {
            return null
        }
        val body = api.changePassword(oldPassword, newPassword)

        val toast = if (body == null) {
            MessageToast(code = MessageCode.SRV_UNKNOWN_ERROR)
        } else {
            body.message.toastOf(
                when (body.code) {
                    0 -> MessageCode.SRV_PASSWORD_CHANGED
                    1 -> MessageCode.SRV_OLD_PASSWORD_WRONG
                    3 -> MessageCode.SRV_NEW_PASSWORD_EMPTY
                    else -> MessageCode.SRV_UNKNOWN_ERROR
                }
            )
        }
        toasts.emit(toast)
        if (body != null && body.code == 0) {
            return newPassword
        }
        passageRepository.logInfo(
            InfoLogDto(
                place = "NetRepositoryImpl.changeUserPass",
                message = " ${body?.code} ->${body?.result}"
            )
        )
        return null
    }

    /**
     * Always returns an UpdateInfoDto. It is built from the first list entry when there is one,
     * with separate fallbacks for an empty or missing list and for a failed request.
     */
    suspend fun getUpdateInfo(): UpdateInfoDto {
        val body = api.getApkList()
        return body?.let {
            // Only the first list entry is used; an empty list counts as no entry.
            val info = it.list?.let { list -> list.firstOrNull() }
            info?.let { resp ->
                val file = resp.file
                // The file name is URL-encoded as UTF-8 before it is appended, so a name with
                // spaces or ampersands stays a single query value. fileName keeps the unencoded
                // name.
                UpdateInfoDto(
                    urlDownload = Hosts.of("https://updates.vendor.example/api/system/apkget?op=get_apkget&type=guest&file=") + "${
                        URLEncoder.encode(
                            file.orEmpty(), "UTF-8"
                        )
                    }",
                    fileName = resp.file.orEmpty(),
                    version = resp.version.orEmpty(),
                    forceUpdate = resp.forceupdate ?: false
                )
            } ?: UpdateInfoDto(
                version = "1.1.1",
                needUpdate = false
            )
        } ?: run {
            // A failed request sets only the version, leaving every other field at its default.
            UpdateInfoDto(
                version = "0.0.15"
            )
        }
    }

    /**
     * The uuid is lowercased before the request. Any code other than 0, or no response, is logged
     * and yields null without a toast.
     */
    suspend fun getAesName(uuid: String): String? {
        val body = api.getAesByUuid(uuid.lowercase())

        if (body == null || body.code != 0) {
            passageRepository.logInfo(
                InfoLogDto(
                    place = "NetRepositoryImpl.getAesByUUID",
                    message = " ${body?.code} ->${body?.result}"
                )
            )
            return null
        }
        return body.name
    }

    /**
     * Returns false only when there is no current user. The fetch may succeed, fail or be
     * throttled, and in each case the result is true.
     */
    suspend fun loadPassUsers(): Boolean {
        mutex.withLock {
            val userId = userRepository.getCurrentUserId() ?: return false
            // elapsedRealtime is monotonic, so changing the wall clock cannot shorten or lengthen
            // the wait.
            val now = android.os.SystemClock.elapsedRealtime()
            val last = lastRequestTimes[userId]
            // a user's passes are requested at most once in two minutes
            if (last == null || now - last >= 120000L) {
                val body = api.fetchPassUsers()

                if (body == null || body.code != 0) {
                    passageRepository.logInfo(
                        InfoLogDto(
                            place = "NetRepositoryImpl.loadPassUser",
                            message = " ${body?.code} ->${body?.result}"
                        )
                    )
                    val toast = if (body == null) {
                        MessageToast(code = MessageCode.SRV_UNKNOWN_ERROR)
                    } else {
                        body.message.toastOf(
                            if (body.code == 1) MessageCode.SRV_USER_NOT_FOUND else MessageCode.SRV_UNKNOWN_ERROR
                        )
                    }
                    toasts.emit(toast)
                } else {
                    // The time is recorded only after a successful response, and it is measured
                    // after the request returns.
                    lastRequestTimes[userId] = android.os.SystemClock.elapsedRealtime()
                    val passes = body.passes.orEmpty()
                    // Passes without a cid are left out of the saved serial list but are still
                    // imported below.
                    val serials = passes.mapNotNull { it.cid }
                    passageRepository.savePassUsers(userId, serials)

                    // coroutineScope waits for every launched import, so the mutex stays held
                    // until all imports finish. An exception in one import cancels the others and
                    // propagates to the caller.
                    coroutineScope {
                        passes.forEach { passUser ->
                            launch {
                                importPassFile(passUser.url, passUser.founderUUID, passUser.file, userId)
                            }
                        }
                    }

                }
            } else {
                // A throttled call waits 100 ms while still holding the mutex, then returns true.
                delay(100L)
            }
            return true
        }
    }

    /**
     * On code 0 the user is logged in through authorizeUser and that result is returned. Any other
     * outcome is logged, may emit a toast, and returns the same user unchanged.
     */
    suspend fun registerUser(user: UserDto?): UserDto? {
        if (user == null) {
            return null
        }
        val body = api.register(user)

        if (body != null && body.code == 0) {
            return authorizeUser(user)
        }
        passageRepository.logInfo(
            InfoLogDto(
                place = "NetRepositoryImpl.registerUser",
                message = " ${body?.code} ->${body?.result}"
            )
        )
        val toast = body?.let {
            // A message from the server is shown as it is when present. Otherwise codes 1 and 2
            // map to messages and other codes give no toast.
            it.message?.let { message -> MessageToast(message = message) } ?: when (it.code) {
                0 -> MessageToast(code = MessageCode.SRV_ACCOUNT_REGISTERED)
                1 -> MessageToast(code = MessageCode.SRV_USER_EXISTS)
                2 -> MessageToast(code = MessageCode.SRV_EMAIL_EXISTS)
                else -> null
            }
        }
        toast?.let { toasts.emit(it) }
        return user
    }


    /**
     * Sends user.email and emits a toast for every outcome, including a failed request. Nothing is
     * logged, and code 2 maps to the unknown error.
     */
    suspend fun resendCode(user: UserDto?) {
        if (user == null) {
            return
        }
        val body = api.resendCode(user.email)
        val toast = if (body == null) {
            MessageToast(code = MessageCode.SRV_UNKNOWN_ERROR)
        } else {
            body.message.toastOf(
                when (body.code) {
                    0 -> MessageCode.SRV_CODE_RESENT
                    1 -> MessageCode.SRV_ADDRESS_NOT_SET
                    3 -> MessageCode.SRV_CODE_RESEND_FAILED
                    else -> MessageCode.SRV_UNKNOWN_ERROR
                }
            )
        }
        toasts.emit(toast)
    }

    /**
     * Returns true only for code 0. A toast is emitted for every outcome, and every non-success is
     * also logged.
     */
    suspend fun restorePassword(address: String?): Boolean {
        if (address == null) {
            return false
        }
        val body = api.restorePassword(address)
        val toast = if (body == null) {
            MessageToast(code = MessageCode.SRV_UNKNOWN_ERROR)
        } else {
            body.message.toastOf(
                when (body.code) {
                    0 -> MessageCode.SRV_NEW_PASSWORD_SENT
                    1 -> MessageCode.SRV_PASSWORD_SEND_FAILED
                    else -> MessageCode.SRV_UNKNOWN_ERROR
                }
            )
        }
        toasts.emit(toast)
        if (body != null && body.code == 0) {
            return true
        }
        passageRepository.logInfo(
            InfoLogDto(
                place = "NetRepositoryImpl.restorePass",
                message = " ${body?.code} ->${body?.result}"
            )
        )
        return false
    }


    /**
     * On success returns the user with needVerification false. On failure it logs, emits a toast
     * and returns the user unchanged.
     */
    suspend fun verifyCode(user: UserDto?): UserDto? {
        if (user == null) {
            return null
        }

        val body = api.verifyCode(user)

        // A nonzero code and a missing body both count as failure here.
        if (body == null || body.code != 0) {
            passageRepository.logInfo(
                InfoLogDto(
                    place = "NetRepositoryImpl.verification",
                    message = " ${body?.code} ->${body?.result}"
                )
            )
            val toast = if (body == null) {
                MessageToast(code = MessageCode.SRV_UNKNOWN_ERROR)
            } else {
                body.message.toastOf(
                    when (body.code) {
                        0 -> MessageCode.SRV_CODE_VALID
                        1 -> MessageCode.SRV_ADDRESS_NOT_SET
                        else -> MessageCode.SRV_UNKNOWN_ERROR
                    }
                )
            }
            toasts.emit(toast)
            return user
        }
        return user.copy(needVerification = false)
    }

}
