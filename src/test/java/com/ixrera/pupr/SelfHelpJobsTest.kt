/*
 * Exercises the self-help form, its summary, the maintenance screen and the two KPR screens under
 * Robolectric. Picker fields are answered without a list screen: pick taps the field, checks the
 * type extra of the started intent and feeds back a RESULT_OK intent carrying the value under data
 * and the type under type_data. fillAndSave fills every field in the order the form checks them
 * and then saves. The summary tests rely on the submission that fillAndSave leaves on the account.
 */
package com.ixrera.pupr

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageButton
import android.widget.RadioButton
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.ixrera.pupr.presentation.datapribadi.dorvania.DorvaNiaActivity
import com.ixrera.pupr.presentation.datapribadi.swadayamandiri.SwadayaMandiriActivity
import com.ixrera.pupr.presentation.datapribadi.swadayamandiridetail.SwadayaMandiriDetailActivity
import com.ixrera.pupr.presentation.datapribadi.zalsabex.ZalsaBexActivity
import com.ixrera.pupr.presentation.login.LoginActivity
import com.ixrera.pupr.presentation.maintenance.MaintenanceActivity
import com.ixrera.pupr.presentation.programkpr.ProgramKPRActivity
import com.ixrera.pupr.presentation.simulasikpr.SimulasiKPRActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Issue 11: the self-help form and summary, the maintenance screen and the two KPR screens. */
class SelfHelpJobsTest : AppTest() {

    private fun Activity.save() = window.decorView.click(R.id.btnSave)

    /** Taps a picker field and answers the list screen it opens; returns the list screen's intent. */
    private fun Activity.pick(field: Int, type: Int, value: String): Intent {
        findViewById<View>(field).performClick()
        // Takes the intent the tap started for a result; its type extra tells which list was asked
        // for, with 20, 30 and 40 paired with province, city and district in this file.
        val asked = shadowOf(this).nextStartedActivityForResult.intent
        assertEquals(type, asked.getIntExtra("type", 0))
        shadowOf(this).receiveResult(asked, Activity.RESULT_OK, Intent().putExtra("data", value).putExtra("type_data", type))
        idle()
        // The asked intent is returned so a test can see what the list was told, such as the
        // chosen province under value when the city is picked.
        return asked
    }

    private fun Activity.fillAndSave() {
        window.decorView.type(R.id.edtLuas, "36")
        pick(R.id.edtProvinsi, 20, "Jawa Barat")
        pick(R.id.edtKabupaten, 30, "Kota Bandung")
        pick(R.id.edtKecematan, 40, "Coblong")
        // The deed and ownership radios come last; they read back as "Akta Jual Beli (AJB)" and
        // "Milik Orang Tua".
        findViewById<View>(R.id.radioAjb).performClick()
        findViewById<View>(R.id.radioKepemilikanOrangTua).performClick()
        save()
    }

    private fun startedClass() = nextStarted()!!.component!!.className

    @Test
    fun formSubmitsTheSubsidySoThatTheNextStartShowsTheSummary() {
        val email = signUpFreshUser()
        val interest = start(DorvaNiaActivity::class.java)
        // Choosing the self-help interest and its first detail, then confirming the dialog, sets
        // the account up for the self-help route.
        interest.findViewById<View>(R.id.radioInterestSelfHelp).performClick()
        interest.findViewById<View>(R.id.radioInterestDetail1).performClick()
        interest.save()
        confirmLatestDialog()
        // Older starts are cleared so the next one read is the launcher's route.
        shadowOf(app).clearNextStartedActivities()
        start(LoginActivity::class.java)
        val routed = nextStarted()!!
        assertEquals(SwadayaMandiriActivity::class.java.name, routed.component!!.className)
        val form = start(SwadayaMandiriActivity::class.java, routed)

        form.fillAndSave()

        // The submission is read from the backend account, and each field is compared as a string,
        // the surface area included.
        val submission = backend.account(email).getAsJsonObject("submission")
        assertEquals(listOf("Akta Jual Beli (AJB)", "Milik Orang Tua", "Jawa Barat", "Kota Bandung", "Coblong", "36"),
            listOf("deed_ownership", "ownership", "province", "district", "sub_district", "surface_area").map { submission.get(it).asString })
        // After saving, the latest dialog is closed, the summary is started, the form finishes and
        // is_subsidy_submit is set, so launching again routes straight to the summary.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertEquals(SwadayaMandiriDetailActivity::class.java.name, startedClass())
        assertTrue(form.isFinishing)
        assertTrue(prefs.getBoolean("is_subsidy_submit", false))
        start(LoginActivity::class.java)
        assertEquals(SwadayaMandiriDetailActivity::class.java.name, startedClass())
    }

