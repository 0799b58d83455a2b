/*
 * Checks the network rules that authenticated calls rely on. Each OkHttp interceptor runs alone
 * against a MockWebServer, and the RxJava global error handler and the Gson collection adapter are
 * tested as well. Every call enqueues one canned response and then executes, so each request
 * consumes the response queued just before it. The ResponseInterceptor cases share a
 * SessionManager built over the test's prefs. Their assertions read those prefs directly to see
 * which token and totals were stored or cleared.
 */
package com.ixrera.pupr

import android.content.Context
import android.net.ConnectivityManager
import app.di.GsonProvider
import app.prefs.SessionManager
import app.prefs.interceptor.AuthInterceptor
import app.prefs.interceptor.ConnectivityInterceptor
import app.prefs.interceptor.ResponseInterceptor
import com.google.gson.Gson
import com.ixrera.pupr.base.di.BaseModule
import com.ixrera.pupr.base.rest.CahayaRestException
import io.reactivex.plugins.RxJavaPlugins
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The rules the auth jobs rest on: the interceptors, the RxJava error handler and the collection adapter. */
class AuthRulesTest : AppTest() {

    /**
     * JUnit builds a new test instance per test method, so each test gets its own server, and
     * stopServer shuts it down afterwards.
     */
    private val server = MockWebServer()
    /**
     * The Gson comes from GsonProvider with the collection adapter. The same instance drives
     * ResponseInterceptor's parsing here and is checked directly by the last test.
     */
    private val gson = GsonProvider { BaseModule.CollectionAdapter() }.get() as Gson
    /**
     * Lazy, so SessionManager is built on first use inside a test rather than when the test class
     * is constructed.
     */
    private val session by lazy { SessionManager(prefs, gson) }

    @After
    fun stopServer() = server.shutdown()

    /**
     * Enqueues the body first, then sends one GET to a fixed path through a client that holds only
     * the given interceptor. Any header, exception or rewritten body therefore comes from that
     * interceptor alone. If the interceptor throws before sending, the queued response is simply
     * never taken.
     */
    private fun call(interceptor: Interceptor, body: String = "{}"): Response {
        server.enqueue(MockResponse().setBody(body))
        return OkHttpClient.Builder().addInterceptor(interceptor).build()
            .newCall(Request.Builder().url(server.url("/api/v1/x")).build()).execute()
    }

    /**
     * Builds the server's wrapper JSON: a status object with the error flag, message and code,
     * then data and meta inserted as raw JSON text. The message is "pesan" plus the code, so code
     * 400 gives "pesan 400", which lets the error test match each message to its code.
     */
    private fun envelope(data: String = "{}", meta: String = "{}", error: Boolean = false, code: Int = 200) =
        """{"status":{"error":$error,"message":"pesan $code","code":$code},"data":$data,"meta":$meta}"""

    /**
     * Runs a body through ResponseInterceptor with the shared Gson and session, so any token or
     * totals it stores land in prefs.
     */
    private fun unwrap(body: String) = call(ResponseInterceptor(gson, session), body)

    @Test
    fun errorStatusThrowsItsMessageAndCodes400And500ClearTheSession() {
        // 401 is expected to keep the stored token while 400 and 500 clear it, so the token is
        // written again before each code.
        for (code in listOf(401, 400, 500)) {
            prefs.edit().putString("user_token", "t").commit()
            val error = assertThrows(CahayaRestException::class.java) { unwrap(envelope(error = true, code = code)) }
            assertEquals("pesan $code", error.message)
            assertEquals(code, error.errorCode)
            // For 401 the "t" written above must still be there; for 400 and 500 the read falls
            // back to null.
            assertEquals(if (code == 401) "t" else null, prefs.getString("user_token", null))
        }
        // A body that is no envelope object, an empty one included, is an IOException too.
        for (body in listOf("""{"status":"x"}""", "", "[1]"))
            assertEquals("Invalid API response", assertThrows(IOException::class.java) { unwrap(body) }.message)
    }

