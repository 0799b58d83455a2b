/*
 * Tests extend this to act through the app's screens. They start an activity or open a launcher
 * sheet, type into fields and click, then assert on the latest toast, the next started intent,
 * preferences or a dialog. Every action that can trigger work idles the main looper before
 * returning, so assertions see settled state. The composite steps build on each other: sheet sits
 * under signIn and register, and those sit under signUpFreshUser and openMainController.
 */
package com.ixrera.pupr

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.res.ViewIds
import com.ixrera.pupr.presentation.login.LoginActivity
import com.ixrera.pupr.presentation.main.MainActivity
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.backend.BackendServer
import java.util.UUID

/**
 * What the job tests share: the backend replacement on localhost (the app's base URL points at it),
 * io work run inline so that results wait only on the main looper, and a few steps a user takes.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    companion object {
        /**
         * Started on first access through lazy, not at class load.
         */
        val backend: BackendServer by lazy { BackendServer.start() }
    }

    val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun pointAppAtBackend() {
        System.setProperty("api.base.url", backend.baseUrl())
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
    }

    /**
     * Removes the io scheduler handler and every other RxJava hook after each test.
     */
    @After
    fun resetSchedulers() = RxJavaPlugins.reset()

    /**
     * Runs the tasks queued on the main looper now, which is where those results land.
     */
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * setup takes the activity through create, start and resume; idle then lets its first requests
     * answer before the test looks.
     */
    fun <T : Activity> start(activity: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(activity, intent).setup().get().also { idle() }

    /** The most recent start first; reading it consumes it, so older starts follow on later reads. */
    fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity

    fun toast(): String? = ShadowToast.getTextOfLatestToast()

    fun View.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    /**
     * Idling after the click lets handlers and request results finish before the next assertion.
     */
    fun View.click(id: Int) {
        findViewById<View>(id).performClick()
        idle()
    }

    fun View.text(id: Int): String = findViewById<TextView>(id).text.toString()

    fun Activity.text(id: Int): String = findViewById<TextView>(id).text.toString()

    fun Activity.checked(id: Int) = findViewById<RadioButton>(id).isChecked

    val prefs get() = PreferenceManager.getDefaultSharedPreferences(app)

    /** The rows of a list after a layout pass. */
    fun RecyclerView.rows(): List<View> {
        // Uses a fixed width of 1080 px and a height of at most 20000 px; only rows that fit in
        // that height are created as children.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
        layout(0, 0, 1080, measuredHeight)
        return (0 until childCount).map { getChildAt(it) }
    }

    /** The message of the latest dialog, after which its positive button is tapped. */
    fun confirmLatestDialog(): String {
        // The cast fails the test if the latest dialog is not an androidx AlertDialog.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val message = dialog.findViewById<TextView>(android.R.id.message)!!.text.toString()
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        return message
    }

    /** Opens the launcher's login or register sheet; returns its view. */
    fun sheet(button: Int, tag: String): View {
        val login = start(LoginActivity::class.java)
        login.findViewById<View>(button).performClick()
        idle()
        // The sheet is the DialogFragment added under tag; the decor view of its dialog window
        // holds the fields.
        return (login.supportFragmentManager.findFragmentByTag(tag) as DialogFragment).dialog!!.window!!.decorView
    }

    /** Signs in through the login sheet as a user would. */
    fun signIn(email: String = "user@example.com", password: String = "secret") = sheet(ViewIds.btnLogin, "bottomsheet_login").run {
        type(ViewIds.edtEmail, email)
        type(ViewIds.edtPassword, password)
        click(ViewIds.btnLogin)
    }

    /**
     * A random UUID makes each address new to the backend, whatever earlier tests registered.
     */
    fun freshEmail() = "user-${UUID.randomUUID()}@example.com"

    /** Registers an account through the launcher's register sheet. */
    fun register(email: String, phone: String = "081200000000", password: String = "secret") = sheet(ViewIds.btnRegister, "bottomsheet_register").run {
        type(ViewIds.edtEmail, email)
        type(ViewIds.edtPhone, phone)
        type(ViewIds.edtPassword, password)
        click(ViewIds.btnRegister)
    }

    /** Registers a fresh account (no interest yet) and signs it in; returns its email. The screen login opened is left for nextStarted(). */
    fun signUpFreshUser(): String {
        val email = freshEmail()
        // The login result is the latest start, so it is what the first nextStarted() returns.
        register(email)
        signIn(email)
        return email
    }

    /** Signs in the seeded user and opens the main screen, the starts sign-in made cleared; its controller can recreate it. */
    fun openMainController(): ActivityController<MainActivity> {
        signIn()
        // Drops every start that sign-in made, so later nextStarted() calls see only the main
        // screen's starts.
        shadowOf(app).clearNextStartedActivities()
        return Robolectric.buildActivity(MainActivity::class.java).setup().also { idle() }
    }

    fun openMain(): MainActivity = openMainController().get()
}
