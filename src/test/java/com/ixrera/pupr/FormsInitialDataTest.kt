/*
 * Drives the first-login profile form, ZalsaBexActivity, through Robolectric. It covers the field
 * checks on Save, prefill from a signed-in user, clearing of dependent region fields, and the
 * radio-group rules. Pickers are answered through pick, which returns the list-screen intent so
 * the tests can check the type and parent value it was started with. A save is checked three ways:
 * the fields posted to profile/firstdata/update, the user and flags written to prefs, and the
 * screen opened after the confirmation dialog.
 */
package com.ixrera.pupr

import android.app.Activity
import android.widget.RadioButton
import com.ixrera.pupr.presentation.datapribadi.swadayamandiri.SwadayaMandiriActivity
import com.ixrera.pupr.presentation.datapribadi.zalsabex.ZalsaBexActivity
import com.ixrera.pupr.presentation.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class FormsInitialDataTest : FormsTest() {

    /**
     * Reads a radio button's enabled state, used to see which options a choice locks.
     */
    private fun Activity.enabled(id: Int) = findViewById<RadioButton>(id).isEnabled

    @Test
    fun firstLoginFormChecksFieldsInOrderSavesAndOpensMain() {
        signUpFreshUser()
        // A freshly signed-up user is sent to this form first, and the same intent is used to
        // start it.
        val opened = nextStarted()!!
        assertEquals(ZalsaBexActivity::class.java.name, opened.component!!.className)
        val form = start(ZalsaBexActivity::class.java, opened)
        // Save is tapped before each field is filled, so each toast names the first field still
        // empty. The list gives the check order: name, job, province, city, district.
        val toasts = mutableListOf(form.saveToast())
        form.window.decorView.type(R.id.edtName, "Siti Aminah")
        toasts += form.saveToast()
        // The job picker asks the list screen for type 1.
        assertEquals(1, form.pick(R.id.edtJob, "Wiraswasta").getIntExtra("type", 0))
        toasts += form.saveToast()
        form.pick(R.id.edtProvinsi, "Jawa Tengah")
        toasts += form.saveToast()
        form.pick(R.id.edtKabupaten, "Kota Semarang")
        toasts += form.saveToast()
        form.pick(R.id.edtKecematan, "Tembalang")
        assertEquals(listOf("Nama Lengkap Harus di Isi", "Pekerjaan Harus di Isi", "Provinsi Harus di Isi", "Kabupten Harus di Isi", "Kecamatan Harus di Isi"), toasts)

        form.tap(R.id.btnSave)
        // No radio was touched, so the posted values are the form's defaults: "0" for house,
        // married and children, plus the default interest, detail and salary labels. The blank NIK
        // is still sent as an empty string.
        assertEquals(mapOf("name" to "Siti Aminah", "occupation" to "Wiraswasta", "district" to "Tembalang", "city" to "Kota Semarang",
            "province" to "Jawa Tengah", "is_house" to "0", "nik" to "", "is_married" to "0", "children" to "0",
            "interest" to "Rumah Subsidi", "subsidy" to "Rumah Tapak", "salary" to "Di bawah Rp 2 Juta"),
            backend.lastRequest("profile/firstdata/update").fields)
        // The returned user and the informasi_awal flag are already in prefs when the dialog is
        // confirmed.
        assertEquals("Rumah Subsidi", storedUser()["interest"].asString)
        assertTrue(prefs.getBoolean("informasi_awal", false))
        assertEquals("Data berhasil disimpan", confirmLatestDialog())
        // After the dialog is confirmed, the form opens MainActivity and finishes itself.
        assertEquals(MainActivity::class.java.name, nextStarted()!!.component!!.className)
        assertTrue(form.isFinishing)
    }

    @Test
    fun prefillsTheStoredUserMatchingSalaryAndSubsidyLabelsAndSkipOpensMain() {
        signIn()
        val form = start(ZalsaBexActivity::class.java)
        // Every text field is filled from the stored user in prefs.
        assertEquals(listOf("Budi Santoso", "3273010101900001", "Pegawai Swasta", "Jawa Barat", "Kota Bandung", "Coblong"),
            listOf(R.id.edtName, R.id.edtNIK, R.id.edtJob, R.id.edtProvinsi, R.id.edtKabupaten, R.id.edtKecematan).map { form.text(it) })
        // Stored house, interest, subsidy, salary, marriage and children values are matched back
        // to their radio buttons.
        assertTrue(listOf(R.id.radioNo, R.id.radioInterestSubsidy, R.id.radioInterestDetail1, R.id.radioSallary24, R.id.radioMarriedYes, R.id.radioChild1).all { form.checked(it) })
        form.tap(R.id.btnSkip)
        assertEquals(MainActivity::class.java.name, nextStarted()!!.component!!.className)
        assertTrue(form.isFinishing)
    }

    @Test
    fun provinceClearsCityAndDistrictAndCityClearsDistrict() {
        signIn()
        val form = start(ZalsaBexActivity::class.java)
        // The city picker is started with the current province as its value extra. Choosing a city
        // empties the stored district.
        assertEquals("Jawa Barat", form.pick(R.id.edtKabupaten, "Kota Bogor").getStringExtra("value"))
        assertEquals("", form.text(R.id.edtKecematan))
        assertEquals("Kota Bogor", form.pick(R.id.edtKecematan, "Bogor Tengah").getStringExtra("value"))
        // A new province clears both city and district, so Save stops at the city check, and then
        // at the district check once a city is picked.
        form.pick(R.id.edtProvinsi, "DKI Jakarta")
        assertEquals(listOf("", ""), listOf(form.text(R.id.edtKabupaten), form.text(R.id.edtKecematan)))
        assertEquals("Kabupten Harus di Isi", form.saveToast())
        form.pick(R.id.edtKabupaten, "Jakarta Selatan")
        assertEquals("Kecamatan Harus di Isi", form.saveToast())
    }

    @Test
    fun hasAHouseForcesSelfHelpAndNotMarriedSetsNoChildren() {
        signUpFreshUser()
        val form = start(ZalsaBexActivity::class.java, nextStarted()!!)
        form.window.decorView.type(R.id.edtName, "Andi")
        form.pick(R.id.edtJob, "Buruh")
        form.pick(R.id.edtProvinsi, "DKI Jakarta")
        form.pick(R.id.edtKabupaten, "Jakarta Timur")
        form.pick(R.id.edtKecematan, "Cakung")

        // Detail 1 is chosen before Yes. Yes must then check self-help, disable the other
        // interests and detail 2, and show the self-help label on detail 1.
        form.tap(R.id.radioInterestDetail1)
        form.tap(R.id.radioYes)
        assertTrue(form.checked(R.id.radioInterestSelfHelp))
        assertFalse(form.enabled(R.id.radioInterestSubsidy) || form.enabled(R.id.radioInterestRent) || form.enabled(R.id.radioInterestDetail2))
        assertEquals("Peningkatan Kualitas Rumah", form.text(R.id.radioInterestDetail1))
        form.tap(R.id.radioMarriedYes)
        form.tap(R.id.radioChild3)
        // Choosing not married after three children resets children to none and disables the other
        // counts.
        form.tap(R.id.radioMarriedNo)
        assertTrue(form.checked(R.id.radioChildNo))
        assertFalse(form.enabled(R.id.radioChild3))

        form.tap(R.id.btnSave)
        val sent = backend.lastRequest("profile/firstdata/update").fields
        // The posted values follow the forced choices: house "1", the self-help interest with its
        // detail label, and "0" for married and children.
        assertEquals(listOf("1", "Swadaya Mandiri", "Peningkatan Kualitas Rumah", "0", "0"),
            listOf("is_house", "interest", "subsidy", "is_married", "children").map { sent[it] })
        confirmLatestDialog()
        val next = nextStarted()!!
        // A house owner goes on to SwadayaMandiriActivity with name "profile", and the form sets
        // RESULT_OK instead of opening MainActivity.
        assertEquals(SwadayaMandiriActivity::class.java.name, next.component!!.className)
        assertEquals("profile", next.getStringExtra("name"))
        assertEquals(Activity.RESULT_OK, shadowOf(form).resultCode)
    }
}
