package com.ixrera.pupr.util.glide

import a.c.a.e
import a.c.a.o.m.g_2
import a.c.a.q.a_2
import android.content.Context
import com.bumptech.glide.Registry
import java.io.InputStream
import java.util.concurrent.TimeUnit
import m.j0.c
import m.n_2
import m.y

class CahayaGlideModule : a_2() {
    override fun a(context: Context, glide: e, registry: Registry) {
        val builder = y.b()
        // The same 15-second value is used for both timeouts and for the pool's field b.
        val connectTimeoutInSeconds = 15L
        builder.y_2 = c.d("timeout", connectTimeoutInSeconds, TimeUnit.SECONDS)
        val readTimeoutInSeconds = 15L
        builder.z = c.d("timeout", readTimeoutInSeconds, TimeUnit.SECONDS)

        val timeoutInSeconds = 15

        val connectionPool = n_2()
        synchronized(connectionPool) {
            connectionPool.b = timeoutInSeconds
        }
        connectionPool.b()
        // Set before the builder is passed to y(...), so the registered loader's client uses this
        // pool.
        builder.a = connectionPool


        //register
        registry.i(g_2::class.java, InputStream::class.java, a.c.a.n.a.c.a_2(y(builder)))
    }
}
