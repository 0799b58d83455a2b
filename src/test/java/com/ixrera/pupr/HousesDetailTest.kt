/*
 * Checks the house detail screen in three seeded situations. detail() signs in, discards one
 * queued activity start and opens the detail screen for a house id, so later nextStarted() calls
 * see only what the detail screen launches. The tests cover the full purchase layout with copying
 * the phone number and handing the House parcel to booking. They also cover the rent variant
 * chosen by the user's interest field and the refusal when the profile lacks job information. The
 * last two change the seeded user only while detail() runs, through seededUserWith.
 */
package com.ixrera.pupr

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import app.res.ViewIds
import com.ixrera.pupr.data.entity.House
import com.ixrera.pupr.presentation.booking.BookingActivity
import com.ixrera.pupr.presentation.detailhome.DetailHomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class HousesDetailTest : HousesTest() {

    private fun detail(houseId: Int): DetailHomeActivity {
        signIn()
        nextStarted()
        return start(DetailHomeActivity::class.java, Intent(app, DetailHomeActivity::class.java).putExtra("house_id", houseId))
    }

    @Test
    fun detailShowsTheHouseCopiesThePhoneAndOpensBooking() {
        val detail = detail(3)
        // The backend records request fields as strings, so the numeric id 3 arrives as "3".
        assertEquals("3", backend.lastRequest("house/detail").fields["id"])
        assertEquals("Rusun Cakung Barat", detail.text(ViewIds.txvTitle))
        assertEquals("Jl. Cakung Barat No. 2", detail.text(ViewIds.txvAddress))
        assertEquals("Rp 1.500.000,00", detail.text(ViewIds.btnPrice))
        assertEquals("DKI Jakarta", detail.text(ViewIds.txvValueProvinsi))
        assertEquals("Jakarta Timur", detail.text(ViewIds.txvValueKabupaten))
        assertEquals("Cakung", detail.text(ViewIds.txvValueKecamatan))
        assertEquals("Rumah", detail.text(ViewIds.txvValueTipeHunian))
        assertEquals(View.VISIBLE, detail.findViewById<View>(ViewIds.txvValueLuasTanah).visibility)
        assertEquals("900 VA", detail.text(ViewIds.txvValueFitur))
        assertEquals("Pengembang: Perumnas", detail.text(ViewIds.txvDeveloperName))
        assertEquals("Telepon: 0214601234", detail.text(ViewIds.txvPhone))
        detail.findViewById<View>(ViewIds.imgCopy).performClick()
        assertEquals("Nomor telepon berhasil di copy", toast())
        assertEquals("0214601234", (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text)
        detail.findViewById<View>(ViewIds.btnAjukanKpr).performClick()
        val booking = nextStarted()!!
        assertEquals(BookingActivity::class.java.name, booking.component!!.className)
        assertEquals(3, booking.getParcelableExtra<House>("house")!!.id)
    }

    @Test
    fun rentInterestShowsTheRentVariant() {
        // The screen is created inside the block, so it sees the changed interest; the old value
        // is back once detail() returns.
        val detail = seededUserWith("interest" to "Sewa Hunian") { detail(3) }
        assertEquals(View.GONE, detail.findViewById<View>(ViewIds.btnAjukanKpr).visibility)
        assertEquals("Rumah Susun", detail.text(ViewIds.txvValueTipeHunian))
        assertEquals("Tipe 24", detail.text(ViewIds.txvValueTipeUnit))
        assertEquals("Kapasitas", detail.text(ViewIds.txvLuasTanah))
        // In the rent layout the land-area row is reused: its label reads "Kapasitas" and its
        // value is the unit's capacity.
        assertEquals("2 orang", detail.text(ViewIds.txvValueLuasTanah))
        assertEquals("Cakung Barat", detail.text(ViewIds.txvValueKelurahan))
        assertEquals(View.GONE, detail.findViewById<View>(ViewIds.txvDeveloperName).visibility)
    }

    @Test
    fun incompleteProfileCannotBook() {
        val detail = seededUserWith("informasi_pekerjaan" to false) { detail(1) }
        detail.findViewById<View>(ViewIds.btnAjukanKpr).performClick()
        idle()
        assertEquals("Booking Tidak Bisa dilanjutkan", dialogTitle())
        // Null proves the refusal dialog replaced the launch of the booking screen rather than
        // appearing alongside it.
        assertNull(nextStarted())
    }
}
