/*
 * Unwraps the API's JSON envelope. The body is parsed into CahayaRawResponse, an error status
 * becomes a CahayaRestException, and the caller receives a new body holding only the data element.
 * Along the way, values from meta are stored in the session prefs, where AuthInterceptor reads the
 * token for later requests. A body that is not a parseable JSON object ends as an IOException.
 */
package app.prefs.interceptor

import app.prefs.SessionManager
import com.ixrera.pupr.base.rest.CahayaRawResponse
import com.ixrera.pupr.base.rest.CahayaRestException
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonNull
import com.google.gson.JsonParser
import com.google.gson.JsonSyntaxException
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Response
import okhttp3.ResponseBody
import timber.log.Timber

class ResponseInterceptor(private val gson: Gson, private val session: SessionManager) :
    Interceptor {

    private val jsonMediaType = MediaType.parse("application/json; charset=utf-8")

    override fun intercept(chain: Interceptor.Chain): Response {
        val rawResponse = chain.proceed(chain.request())
        val rawResponseBodyString = rawResponse.body()

        val parser = JsonParser()
        var response: CahayaRawResponse? = null
        try {
            val jsonElement = parser.parse(rawResponseBodyString?.string())
            val jsonObject = jsonElement.asJsonObject
            // Gson akan error kalau meta adalah JSON array
            if (jsonObject["meta"] != null && jsonObject["meta"] is JsonArray) {
                jsonObject.add("meta", JsonNull.INSTANCE)
            }
            response = gson.fromJson(jsonObject, CahayaRawResponse::class.java)
        } catch (e: JsonSyntaxException) {
            Timber.e(e)
        } catch (e: IllegalStateException) {
            // An empty body, an array or a primitive is not an object.
            Timber.e(e)
        }

        rawResponseBodyString?.close()
        // Reached when either catch above ran, so a malformed body fails like a network error.
        if (response == null) throw IOException("Invalid API response")
        if (response.status.error) {
            val statusCode = response.status.code
            // Codes 400 and 500 in the envelope clear the whole session before the error is
            // thrown; other error codes leave it intact.
            if (statusCode == 500 || statusCode == 400) {
                // Force logout
                session.clearSession()
            }
            throw CahayaRestException(response.status.message, statusCode)
        }
        val meta = response.meta
        val data = response.data
        // An empty data array becomes an error with code 201, so callers never receive an empty
        // list; non-empty arrays and objects pass through.
        if (response.data.isJsonArray) {
            Timber.d("responseObject.data.isJsonArray %b", response.data.asJsonArray.size() == 0)
            if (response.data.asJsonArray.size() == 0) {
                Timber.d("responseObject.data.asJsonArray.size() == 0")
                throw CahayaRestException("Data kosong", 201)
            }
        }
        Timber.d("Response Intercepted")
        Timber.d(data.toString())

        // The body handed on is data alone, re-serialized as JSON, so Retrofit converts it
        // straight into each interface's declared type, and status and meta never reach the
        // callers.
        val newResponse = rawResponse.newBuilder().body(
            ResponseBody.create(
                jsonMediaType,
                data.toString()
            )
        )

        // A meta sent as an array (nulled above) or left out has nothing to store.
        if (meta == null) return newResponse.build()

        // Token disimpan di sini
        val token = meta.token
        // An absent or empty token leaves the stored one in place.
        if (token != null && token.isNotEmpty()) {
            if (token.isNotEmpty()) {
                session.prefs.edit().putString("user_token", token).apply()
            }
        }

        // Unlike the token, both totals are written on every response that has meta, without any
        // check.
        val cityTotal = meta.cityTotal
        session.prefs.edit().putInt("city_total", cityTotal).apply()
        val houseTotal = meta.houseTotal
        session.prefs.edit().putInt("house_total", houseTotal).apply()

        val verifiedStatus = meta.verifiedStatus
        Timber.d("Response Intercepted1 $verifiedStatus")
        // A null value keeps the previous one; a non-null value goes to both the field and prefs,
        // so a new SessionManager reads it too.
        if (verifiedStatus != null) {
            session.verifiedStatus = verifiedStatus
            session.prefs.edit().putString("verified_status", verifiedStatus).apply()
        }
        val verifiedMessage = meta.verifiedMessage
        Timber.d("Response Intercepted2 $verifiedMessage")
        if (verifiedMessage != null) {
            session.verifiedMessage = verifiedMessage
            session.prefs.edit().putString("verified_message", verifiedMessage).apply()
        }
        return newResponse.build()
    }
}