    @Test
    fun emptyListIsCode201() {
        // A success envelope whose data is an empty array still becomes a CahayaRestException,
        // with code 201 rather than the envelope's 200.
        val error = assertThrows(CahayaRestException::class.java) { unwrap(envelope(data = "[]")) }
        assertEquals(201, error.errorCode)
    }

    @Test
    fun successPassesDataOnAndStoresTokenAndTotals() {
        // On success the body is replaced by the data member alone, and the meta values land in
        // prefs under the same key names.
        val body = unwrap(envelope("""{"id":1}""", """{"token":"abc","house_total":7,"city_total":3,"verified_status":"Terverifikasi"}""")).body()!!.string()
        assertEquals("""{"id":1}""", body)
        assertEquals("abc", prefs.getString("user_token", null))
        assertEquals(7, prefs.getInt("house_total", -1))
        assertEquals(3, prefs.getInt("city_total", -1))
        assertEquals("Terverifikasi", prefs.getString("verified_status", null))
        // A meta without token keeps the stored one; missing totals become 0.
        unwrap(envelope())
        assertEquals("abc", prefs.getString("user_token", null))
        // house_total was 7 after the first call. Reading 0, rather than 7 or the -1 default,
        // proves the second call overwrote it with 0.
        assertEquals(0, prefs.getInt("house_total", -1))
    }

    @Test
    fun metaGivenAsArrayStillPassesDataOn() {
        // Meta sent as an empty array instead of an object must not stop the data array from being
        // passed on unchanged.
        assertEquals("""[1]""", unwrap(envelope("[1]", "[]")).body()!!.string())
    }

    @Test
    fun authInterceptorSendsTheStoredTokenAsBearer() {
        call(AuthInterceptor(session))
        // With no stored token, no Authorization header is added at all, rather than an empty
        // Bearer value.
        assertNull(server.takeRequest().getHeader("Authorization"))
        // commit() writes synchronously, so the second call already sees the token.
        prefs.edit().putString("user_token", "abc").commit()
        call(AuthInterceptor(session))
        assertEquals("Bearer abc", server.takeRequest().getHeader("Authorization"))
    }

    @Test
    fun connectivityInterceptorFailsWithoutNetworkBeforeSending() {
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A null active network is the offline state that ConnectivityInterceptor must reject.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        val error = assertThrows(IOException::class.java) { call(ConnectivityInterceptor(connectivity)) }
        assertEquals("Unable to connect to internet", error.message)
        // Zero recorded requests shows the check fails the call before anything reaches the
        // server.
        assertEquals(0, server.requestCount)
    }

    @Test
    fun undeliverableErrorsAreDroppedLoggedOrRethrownByKind() {
        val thread = Thread.currentThread()
        // The thread's handler is swapped to capture what the RxJava handler rethrows, and
        // restored in finally so later tests keep the original.
        val previous = thread.uncaughtExceptionHandler
        val rethrown = mutableListOf<Throwable>()
        thread.uncaughtExceptionHandler = Thread.UncaughtExceptionHandler { _, e -> rethrown.add(e) }
        try {
            val bug = NullPointerException()
            val state = IllegalStateException()
            // RxJavaPlugins wraps the IOException and the plain Exception as undeliverable and hands every
            // error to the handler CahayaApplication installed.
            RxJavaPlugins.onError(IOException())
            RxJavaPlugins.onError(bug)
            RxJavaPlugins.onError(state)
            RxJavaPlugins.onError(Exception("other"))
            // Only the NullPointerException and the IllegalStateException reach the thread
            // handler, in call order; the IOException and the plain Exception are not rethrown.
            assertEquals(listOf(bug, state), rethrown)
        } finally {
            thread.uncaughtExceptionHandler = previous
        }
    }

    @Test
    fun collectionAdapterWritesAnEmptyCollectionAsNull() {
        // An empty list serializes to the literal null instead of [], while a non-empty list keeps
        // its null elements.
        assertEquals("null", gson.toJson(emptyList<Any>()))
        assertEquals("""["a",null]""", gson.toJson(listOf("a", null)))
    }
}
