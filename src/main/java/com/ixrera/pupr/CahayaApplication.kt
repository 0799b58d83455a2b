/*
 * Sets up the application: it installs MultiDex, supplies the Dagger injector and registers a
 * global RxJava handler for errors that no subscriber could receive. The handler first unwraps
 * UndeliverableException to its cause. It drops I/O and interruption errors and passes
 * NullPointerException, IllegalArgumentException and IllegalStateException to the current thread's
 * uncaught-exception handler. Anything else is only logged.
 */
package com.ixrera.pupr

import android.content.Context
import androidx.multidex.MultiDex
import app.di.AppComponent
import app.log.Logger
import dagger.android.AndroidInjector
import dagger.android.DaggerApplication
import io.reactivex.exceptions.UndeliverableException
import io.reactivex.functions.Consumer
import io.reactivex.plugins.RxJavaPlugins
import java.io.IOException
import java.net.SocketException

class CahayaApplication : DaggerApplication() {

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // MultiDex has to be installed here, before onCreate, so that classes in secondary dex
        // files can be loaded when the app starts.
        MultiDex.install(this)
    }

    override fun onCreate() {
        super.onCreate()
        RxJavaPlugins.setErrorHandler(UndeliverableErrorHandler)
    }

    override fun applicationInjector(): AndroidInjector<out DaggerApplication> {
        return AppComponent.builder().create(this)
    }

    object UndeliverableErrorHandler : Consumer<Throwable> {
        override fun accept(t: Throwable?) {
            // RxJava wraps errors that arrive after disposal in UndeliverableException, so the
            // checks below test the real cause.
            val mayBeException =
                    if (t is UndeliverableException) t.cause
                    else t

            if (
                    mayBeException is IOException
                    || mayBeException is SocketException
                    || mayBeException is InterruptedException
            ) {
                // Ignored.
            } else if (mayBeException is NullPointerException || mayBeException is IllegalArgumentException) {
                // Hands the error to the thread's uncaught-exception handler instead of swallowing
                // it, so these errors are not silently lost.
                Thread.currentThread().uncaughtExceptionHandler
                        .uncaughtException(Thread.currentThread(), mayBeException)
            } else if (mayBeException is IllegalStateException) {
                Thread.currentThread().uncaughtExceptionHandler
                        .uncaughtException(Thread.currentThread(), mayBeException)
            } else {
                // Any other type, including a null throwable, is only logged.
                Logger.debug("Undeliverable exception received, not sure what to do")
            }
        }
    }

}
