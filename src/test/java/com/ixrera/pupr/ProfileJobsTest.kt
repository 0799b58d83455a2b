/*
 * Drives the profile tab of the main screen. openProfile() starts MainActivity, selects the
 * profile tab, clears the activities already started and returns the fragment's view. main stays
 * set for the rest of the test, so later helpers can reach the activity. verify() changes the
 * account on the backend and switches tabs so the profile shows the new status. The tests check
 * what the profile shows for signed-in and new users, the verification dialog's text and header
 * colour, where each menu row leads, and that logout clears the session.
 */
package com.ixrera.pupr

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ixrera.pupr.presentation.datapribadi.callalin.CallaLinActivity
import com.ixrera.pupr.presentation.datapribadi.datadiri.DataDiriActivity
import com.ixrera.pupr.presentation.datapribadi.dorvania.DorvaNiaActivity
import com.ixrera.pupr.presentation.login.LoginActivity
import com.ixrera.pupr.presentation.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Issue 13: the profile tab of MainActivity. */
class ProfileJobsTest : AppTest() {

    /**
     * Set only by openProfile(). Calling profile() or showTab() before it throws, because the
     * property is still uninitialized.
     */
    private lateinit var main: MainActivity

    private fun profile(): View = main.supportFragmentManager.findFragmentByTag("profile")!!.requireView()

    private fun showTab(item: Int) {
        main.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = item
        idle()
    }

    private fun openProfile(): View {
        main = start(MainActivity::class.java)
        showTab(R.id.navigation_profile)
        // After this clear, only the activity starts caused by the test's own clicks are left for
        // later checks.
        shadowOf(app).clearNextStartedActivities()
        return profile()
    }

    private fun Dialog.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** Changes the account's verification on the backend; the app learns it from the subsidy tab's requests. */
    private fun verify(email: String, status: String, message: String = "") {
        backend.account(email).addProperty("verified_status", status)
        backend.account(email).addProperty("verified_message", message)
        // Order matters: the queue tab's requests bring in the new status, and returning to the
        // profile tab is what refreshes the status it shows.
        showTab(R.id.navigation_queue)
        showTab(R.id.navigation_profile)
    }

    @Test
    fun profileShowsNameEmailAndStatusOfTheSession() {
        signIn()
        val profile = openProfile()
        assertEquals(listOf("Budi Santoso", "user@example.com", "Terverifikasi"),
            listOf(R.id.txvName, R.id.txvEmail, R.id.txvValueVerifikasi).map { profile.text(it) })
    }

    @Test
    fun statusRefreshesWhenTheTabIsShownAndNameWhenAFormReturnsOk() {
        val email = signUpFreshUser()
        val profile = openProfile()
        // A freshly signed-up account starts unverified.
        assertEquals("Belum Terverifikasi", profile.text(R.id.txvValueVerifikasi))
        verify(email, "Gagal Verifikasi")
        assertEquals("Gagal Verifikasi", profile.text(R.id.txvValueVerifikasi))

        // Both changes are made on the backend before the form opens, so the name and status shown
        // afterwards come from the profile's refresh once the form returns.
        backend.account(email).getAsJsonObject("user").addProperty("name", "Ani Lestari")
        backend.account(email).addProperty("verified_status", "Terverifikasi")
        profile.click(R.id.txvZalsaBex)
        // The profile tab starts the form for a result, so the intent is taken from the pending
        // for-result starts.
        val asked = shadowOf(main).nextStartedActivityForResult.intent
        val interest = start(DorvaNiaActivity::class.java, asked)
        interest.findViewById<View>(R.id.radioInterestSubsidy).performClick()
        interest.findViewById<View>(R.id.radioInterestDetail1).performClick()
        interest.window.decorView.click(R.id.btnSave)
        confirmLatestDialog()
        // The form's own result code and intent are passed back by hand, because Robolectric does
        // not route the result to main.
        shadowOf(main).receiveResult(asked, shadowOf(interest).resultCode, shadowOf(interest).resultIntent)
        idle()
        assertEquals(listOf("Ani Lestari", "Terverifikasi"), listOf(R.id.txvName, R.id.txvValueVerifikasi).map { profile.text(it) })

        profile.click(R.id.txvDataDiri)
        // A RESULT_OK from the data form carrying name "profile" makes the main screen finish.
        shadowOf(main).receiveResult(shadowOf(main).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().putExtra("name", "profile"))
        assertTrue(main.isFinishing)
    }

    @Test
    fun verificationDialogShowsTheStoredStatusWithItsLookAndCloses() {
        val email = signUpFreshUser()
        openProfile()
        fun dialogFor(status: String, message: String): Dialog {
            verify(email, status, message)
            profile().click(R.id.cvVerifikasiData)
            // The dialog under test is the latest one, opened by the click just before.
            return ShadowDialog.getLatestDialog()
        }
        fun Dialog.header() = (findViewById<View>(R.id.linHeader).background as ColorDrawable).color

        val failed = dialogFor("Gagal Verifikasi", "Foto KTP tidak terbaca")
        assertEquals(listOf("Gagal Verifikasi", "Foto KTP tidak terbaca"), listOf(R.id.txvTitle, R.id.txvContent).map { failed.text(it) })
        // A failed status gets the red header, while "terverifikasi" in lower case still gets the
        // blue one checked below.
        assertEquals(app.getColor(R.color.red_failed), failed.header())
        failed.findViewById<View>(R.id.btnClose).performClick()
        assertFalse(failed.isShowing)
        assertEquals(app.getColor(R.color.bg_blue), dialogFor("terverifikasi", "Data anda sudah diverifikasi").header())
    }

    @Test
    fun menuRowsOpenTheirScreensAndTheRestAreUnderDevelopment() {
        signIn()
        val profile = openProfile()
        // A fragment's own request code is the low 16 bits of the one the activity passes on; -1 is no result.
        val opened = listOf(R.id.txvDataDiri, R.id.txvCallaLin, R.id.txvZalsaBex).map {
            profile.click(it)
            val started = shadowOf(main).nextStartedActivityForResult
            // For example, 0x00010001 becomes 1 and 0x0001FFFF becomes -1.
            started.intent.component!!.className to started.requestCode.toShort().toInt()
        }
        assertEquals(listOf(DataDiriActivity::class.java.name to 1, CallaLinActivity::class.java.name to -1,
            DorvaNiaActivity::class.java.name to 11), opened)
        val toasts = listOf(R.id.txvKetentuanLayanan, R.id.txvKebijakan, R.id.txvPusatBantuan).map {
            // Resetting before each click means a toast left over from the previous row cannot be
            // read for this one.
            ShadowToast.reset()
            profile.click(it)
            toast()
        }
        assertEquals(List(3) { app.getString(R.string.message_under_development) }, toasts)
    }

    @Test
    fun logoutClearsTheSessionAndTheNextStartShowsTheLoginButtons() {
        signIn()
        openProfile().click(R.id.txvLogout)
        assertEquals(LoginActivity::class.java.name, nextStarted()!!.component!!.className)
        assertTrue(main.isFinishing)
        // The stored token is removed entirely, not just emptied.
        assertFalse(prefs.contains("user_token"))
        val login = start(LoginActivity::class.java)
        assertEquals(View.VISIBLE, login.findViewById<View>(R.id.btnLogin).visibility)
        // Null shows the login screen stays where it is and starts nothing else.
        assertNull(nextStarted())
    }
}
