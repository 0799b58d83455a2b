/*
 * Covers CallaLinActivity, the job form that posts occupation, job status, work length, salary
 * band and an optional slip photo to profile/myjob/update. The first test fills the form from
 * empty and attaches a gallery picture, which passes through the crop screen before it is sent.
 * The second starts from the signed-in user and saves without touching the photo.
 */
package com.ixrera.pupr

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.RadioButton
import com.ixrera.pupr.presentation.datapribadi.callalin.CallaLinActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class FormsJobDataTest : FormsTest() {

    @Test
    fun checksThreeFieldsAndSavesWithAGallerySlipStoringTheReturnedUser() {
        signUpFreshUser()
        val form = start(CallaLinActivity::class.java)
        // A Save toast is taken before each field is filled, giving the check order: job, status,
        // length.
        val toasts = mutableListOf(form.saveToast())
        assertEquals(1, form.pick(R.id.edtJob, "Wiraswasta").getIntExtra("type", 0))
        toasts += form.saveToast()
        // The status picker asks the list screen for type 6.
        assertEquals(6, form.pick(R.id.edtStatusPekerjaan, "Karyawan Tidak Tetap").getIntExtra("type", 0))
        toasts += form.saveToast()
        assertEquals(listOf("Pekerjaan Harus di Isi", "Status Pekerjaan Harus di Isi", "Lama Bekerja Harus di Isi"), toasts)
        form.window.decorView.type(R.id.edtLamaBekerja, "3")
        form.tap(R.id.radioSallary46)

        val gallery = form.choosePhotoSource(R.id.btnTakePicSallry, 1)
        assertEquals(Intent.ACTION_PICK, gallery.action)
        form.answerPhoto(gallery)
        assertTrue(form.findViewById<View>(R.id.imgContent).shown())

        form.tap(R.id.btnSave)
        val sent = backend.lastRequest("profile/myjob/update")
        assertEquals(mapOf("occupation" to "Wiraswasta", "job_status" to "Karyawan Tidak Tetap", "work_experience" to "3", "salary" to "Rp 4 - 6 Juta"), sent.fields)
        // The 300 by 200 picture comes back as a 200-pixel square, so the slip was cropped before
        // upload; squareSide would give null for any non-square image.
        assertEquals(200, squareSide(sent.files["salary_slip"]!!))
        // The stored user takes the slip path from the save response.
        assertTrue(storedUser()["salary_slip"].asString.startsWith("files/salary_slip/"))
        assertTrue(prefs.getBoolean("informasi_pekerjaan", false))
        assertEquals("Data berhasil disimpan", confirmLatestDialog())
        assertEquals(Activity.RESULT_OK, shadowOf(form).resultCode)
    }

    @Test
    fun prefillsTheStoredJobAndSavesWithThePreviousSlipAndNoNewPhoto() {
        signIn()
        val form = start(CallaLinActivity::class.java)
        assertEquals(listOf("Pegawai Swasta", "Karyawan Tetap", "5"), listOf(R.id.edtJob, R.id.edtStatusPekerjaan, R.id.edtLamaBekerja).map { form.text(it) })
        assertTrue(form.findViewById<RadioButton>(R.id.radioSallary24).isChecked)
        // The earlier slip is shown from the stored user, yet the save below sends no file part
        // because no new photo was picked.
        assertTrue(form.findViewById<View>(R.id.imgContent).shown())

        form.tap(R.id.btnSave)
        val sent = backend.lastRequest("profile/myjob/update")
        assertEquals(mapOf("occupation" to "Pegawai Swasta", "job_status" to "Karyawan Tetap", "work_experience" to "5", "salary" to "Rp 2 - 4 Juta"), sent.fields)
        assertTrue(sent.files.isEmpty())
        assertEquals("Data berhasil disimpan", confirmLatestDialog())
        assertEquals(Activity.RESULT_OK, shadowOf(form).resultCode)
    }
}
