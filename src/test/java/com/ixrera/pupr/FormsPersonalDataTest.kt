/*
 * Covers DataDiriActivity, the personal-data form. It posts name, NIK, phone, email, region and
 * family fields to profile/mypersonal/update, with an optional ID photo under the ktp part. One
 * test checks prefill and the lock on name and NIK for the signed-in user. A second fills the form
 * from empty with a cropped camera photo. A third saves without a photo after exercising the
 * region-clearing and married rules.
 */
package com.ixrera.pupr

import android.app.Activity
import android.provider.MediaStore
import android.view.View
import android.widget.RadioButton
import com.ixrera.pupr.presentation.datapribadi.datadiri.DataDiriActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class FormsPersonalDataTest : FormsTest() {

    /**
     * Plain View lookup, enough for the enabled and visibility checks.
     */
    private fun Activity.view(id: Int) = findViewById<View>(id)

    @Test
    fun prefillsTheStoredUserAndLocksNameAndNikOnceVerified() {
        signIn()
        val form = start(DataDiriActivity::class.java)
        assertEquals(listOf("Budi Santoso", "3273010101900001", "081234567890", "user@example.com", "Jawa Barat", "Kota Bandung", "Coblong"),
            listOf(R.id.edtNamaLengkap, R.id.edtNIK, R.id.edtTelepon, R.id.edtEmail, R.id.edtProvinsi, R.id.edtKabupaten, R.id.edtKecematan).map { form.text(it) })
        // For the signed-in user, name and NIK cannot be edited while phone still can.
        assertFalse(form.view(R.id.edtNamaLengkap).isEnabled || form.view(R.id.edtNIK).isEnabled)
        assertTrue(form.view(R.id.edtTelepon).isEnabled)
        assertTrue(form.findViewById<RadioButton>(R.id.radioMarriedYes).isChecked && form.findViewById<RadioButton>(R.id.radioChild1).isChecked)
        // The stored ID photo is shown even though none was picked here.
        assertTrue(form.view(R.id.imgContent).shown())
    }

    @Test
    fun checksSevenFieldsAndSavesWithACroppedCameraPhotoAsMultipart() {
        signUpFreshUser()
        val form = start(DataDiriActivity::class.java)
        val page = form.window.decorView
        // For a fresh user the name stays editable, unlike for the signed-in user above.
        assertTrue(form.view(R.id.edtNamaLengkap).isEnabled)
        // Email and phone are emptied so Save fails on them first. The toasts then give the check
        // order: email, phone, NIK, name, province, city, district.
        page.type(R.id.edtEmail, "")
        page.type(R.id.edtTelepon, "")
        val toasts = mutableListOf(form.saveToast())
        page.type(R.id.edtEmail, "siti@example.com")
        toasts += form.saveToast()
        page.type(R.id.edtTelepon, "081311112222")
        toasts += form.saveToast()
        page.type(R.id.edtNIK, "3374010101900002")
        toasts += form.saveToast()
        page.type(R.id.edtNamaLengkap, "Siti Aminah")
        toasts += form.saveToast()
        // The province picker asks the list screen for type 20.
        assertEquals(20, form.pick(R.id.edtProvinsi, "Jawa Tengah").getIntExtra("type", 0))
        toasts += form.saveToast()
        form.pick(R.id.edtKabupaten, "Kota Semarang")
        toasts += form.saveToast()
        form.pick(R.id.edtKecematan, "Tembalang")
        assertEquals(listOf("Email Harus di Isi", "Telepon Harus di Isi", "NIK Harus di Isi", "Nama Lengkap Harus di Isi",
            "Provinsi Harus di Isi", "Kabupaten Harus di Isi", "Kecamatan Harus di Isi"), toasts)

        // Row 0 of the source dialog is the camera, which must start an image-capture intent.
        val camera = form.choosePhotoSource(R.id.btnTakePic, 0)
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.action)
        form.answerPhoto(camera)
        assertTrue(form.view(R.id.imgContent).shown())

        form.tap(R.id.btnSave)
        val sent = backend.lastRequest("profile/mypersonal/update")
        assertEquals(mapOf("name" to "Siti Aminah", "nik" to "3374010101900002", "phone_number" to "081311112222", "email" to "siti@example.com",
            "province" to "Jawa Tengah", "city" to "Kota Semarang", "district" to "Tembalang", "is_married" to "0", "children" to "0"), sent.fields)
        // The 300 by 200 capture reaches the server as a 200-pixel square, so the crop ran; the
        // stored user then gets the path from the response.
        assertEquals(200, squareSide(sent.files["ktp"]!!))
        assertTrue(storedUser()["ktp_photo"].asString.startsWith("files/ktp/"))
        assertTrue(prefs.getBoolean("data_diri", false))
        assertEquals("Data berhasil disimpan", confirmLatestDialog())
        assertEquals(Activity.RESULT_OK, shadowOf(form).resultCode)
        assertTrue(form.isFinishing)
    }

    @Test
    fun withoutNewPhotoSavesTheFormAfterRegionAndMarriedRules() {
        signUpFreshUser()
        val form = start(DataDiriActivity::class.java)
        val page = form.window.decorView
        page.type(R.id.edtNIK, "3374010101900003")
        page.type(R.id.edtNamaLengkap, "Andi")
        form.pick(R.id.edtProvinsi, "Jawa Barat")
        // City and district pickers receive their parent name as the value extra.
        assertEquals("Jawa Barat", form.pick(R.id.edtKabupaten, "Kota Bogor").getStringExtra("value"))
        assertEquals("Kota Bogor", form.pick(R.id.edtKecematan, "Tanah Sareal").getStringExtra("value"))
        // Changing only the city clears the district but keeps the province.
        form.pick(R.id.edtKabupaten, "Kota Bandung")
        assertEquals("", form.text(R.id.edtKecematan))
        form.pick(R.id.edtKecematan, "Sukajadi")
        // A new province clears both fields below it, so Save then stops at the city check.
        form.pick(R.id.edtProvinsi, "DKI Jakarta")
        assertEquals(listOf("", ""), listOf(form.text(R.id.edtKabupaten), form.text(R.id.edtKecematan)))
        assertEquals("Kabupaten Harus di Isi", form.saveToast())
        form.pick(R.id.edtKabupaten, "Jakarta Selatan")
        form.pick(R.id.edtKecematan, "Tebet")

        form.tap(R.id.radioMarriedYes)
        form.tap(R.id.radioChildMoreThan3)
        // Choosing not married after more than three children resets children to none and disables
        // that option, so "0" and "0" are posted.
        form.tap(R.id.radioMarriedNo)
        assertTrue(form.findViewById<RadioButton>(R.id.radioChildNo).isChecked)
        assertFalse(form.view(R.id.radioChildMoreThan3).isEnabled)
        form.tap(R.id.btnSave)
        val sent = backend.lastRequest("profile/mypersonal/update")
        assertEquals(listOf("0", "0", "DKI Jakarta", "Jakarta Selatan", "Tebet"), listOf("is_married", "children", "province", "city", "district").map { sent.fields[it] })
        // No photo was picked, so the request carries no file part.
        assertTrue(sent.files.isEmpty())
    }
}
