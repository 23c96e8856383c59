/*
 * Declares the backend calls as Retrofit suspend functions. Each call returns the whole Response,
 * so the caller checks the HTTP status and reads the parsed body itself. Calls with a fixed path
 * resolve against the client's base URL, while login, changePassword and downloadPassFile take
 * their address through @Url. Replies are parsed into the message classes, except the pass file,
 * which stays a raw body.
 */
package app.api

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url
import ru.lanvidex.guest.data.entity.net.AesMessage
import ru.lanvidex.guest.data.entity.net.ApkListMessage
import ru.lanvidex.guest.data.entity.net.BaseMessage
import ru.lanvidex.guest.data.entity.net.BasePassUserMessage
import ru.lanvidex.guest.domain.entity.UserDto

/**
 * The backend's calls. Requests are form posts (a body object goes through the Gson converter as
 * form fields); every reply is JSON with result, code and message. The pass list and the pass
 * files need the session cookie that login and verification set.
 */
interface ApiService {
    /** contentType is the reply format asked for; token is the session token the cookie jar holds. */
    @FormUrlEncoded
    @POST
    suspend fun login(
        @Url url: String,
        @Field("action") action: String,
        @Field("login") login: String,
        @Field("password") password: String,
        @Header("Accept") contentType: String,
        @Field("token") token: String
    ): Response<BaseMessage>

    /** password is the new password, token the current one. */
    @FormUrlEncoded
    @POST
    suspend fun changePassword(
        @Url url: String,
        @Field("action") action: String,
        @Field("password") password: String,
        @Field("token") token: String,
        @Header("Accept") contentType: String
    ): Response<BaseMessage>

    /**
     * Unlike the form calls, the whole UserDto is the request body, encoded by the converter the
     * Retrofit instance was built with.
     */
    @POST("api/register")
    suspend fun register(@Body user: UserDto): Response<BaseMessage>

    /** user.verification holds the code. */
    @POST("api/verify")
    suspend fun verifyCode(@Body user: UserDto): Response<BaseMessage>

    /**
     * The address is the only form field sent.
     */
    @FormUrlEncoded
    @POST("api/resendcode")
    suspend fun resendCode(@Field("email") email: String): Response<BaseMessage>

    /**
     * Same shape as resendCode: one email form field, with a BaseMessage reply.
     */
    @FormUrlEncoded
    @POST("api/restorepass")
    suspend fun restorePassword(@Field("email") email: String): Response<BaseMessage>

    @GET("api/passes")
    suspend fun fetchPassUsers(): Response<BasePassUserMessage>

    /**
     * The body is kept raw, so the caller writes the file's bytes itself; url replaces the base
     * URL for this request.
     */
    @GET
    suspend fun downloadPassFile(@Url url: String): Response<ResponseBody>

    /**
     * The type filter is fixed in the path, so this call only asks for the guest list.
     */
    @GET("api/apklist?type=guest")
    suspend fun getApkList(): Response<ApkListMessage>

    /**
     * uuid is added as a query parameter, URL-encoded by Retrofit.
     */
    @GET("api/aes")
    suspend fun getAesByUuid(@Query("uuid") uuid: String): Response<AesMessage>
}
