package com.ixrera.pupr.util.glide

import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.AppGlideModule
import android.content.Context
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import java.io.InputStream
import java.util.concurrent.TimeUnit
import okhttp3.Dispatcher
import okhttp3.OkHttpClient

@GlideModule
class CahayaGlideModule : AppGlideModule() {
    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        val builder = OkHttpClient.Builder()
        // The same 15-second value is used for both timeouts and for the dispatcher's per-host limit.
        val connectTimeoutInSeconds = 15L
        builder.connectTimeout(connectTimeoutInSeconds, TimeUnit.SECONDS)
        val readTimeoutInSeconds = 15L
        builder.readTimeout(readTimeoutInSeconds, TimeUnit.SECONDS)

        val timeoutInSeconds = 15

        val connectionPool = Dispatcher()
        connectionPool.maxRequestsPerHost = timeoutInSeconds
        // Set before the builder is built, so the registered loader's client uses this
        // dispatcher.
        builder.dispatcher(connectionPool)


        //register
        registry.replace(GlideUrl::class.java, InputStream::class.java, OkHttpUrlLoader.Factory(builder.build()))
    }
}
