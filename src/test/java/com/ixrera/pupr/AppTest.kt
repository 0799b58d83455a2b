package com.ixrera.pupr

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import app.res.ViewIds
import com.ixrera.pupr.presentation.login.LoginActivity
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.backend.BackendServer

/**
 * What the job tests share: the backend replacement on localhost (the app's base URL points at it),
 * io work run inline so that results wait only on the main looper, and a few steps a user takes.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    companion object {
        val backend: BackendServer by lazy { BackendServer.start() }
    }

    val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun pointAppAtBackend() {
        System.setProperty("api.base.url", backend.baseUrl())
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun resetSchedulers() = RxJavaPlugins.reset()

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun <T : Activity> start(activity: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(activity, intent).setup().get().also { idle() }

    fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity

    fun toast(): String? = ShadowToast.getTextOfLatestToast()

    fun View.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    fun View.click(id: Int) {
        findViewById<View>(id).performClick()
        idle()
    }

    /** Signs in through the login sheet as a user would; returns the login screen. */
    fun signIn(email: String = "user@example.com", password: String = "secret"): LoginActivity {
        val login = start(LoginActivity::class.java)
        login.findViewById<View>(ViewIds.btnLogin).performClick()
        idle()
        val sheet = (login.supportFragmentManager.findFragmentByTag("bottomsheet_login") as DialogFragment).dialog!!.window!!.decorView
        sheet.type(ViewIds.edtEmail, email)
        sheet.type(ViewIds.edtPassword, password)
        sheet.click(ViewIds.btnLogin)
        return login
    }
}
