/*
 * Adds an Authorization: Bearer header carrying the user_token that ResponseInterceptor stores,
 * read from prefs on every request; header() replaces any existing value, and without a token the
 * request goes out unchanged.
 */
package app.prefs.interceptor

import app.prefs.SessionManager
import okhttp3.Interceptor
import okhttp3.Response

class AuthInterceptor(private val session: SessionManager) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val token = session.prefs.getString("user_token", null)
        return if (token != null) {
            val request = original
                .newBuilder()
                .header("Authorization", "Bearer $token")
                .build()
            chain.proceed(request)
        } else {
            chain.proceed(original)
        }
    }
}
