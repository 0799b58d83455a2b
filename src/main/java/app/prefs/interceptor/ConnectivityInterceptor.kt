/*
 * Fails each request with an IOException before it is sent when the system reports no connected
 * active network, so the failure surfaces through OkHttp's usual error path; otherwise the request
 * goes on unchanged.
 */
package app.prefs.interceptor

import android.net.ConnectivityManager
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class ConnectivityInterceptor(private val connectivityManager: ConnectivityManager) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        if (activeNetworkInfo == null || !activeNetworkInfo.isConnected) {
            throw IOException("Unable to connect to internet")
        }
        val newRequest = chain.request()
            .newBuilder()
            .build()
        return chain.proceed(newRequest)
    }
}