    @Test
    fun formAsksForTheFirstMissingFieldAndPickersCascade() {
        val form = start(SwadayaMandiriActivity::class.java)
        val asked = mutableListOf<String?>()
        // Each save should be refused with a toast naming the first missing field; saveAndRead
        // collects that message.
        fun saveAndRead() { form.save(); asked.add(toast()) }
        saveAndRead()
        form.window.decorView.type(R.id.edtLuas, "36")
        saveAndRead()
        form.pick(R.id.edtProvinsi, 20, "Jawa Barat")
        saveAndRead()
        // The city list is asked with the chosen province under value, and the district list with
        // the chosen city, which is how the pickers cascade.
        assertEquals("Jawa Barat", form.pick(R.id.edtKabupaten, 30, "Kota Bandung").getStringExtra("value"))
        saveAndRead()
        assertEquals("Kota Bandung", form.pick(R.id.edtKecematan, 40, "Coblong").getStringExtra("value"))
        // A new province empties city and district, so the last save is refused at the city again.
        form.pick(R.id.edtProvinsi, 20, "Jawa Tengah")
        assertEquals(listOf("", ""), listOf(form.text(R.id.edtKabupaten), form.text(R.id.edtKecematan)))
        saveAndRead()
        assertEquals(listOf("Luas Rumah Harus di Isi", "Provinsi Harus di Isi", "Kabupten Harus di Isi",
            "Kecamatan Harus di Isi", "Kabupten Harus di Isi"), asked)
    }

    @Test
    fun summaryShowsTheSubmissionEditsItPrefilledAndChangesData() {
        signUpFreshUser()
        start(SwadayaMandiriActivity::class.java).fillAndSave()
        val summary = start(SwadayaMandiriDetailActivity::class.java)
        assertEquals(listOf("Akta Jual Beli (AJB)", "Milik Orang Tua", "36", "Jawa Barat", "Kota Bandung", "Coblong"),
            listOf(R.id.txvValueAkta, R.id.txvValueKepemilikanTanah, R.id.txvValueLuasTanah, R.id.txvValueProv,
                R.id.txvValueKabupaten, R.id.txvValueKecamatan).map { summary.text(it) })

        shadowOf(app).clearNextStartedActivities()
        // Edit starts the form with an intent that is passed on to start, so the form opens filled
        // from the submission.
        summary.window.decorView.click(R.id.btnEdit)
        val edit = start(SwadayaMandiriActivity::class.java, nextStarted())
        assertEquals(listOf("36", "Jawa Barat", "Kota Bandung", "Coblong"),
            listOf(R.id.edtLuas, R.id.edtProvinsi, R.id.edtKabupaten, R.id.edtKecematan).map { edit.text(it) })
        assertTrue(edit.findViewById<RadioButton>(R.id.radioAjb).isChecked && edit.findViewById<RadioButton>(R.id.radioKepemilikanOrangTua).isChecked)
        edit.save()
        // Saving the filled form posts to subsidy/submit with the unchanged ownership.
        assertEquals("Milik Orang Tua", backend.lastRequest("subsidy/submit").fields["ownership"])

        // Change data leads to the first data form, ZalsaBexActivity.
        summary.window.decorView.click(R.id.btnChangeData)
        assertEquals(ZalsaBexActivity::class.java.name, startedClass())
    }

    @Test
    fun summaryWithoutSubmissionShowsTheLoadError() {
        signUpFreshUser()
        start(SwadayaMandiriDetailActivity::class.java)
        // A new account has no submission, so the summary shows the load error as a toast.
        assertEquals("Data kosong", toast())
    }

    @Test
    fun maintenanceButtonOpensTheFirstDataFormAndCloses() {
        val maintenance = start(MaintenanceActivity::class.java)
        maintenance.window.decorView.click(R.id.btnChangeData)
        assertEquals(ZalsaBexActivity::class.java.name, startedClass())
        // The button both starts the first data form and finishes the maintenance screen.
        assertTrue(maintenance.isFinishing)
    }

    @Test
    fun kprScreensShowTheirToolbarTitleAndUpClosesTheProgramScreen() {
        // Both screens are started and cast to AppCompatActivity to reach their toolbars.
        val (program, simulation) = listOf(ProgramKPRActivity::class.java, SimulasiKPRActivity::class.java).map { start(it) as AppCompatActivity }
        val toolbar = program.findViewById<Toolbar>(R.id.toolbar)
        assertEquals(app.getString(R.string.app_name), toolbar.title)
        assertEquals(app.getString(R.string.app_name), simulation.findViewById<Toolbar>(R.id.toolbar).title)
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton }.performClick()
        // The Up control is the toolbar's first ImageButton child; tapping it must finish the
        // program screen, while the simulation screen is only checked for its title.
        assertTrue(program.isFinishing)
    }
}
