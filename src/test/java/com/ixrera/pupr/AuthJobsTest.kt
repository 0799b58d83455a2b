package com.ixrera.pupr

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.res.ViewIds
import com.ixrera.pupr.presentation.datapribadi.zalsabex.ZalsaBexActivity
import com.ixrera.pupr.presentation.forgetpassword.ForgetPasswordActivity
import com.ixrera.pupr.presentation.login.LoginActivity
import com.ixrera.pupr.presentation.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import okhttp3.OkHttpClient
import java.util.logging.Handler
import java.util.logging.LogRecord
import java.util.logging.Logger
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Login, register, forgot password and session expiry, as a user runs them from the launcher. */
class AuthJobsTest : AppTest() {

    /**
     * Collects the text of every TextView under this view, depth-first; buttons and edit fields
     * count, since they are TextViews.
     */
    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    /**
     * Texts of the most recently shown dialog, whatever its type.
     */
    private fun latestDialogTexts() = ShadowDialog.getLatestDialog().window!!.decorView.texts()

    /** Follows the login sheet's "forget password" link and sends the email typed. */
    private fun forgetPassword(email: String) {
        sheet(ViewIds.btnLogin, "bottomsheet_login").click(ViewIds.txvForgetPassword)
        // !! fails the test when the link started nothing.
        val intent = nextStarted()!!
        assertEquals(ForgetPasswordActivity::class.java.name, intent.component!!.className)
        // The started intent is replayed into a real ForgetPasswordActivity, since Robolectric
        // only records it.
        val screen = start(ForgetPasswordActivity::class.java, intent).window.decorView
        screen.type(ViewIds.edtEmail, email)
        screen.click(ViewIds.btnSend)
    }

    @Test
    fun loginSheetChecksEmailThenPasswordAndSocialRowsOnlyToast() {
        val sheet = sheet(ViewIds.btnLogin, "bottomsheet_login")
        // Clicking with both fields empty gives the email message, which shows that email is
        // checked first.
        sheet.click(ViewIds.btnLogin)
        assertEquals("harap isi email terlebih dahulu", toast())
        sheet.type(ViewIds.edtEmail, "user@example.com")
        sheet.click(ViewIds.btnLogin)
        assertEquals("harap isi password terlebih dahulu", toast())
        sheet.click(ViewIds.linBtnFacebook)
        assertEquals("Sedang proses pendaftaran ke facebook", toast())
        sheet.click(ViewIds.linBtnGoogle)
        assertEquals("Sedang proses pendaftaran ke google", toast())
        assertNull(nextStarted())
    }

    @Test
    fun loginStoresSessionAndOpensTheInterestScreen() {
        val logged = mutableListOf<String>()
        // Listens on the OkHttpClient logger, where the test expects request lines to be logged.
        val log = Logger.getLogger(OkHttpClient::class.java.name)
        val handler = object : Handler() {
            override fun publish(record: LogRecord) { logged.add(record.message) }
            override fun flush() {}
            override fun close() {}
        }
        log.addHandler(handler)
        // finally removes the handler even when sign-in throws, so it does not collect from later
        // tests.
        try { signIn() } finally { log.removeHandler(handler) }
        assertEquals("Login Berhasil", toast())
        assertEquals(MainActivity::class.java.name, nextStarted()!!.component!!.className)
        // !! fails the test if login stored no token; the value is then used to search the logs.
        val token = prefs.getString("user_token", null)!!
        // The request is logged, its password and the token the answer carries are not.
        assertTrue(logged.any { it.contains("/login") })
        assertFalse(logged.any { it.contains("secret") || it.contains(token) })
        // The seeded user already has an interest and all three data flags set.
        assertEquals("Rumah Subsidi", prefs.getString("interest", null))
        assertTrue(prefs.getBoolean("informasi_awal", false) && prefs.getBoolean("data_diri", false) && prefs.getBoolean("informasi_pekerjaan", false))
        assertTrue(prefs.getString("user_data", "")!!.contains("Budi Santoso"))
    }

