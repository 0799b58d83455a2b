/*
 * Covers DorvaNiaActivity, which saves only the house, interest and subsidy choice to
 * profile/interest/update. sentInterest reads the fields of the last such request, so each
 * assertion sees the most recent save. The tests check that a save with nothing chosen is still
 * sent and that owning a house forces self-help and leads to SwadayaMandiriActivity. They also
 * check that a reopened form shows the saved choice and that the disaster choice leads to
 * MaintenanceActivity.
 */
package com.ixrera.pupr

import android.app.Activity
import android.widget.RadioButton
import com.ixrera.pupr.presentation.datapribadi.dorvania.DorvaNiaActivity
import com.ixrera.pupr.presentation.datapribadi.swadayamandiri.SwadayaMandiriActivity
import com.ixrera.pupr.presentation.maintenance.MaintenanceActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class FormsInterestTest : FormsTest() {

    private fun sentInterest() = backend.lastRequest("profile/interest/update").fields

    @Test
    fun savesTheChosenInterestStoresTheUserAndReturnsToProfile() {
        signUpFreshUser()
        val form = start(DorvaNiaActivity::class.java)
        form.tap(R.id.btnSave)
        // With no interest chosen the request still goes out with empty strings. After its dialog
        // the form stays open, unlike the save below.
        assertEquals(mapOf("is_house" to "0", "interest" to "", "subsidy" to ""), sentInterest())
        confirmLatestDialog()
        assertFalse(form.isFinishing)

        form.tap(R.id.radioInterestSubsidy)
        form.tap(R.id.radioInterestDetail2)
        form.tap(R.id.btnSave)
        assertEquals(mapOf("is_house" to "0", "interest" to "Rumah Subsidi", "subsidy" to "Rumah Susun"), sentInterest())
        // The returned user is written back to prefs, so its subsidy already shows the new choice.
        assertEquals("Rumah Susun", storedUser()["subsidy"].asString)
        assertEquals("Data berhasil disimpan", confirmLatestDialog())
        assertEquals(Activity.RESULT_OK, shadowOf(form).resultCode)
        assertTrue(form.isFinishing)
    }

    @Test
    fun hasAHouseForcesSelfHelpTheReopenedFormKeepsItsDetailAndDisasterOpensMaintenance() {
        signUpFreshUser()
        val form = start(DorvaNiaActivity::class.java)
        form.tap(R.id.radioInterestDetail1)
        form.tap(R.id.radioYes)
        assertTrue(form.checked(R.id.radioInterestSelfHelp))
        assertFalse(listOf(R.id.radioInterestSubsidy, R.id.radioInterestRent, R.id.radioInterestDetail2).any { form.findViewById<RadioButton>(it).isEnabled })
        form.tap(R.id.btnSave)
        assertEquals(mapOf("is_house" to "1", "interest" to "Swadaya Mandiri", "subsidy" to "Peningkatan Kualitas Rumah"), sentInterest())
        confirmLatestDialog()
        val next = nextStarted()!!
        assertEquals(SwadayaMandiriActivity::class.java.name, next.component!!.className)
        // The form's result carries name "profile" while the next screen opens.
        assertEquals("profile", shadowOf(form).resultIntent.getStringExtra("name"))

        // A new instance reads the stored user, so the self-help choice and its detail must be
        // checked with no tap at all.
        val reopened = start(DorvaNiaActivity::class.java)
        assertTrue(listOf(R.id.radioYes, R.id.radioInterestSelfHelp, R.id.radioInterestDetail1).all { reopened.checked(it) })
        reopened.tap(R.id.btnSave)
        assertEquals("Peningkatan Kualitas Rumah", sentInterest()["subsidy"])

        // Switching back to no house and choosing disaster sends the save on to
        // MaintenanceActivity instead.
        reopened.tap(R.id.radioNo)
        reopened.tap(R.id.radioInterestDisaster)
        reopened.tap(R.id.btnSave)
        confirmLatestDialog()
        assertEquals(MaintenanceActivity::class.java.name, nextStarted()!!.component!!.className)
    }
}
