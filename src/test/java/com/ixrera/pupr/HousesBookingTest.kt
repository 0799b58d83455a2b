/*
 * Drives the booking screen the way a user reaches it. booking() signs in, opens the detail screen
 * for house 1, taps its apply button and starts whatever activity that tap launched. The single
 * test checks the house and profile fields, then the terms checkbox that enables the submit
 * button, then the round trip through the list screen that picks a subsidy. Last it checks the
 * three outcomes of the final hand-over, which depend on which intents the shadow package manager
 * can resolve at the moment of each click.
 */
package com.ixrera.pupr

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.View
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import app.res.ViewIds
import com.ixrera.pupr.presentation.booking.BookingActivity
import com.ixrera.pupr.presentation.detailhome.DetailHomeActivity
import com.ixrera.pupr.presentation.listdata.ListDataActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class HousesBookingTest : HousesTest() {

    private fun booking(): BookingActivity {
        signIn()
        val detail = start(DetailHomeActivity::class.java, Intent(app, DetailHomeActivity::class.java).putExtra("house_id", 1))
        detail.findViewById<View>(ViewIds.btnAjukanKpr).performClick()
        // nextStarted() yields the intent the detail screen launched, so the booking screen gets
        // the extras the app itself passes, not a hand-built intent.
        return start(BookingActivity::class.java, nextStarted())
    }

    /**
     * Robolectric resolves an intent only once a ResolveInfo is registered for it. The package
     * falls back to the store's package when the intent names none, as the market URI intent does.
     */
    private fun resolves(intent: Intent) = ResolveInfo().apply {
        activityInfo = ActivityInfo().apply { packageName = intent.`package` ?: "com.android.vending"; name = "Main" }
    }

    @Test
    fun bookingShowsHouseAndUserPicksSubsidyAndHandsOverToSikasep() {
        val booking = booking()
        assertEquals("Griya Asri Cikarang", booking.text(ViewIds.txvClusterName))
        assertEquals("Rp 150.500.000,00", booking.text(ViewIds.txvPrice))
        assertEquals("Budi Santoso", booking.text(ViewIds.txvName))
        assertEquals("user@example.com", booking.text(ViewIds.txvEmail))
        assertEquals("Pegawai Swasta - Karyawan Tetap", booking.text(ViewIds.txvPekerjaan))
        val button = booking.findViewById<View>(ViewIds.btnBooking)
        assertFalse(button.isEnabled)
        booking.findViewById<CheckBox>(ViewIds.ckTnC).performClick()
        assertTrue(button.isEnabled)
        button.performClick()
        // Submitting with the subsidy field empty is refused with a toast before any hand-over is
        // tried.
        assertEquals("Zenlero tidak boleh kosong", toast())

        booking.findViewById<View>(ViewIds.edtZenlero).performClick()
        val pick = nextStarted()!!
        assertEquals(ListDataActivity::class.java.name, pick.component!!.className)
        // The request carries type 7, and the list screen started with that request shows the
        // three subsidy schemes checked below.
        assertEquals(7, pick.getIntExtra("type", 0))
        val list = start(ListDataActivity::class.java, pick)
        val rows = list.findViewById<RecyclerView>(ViewIds.rv).rows()
        assertEquals(listOf("Subsidi Selisih Bunga (SSB)", "Bantuan Stimulan Perumahan Swadaya (BSPS)", "Fasilitas Likuiditas Pembiayaan Rumah (FLPP)"),
                rows.map { it.text(ViewIds.txvTitle) })
        rows[2].performClick()
        // Robolectric does not route the list's result by itself, so the test passes the list's
        // result intent back to the booking screen under the original request.
        shadowOf(booking).receiveResult(pick, Activity.RESULT_OK, shadowOf(list).resultIntent)
        assertEquals("Fasilitas Likuiditas Pembiayaan Rumah (FLPP)", booking.text(ViewIds.edtZenlero))

        // neither the app nor a store: the toast
        button.performClick()
        assertEquals("Informasi", dialogTitle())
        assertEquals("Play store tidak ada di emulator ini", toast())
        // a store: its page for the app
        val store = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.lpdpp.sikasep"))
        shadowOf(app.packageManager).addResolveInfoForIntent(store, resolves(store))
        button.performClick()
        assertEquals(store.data, nextStarted()!!.data)
        // the app installed: the app itself
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.lpdpp.sikasep")
        shadowOf(app.packageManager).addResolveInfoForIntent(launcher, resolves(launcher))
        // The store entry is still registered here, so the installed app takes precedence over the
        // store page.
        button.performClick()
        assertEquals("com.lpdpp.sikasep", nextStarted()!!.component?.packageName)
    }
}