    @Test
    fun loginWithWrongPasswordToastsTheServerMessage() {
        signIn(password = "salah")
        assertEquals("Email atau password salah", toast())
        assertNull(nextStarted())
        assertNull(prefs.getString("user_token", null))
    }

    @Test
    fun loginWithoutInterestOpensTheInitialDataScreen() {
        signUpFreshUser()
        // A fresh account has no interest, so login routes to ZalsaBexActivity instead of
        // MainActivity.
        assertEquals(ZalsaBexActivity::class.java.name, nextStarted()!!.component!!.className)
        assertFalse(prefs.contains("interest"))
    }

    @Test
    fun registerSheetChecksEmailPhonePasswordInOrder() {
        val sheet = sheet(ViewIds.btnRegister, "bottomsheet_register")
        // Each click fills one more field, so each toast names the next missing one: email, then
        // phone, then password.
        sheet.click(ViewIds.btnRegister)
        assertEquals("harap isi email terlebih dahulu", toast())
        sheet.type(ViewIds.edtEmail, freshEmail())
        sheet.click(ViewIds.btnRegister)
        assertEquals("harap isi nomor telepon terlebih dahulu", toast())
        sheet.type(ViewIds.edtPhone, "081298765432")
        sheet.click(ViewIds.btnRegister)
        assertEquals("harap isi password terlebih dahulu", toast())
    }

    @Test
    fun registerSavesTheUserAndShowsTheRegisterDialog() {
        val email = freshEmail()
        register(email, "081298765432", "rahasia")
        // The backend's stored account shows the password exactly as typed.
        assertEquals("rahasia", backend.account(email).get("password").asString)
        assertTrue(prefs.getString("user_data", "")!!.contains(email))
        // The dialog is matched by its title and message texts, in any order.
        assertTrue(latestDialogTexts().containsAll(listOf(app.getString(R.string.dialog_title_register), app.getString(R.string.dialog_message_register))))
    }

    @Test
    fun registerWithAKnownEmailToastsTheError() {
        register("user@example.com")
        assertEquals("Email Sudah Terdaftar, Silakan Cek Email Untuk Verifikasi", toast())
    }

    @Test
    fun forgetPasswordWithoutEmailToastsItsMessage() {
        forgetPassword("")
        assertEquals(app.getString(R.string.message_empty_email), toast())
    }

    @Test
    fun forgetPasswordForAKnownEmailShowsTheSuccess() {
        forgetPassword("user@example.com")
        // reset_requested on the backend account shows that the request arrived.
        assertTrue(backend.account("user@example.com").get("reset_requested").asBoolean)
        assertTrue(latestDialogTexts().containsAll(listOf(app.getString(R.string.label_title_success), app.getString(R.string.message_success_forget_password))))
    }

    @Test
    fun forgetPasswordForAnUnknownEmailShowsTheFailureDialog() {
        // A fresh address is unknown to the backend, so the failure dialog is shown.
        forgetPassword(freshEmail())
        assertTrue(latestDialogTexts().contains(app.getString(R.string.message_failed_forget_password)))
    }

    @Test
    fun expiredSessionIsClearedAndTheUserAskedToLoginAgain() {
        signIn()
        // Keeps the intent that sign-in started, so MainActivity can be opened with it after the
        // session is expired.
        val main = nextStarted()
        backend.expireSessions()
        start(MainActivity::class.java, main)
        assertNull(prefs.getString("user_token", null))
        val expired = "Maaf Sesi anda telah berakhir, silahkan login kembali"
        // Several dialogs may be shown; the last one carrying the expiry text is taken.
        val dialog = ShadowDialog.getShownDialogs().last { it.window!!.decorView.texts().contains(expired) } as AlertDialog
        assertFalse(shadowOf(dialog).isCancelable)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        // generateSequence keeps reading nextStarted() until null, so the login start is found
        // wherever it sits among the recorded starts.
        assertTrue(generateSequence { nextStarted() }.any { it.component?.className == LoginActivity::class.java.name })
    }
}
