/*
 * Lets Retrofit read JSON replies with the app's Gson and send request bodies as URL-encoded
 * forms. Each request object becomes a Gson JSON tree, and its top-level members become the form
 * fields.
 */
package app.network

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import okhttp3.FormBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

/**
 * Reads replies as JSON with the app's Gson. A request body object is sent as form fields, one per
 * member of its JSON form (so Gson's naming policy names them); null members are left out.
 */
class GsonConverterFactory(private val gson: Gson) : Converter.Factory() {

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *> {
        val adapter = gson.getAdapter(TypeToken.get(type))
        // use closes the reply body even when parsing throws.
        return Converter<ResponseBody, Any?> { body -> body.use { adapter.fromJson(it.charStream()) } }
    }

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody> = Converter<Any, RequestBody> { value ->
        val form = FormBody.Builder()
        // The body object must serialize to a JSON object, or asJsonObject throws, and a nested
        // object member makes asString throw. Example: login "a", pin 12 and note null give
        // login=a&pin=12. Nulls only appear in the tree when Gson serializes nulls, hence the
        // isJsonNull check.
        gson.toJsonTree(value).asJsonObject.entrySet().forEach { (name, member) ->
            if (!member.isJsonNull) form.add(name, member.asString)
        }
        form.build()
    }
}
