/*
 * Lets the user edit occupation, job status, work experience and salary band, with an optional
 * salary slip image, and saves them through the presenter's api. initViews fills the fields from
 * session.userData. ListDataActivity pickers return occupation and job status through
 * onActivityResult. The image flow runs from camera or gallery to a crop and then to the preview,
 * and it sets imageSelected. On Save the fields are checked in order, then either a multipart call
 * carrying the re-encoded temp file or a plain field call is run with code 101.
 * prepareCropTempFile must run before any camera or gallery launch, because every image step
 * shares the temp file it sets up.
 */
package com.ixrera.pupr.presentation.datapribadi.callalin

import base.presentation.BaseMvpActivity
import app.prefs.SessionManager
import com.ixrera.pupr.util.glide.GlideApp
import com.ixrera.pupr.util.glide.GlideRequest
import app.callalin.callbacks.CallaLinCloseListener
import app.callalin.callbacks.CallaLinDialogListener
import app.callalin.callbacks.CallaLinView
import com.ixrera.pupr.R
import com.ixrera.pupr.data.entity.UserData
import com.ixrera.pupr.presentation.listdata.ListDataActivity
import com.mikelau.croperino.Croperino
import com.mikelau.croperino.CroperinoConfig
import com.mikelau.croperino.CroperinoFileUtil
import dagger.android.AndroidInjection
import android.Manifest
import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.widget.ArrayAdapter
import android.widget.RadioGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.net.URI
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_data_pekerjaan.*
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import unnamed.CallaLinLoadedHandler

/**
 * Edits occupation, job status, work experience and salary band, with an optional salary slip
 * photo, and saves them through CallaLinPresenter.
 */
class CallaLinActivity : BaseMvpActivity<CallaLinPresenter, CallaLinView>(), CallaLinView,
    View.OnClickListener {


    /**
     * The activity serves as its own CallaLinView.
     */
    override fun getMvpView(): CallaLinView = this

    @Inject
    lateinit var session: SessionManager

    /**
     * Holds the dialog opened by showLoading(true) so that a later showLoading(false) can dismiss
     * it; a second true call replaces the reference and leaves the first dialog open.
     */
    var progressDialog: ProgressDialog? = null
    /**
     * Set once a request-code 3 result arrives; Save sends a multipart upload only while this is
     * true. A slip loaded from the session stays on the server, so it is not sent again.
     */
    var imageSelected = false

    /**
     * These dialog item labels are read from resources in initViews and stay null until then.
     */
    var takePhotoLabel: String? = null
    var openGalleryLabel: String? = null
    var cancelLabel: String? = null
    /**
     * occupation, jobStatus and salary hold the values sent on Save; an empty occupation or job
     * status stops the save.
     */
    var occupation: String = ""
    var jobStatus: String = ""
    var salary: String = ""

    companion object {
        /**
         * Sets up the crop temp file before Croperino opens the camera, so the camera result (code
         * 1) and the crop both use that file.
         */
        @JvmStatic
        fun launchCamera(activity: CallaLinActivity) {
            activity.prepareCropTempFile()
            Croperino.prepareCamera(activity)
        }

        @JvmStatic
        fun launchGallery(activity: CallaLinActivity) {
            activity.prepareCropTempFile()
            val choosePictureIntent = Intent(Intent.ACTION_PICK)
            choosePictureIntent.type = "image/*"
            activity.startActivityForResult(choosePictureIntent, 2)
        }
    }

    /**
     * A true flag opens a modal progress dialog; false dismisses the current one and does nothing
     * if none was shown.
     */
    override fun showLoading(type: Int, pullToRefresh: Boolean) {
        if (pullToRefresh) {
            progressDialog = ProgressDialog.show(this@CallaLinActivity, "Proses Data...",
                "Mohon tunggu..")
        } else {
            progressDialog?.dismiss()
        }
    }

    override fun getLayoutRes(): Int = R.layout.activity_data_pekerjaan

    override fun injectDependencies() {
        AndroidInjection.inject(this)
    }

    override fun readExtras(savedInstanceState: Bundle?) {
    }

    /**
     * The user argument is not read; this only shows the success dialog, and
     * CallaLinCloseListener handles its button.
     */
    override fun showUserData(user: UserData) {
        val alertDialog = AlertDialog.Builder(this)
        alertDialog.setTitle(getString(R.string.message_title_success))
        alertDialog.setMessage(getString(R.string.message_save_success))
        alertDialog.setPositiveButton(getString(R.string.label_button_ok), CallaLinCloseListener(this))
        alertDialog.show()
    }

    override fun initViews(savedInstanceState: Bundle?) {
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Defaults to the first band's label, so salary has a value even when the session's salary
        // matches no band below.
        salary = radioSallary2.text.toString()
        takePhotoLabel = getString(R.string.action_take_photo)
        openGalleryLabel = getString(R.string.action_open_gallery)
        cancelLabel = getString(R.string.action_cancel)

        // When there is no user data, occupation and job status stay empty, and Save rejects that.
        occupation = session.userData?.occupation ?: ""
        edtJob.setText(occupation)
        jobStatus = session.userData?.job_status ?: ""
        edtStatusPekerjaan.setText(jobStatus)
        edtLamaBekerja.setText(session.userData?.work_experience)

        val salarySlip = session.userData?.salarySlip
        if (salarySlip != null && salarySlip != "") {
            GlideApp.with(this)
                .load("${URI(System.getProperty("api.base.url", "http://api.example/")).resolve("/")}${session.userData?.salarySlip}")
                .noCache()
                .thumbnail(buildCircleImageRequest())
                .into(imgContent)
            // The loaded slip replaces the placeholder view, but imageSelected stays false.
            imgContent.visibility = View.VISIBLE
            img.visibility = View.INVISIBLE
        }

        // The stored salary is compared with the four band labels; a value that matches none keeps
        // the default label, and this code checks no radio.
        val salary = session.userData?.salary
        if (salary == getString(R.string.label_under_2)) {
            radioSallary2.isChecked = true
            this.salary = radioSallary2.text.toString()

        } else if (salary == getString(R.string.label_2_4)) {

            radioSallary24.isChecked = true
            this.salary = radioSallary24.text.toString()

        } else if (salary == getString(R.string.label_4_6)) {

            radioSallary46.isChecked = true
            this.salary = radioSallary46.text.toString()

        } else if (salary == getString(R.string.label_under_6)) {

            radioSallary6.isChecked = true
            this.salary = radioSallary6.text.toString()
        }

        edtJob.setOnClickListener(this)
        edtStatusPekerjaan.setOnClickListener(this)
        // Keeps salary in step with the checked radio; an id outside the four bands leaves it
        // unchanged.
        radioGroupSallary.setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {

            override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
                when (checkedId) {
                    R.id.radioSallary2 -> {
                        this@CallaLinActivity.salary = radioSallary2.text.toString()

                    }
                    R.id.radioSallary24 -> {
                        this@CallaLinActivity.salary = radioSallary24.text.toString()
                    }
                    R.id.radioSallary46 -> {
                        this@CallaLinActivity.salary = radioSallary46.text.toString()

                    }
                    R.id.radioSallary6 -> {
                        this@CallaLinActivity.salary = radioSallary6.text.toString()

                    }
                }
            }

        })

        btnTakePicSallry.setOnClickListener(this)
        btnSave.setOnClickListener(this)
    }

    /**
     * A circle-cropped placeholder request, used as the thumbnail for both the stored slip and the
     * cropped image while they load.
     */
    fun buildCircleImageRequest(): GlideRequest<Drawable> {
        val requestKtx = GlideApp.with(this)
            .load(R.drawable.ic_placeholder_no_image)

        requestKtx.circleCrop()
        return requestKtx
    }

    /**
     * Configures Croperino's file name and folder under external storage. Later getTempFile calls
     * refer to this file, so the camera capture, the gallery copy, the crop output and the upload
     * share one path, and each new pick overwrites the previous image.
     */
    fun prepareCropTempFile() {
        val dir = Environment.getExternalStorageDirectory().path + "/AppFiles/Pictures/"
        CroperinoConfig("cardid.jpg", "/AppFiles/Pictures/", dir)
        CroperinoFileUtil.setupDirectory(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1: camera result, 2: gallery result, 3: crop result, others: list picker results
        when (requestCode) {
            1 -> {
                if (resultCode == Activity.RESULT_OK) {
                    // Crops the captured image at a 1:1 aspect ratio with the app's colours.
                    Croperino.runCropImage(CroperinoFileUtil.getTempFile(), this, true, 1, 1, R.color.colorPrimary, R.color.greyf3)
                }
            }
            2 -> {
                if (resultCode == Activity.RESULT_OK) {
                    // Unlike the camera branch, the returned data is passed to newGalleryFile before
                    // the same call.
                    CroperinoFileUtil.newGalleryFile(data, this)
                    Croperino.runCropImage(CroperinoFileUtil.getTempFile(), this, true, 1, 1, R.color.colorPrimary, R.color.greyf3)
                }
            }
            3 -> {
                if (resultCode == Activity.RESULT_OK) {
                    // Loads the temp file into imgContent, then marks an image as selected.
                    GlideApp.with(this).asDrawable()
                        .load(CroperinoFileUtil.getTempFile())
                        .noCache()
                        .thumbnail(buildCircleImageRequest())
                        .into(imgContent)

                    // Set only after a successful crop, so a cancelled crop leaves the earlier
                    // choice as it was.
                    imageSelected = true
                    imgContent.visibility = View.VISIBLE
                    img.visibility = View.INVISIBLE
                }
            }
            else -> {
                if (resultCode == Activity.RESULT_OK) {
                    // Picker replies with codes 21 and 22 land here. type_data (1 or 6, the same
                    // type sent to the list) picks the field to fill, and a missing or other type
                    // (default 0) changes nothing.
                    val type = data?.getIntExtra("type_data", 0)

                    if (type == 1) {
                        occupation = data?.getStringExtra("data").toString()
                        edtJob.setText(occupation)
                    } else if (type == 6) {
                        jobStatus = data?.getStringExtra("data").toString()
                        edtStatusPekerjaan.setText(jobStatus)
                    }

                }
            }


        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btnTakePicSallry -> {
                // The listener receives the clicked position, so the item order (photo, gallery,
                // cancel) must match CallaLinDialogListener.
                val items = arrayOf(takePhotoLabel, openGalleryLabel, cancelLabel)
                val adapter1 = ArrayAdapter<String?>(
                    this,
                    android.R.layout.select_dialog_item, items
                )
                // The builder uses the action bar's themed context; without an action bar the
                // builder is null and no dialog is shown.
                val builder = supportActionBar?.themedContext?.let {
                    AlertDialog.Builder(
                        it,
                        R.style.AlertDialog
                    )
                }
                builder?.setAdapter(adapter1, CallaLinDialogListener(this))

                val dialog = builder?.create()
                dialog?.show()
            }
            R.id.edtStatusPekerjaan -> {

                val intent = Intent(this, ListDataActivity::class.java)
                // Type 6 asks the list for job statuses; the reply arrives with code 22 in the
                // else branch of onActivityResult.
                intent.putExtra("type", 6)
                startActivityForResult(intent, 22)
            }
            R.id.edtJob -> {
                val intent = Intent(this, ListDataActivity::class.java)
                intent.putExtra("type", 1)
                // Type 1 asks the list for occupations; the reply arrives with code 21 in the same
                // else branch.
                startActivityForResult(intent, 21)
            }
            R.id.btnSave -> {
                // Stays null unless a cropped image was chosen, and null selects the plain update
                // call below.
                var occupationFile: File? = null

                if (imageSelected) {
                    // Re-encodes the temp file as JPEG at quality 90 and writes it back over
                    // the same file before upload.
                    var bitmap =
                        BitmapFactory.decodeFile(CroperinoFileUtil.getTempFile().path)
                    val baos = ByteArrayOutputStream()
                    bitmap.compress(
                        Bitmap.CompressFormat.JPEG,
                        90,
                        baos
                    )
                    val imageData: ByteArray = baos.toByteArray()

                    occupationFile = CroperinoFileUtil.getTempFile()
                    // createNewFile does nothing when the file already exists; the
                    // FileOutputStream then truncates it and overwrites it with the JPEG bytes.
                    occupationFile.createNewFile()
                    val fos = FileOutputStream(occupationFile)
                    fos.write(imageData)
                    fos.flush()
                    fos.close()
                }

                // The checks stop at the first missing field, in the order occupation, job status,
                // work experience, so at most one toast is shown.
                var isValid = true
                if (occupation.isEmpty()) {
                    isValid = false
                    Toast.makeText(this, "Pekerjaan Harus di Isi", Toast.LENGTH_SHORT).show()
                } else if (jobStatus.isEmpty()) {
                    isValid = false
                    Toast.makeText(this, "Status Pekerjaan Harus di Isi", Toast.LENGTH_SHORT).show()
                } else if (edtLamaBekerja.length() == 0) {
                    isValid = false
                    Toast.makeText(this, "Lama Bekerja Harus di Isi", Toast.LENGTH_SHORT).show()
                }

                if (isValid) {
                    val presenter = this.presenter
                    val lamaBekerja = edtLamaBekerja.text.toString()
                    if (occupationFile != null) {
                        // Wraps the re-encoded file as the body of the image part.
                        val ocupationRequest = RequestBody.create(
                            MediaType.parse("multipart/form-data"),
                            occupationFile
                        )
                        // The image is sent under the form field salary_slip with a fixed file
                        // name.
                        val body = MultipartBody.Part.createFormData(
                            "salary_slip", "salary_slip.jpg",
                            ocupationRequest
                        )

                        val params = mapOf(
                            "occupation" to occupation,
                            "job_status" to jobStatus,
                            "work_experience" to lamaBekerja,
                            "salary" to salary
                        )
                        // Wraps each text field as a RequestBody keyed by its field name; the !!
                        // cannot fail because every key comes from params itself.
                        val par =
                            HashMap<String, RequestBody>()
                        for (k in params.keys) {
                            val MEDIA_TYPE_TEXT: MediaType? = MediaType.parse("multipart/form-data")
                            val loginRequest = RequestBody.create(
                                MEDIA_TYPE_TEXT,
                                params[k]!!
                            )
                            par[k] = loginRequest
                        }

                        // Both branches use request code 101; they differ only in the first
                        // CallaLinLoadedHandler argument, 0 here for the multipart call and 1
                        // below for the plain call.
                        presenter.runSingle(
                            presenter.api.updateJobMultipart(
                                par,
                                body
                            ), 101, CallaLinLoadedHandler(0, presenter)
                        )
                    } else {
                        presenter.runSingle(
                            presenter.api.updateJobData(
                                occupation,
                                jobStatus,
                                lamaBekerja,
                                salary
                            ), 101, CallaLinLoadedHandler(1, presenter)
                        )
                    }

                }
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 2: camera permissions, 1: gallery permissions
        if (requestCode == 2) {
            // The camera path needs all three grants. Grants are matched by permission name, so
            // their order in the result arrays does not matter, and a partial grant launches
            // nothing.
            var isCheckedCamera = false
            var isCheckedRead = false
            var isCheckedWrite = false
            for (index in permissions.indices) {
                val permission = permissions[index]
                val grantResult = grantResults[index]
                if (permission == Manifest.permission.CAMERA && grantResult == PackageManager.PERMISSION_GRANTED) {
                    isCheckedCamera = true
                }
                if (permission == Manifest.permission.READ_EXTERNAL_STORAGE && grantResult == PackageManager.PERMISSION_GRANTED) {
                    isCheckedRead = true
                }
                if (permission == Manifest.permission.WRITE_EXTERNAL_STORAGE && grantResult == PackageManager.PERMISSION_GRANTED) {
                    isCheckedWrite = true
                }
            }
            if (isCheckedCamera && isCheckedRead && isCheckedWrite) {
                this.prepareCropTempFile()
                Croperino.prepareCamera(this)
            }
        } else if (requestCode == 1) {
            var isCheckedRead = false
            var isCheckedWrite = false
            for (index in permissions.indices) {
                val permission = permissions[index]
                val grantResult = grantResults[index]
                if (permission == Manifest.permission.READ_EXTERNAL_STORAGE && grantResult == PackageManager.PERMISSION_GRANTED) {
                    isCheckedRead = true
                }
                if (permission == Manifest.permission.WRITE_EXTERNAL_STORAGE && grantResult == PackageManager.PERMISSION_GRANTED) {
                    isCheckedWrite = true
                }
            }
            // Once both storage permissions are granted, this follows the same steps as
            // launchGallery.
            if (isCheckedRead && isCheckedWrite) {
                this.prepareCropTempFile()
                val choosePictureIntent = Intent(Intent.ACTION_PICK)
                choosePictureIntent.type = "image/*"
                startActivityForResult(choosePictureIntent, 2)
            }
        }
    }


    /**
     * Shows the throwable's message for every error type; the type argument is not read.
     */
    override fun showError(type: Int, error: Throwable) {
        Toast.makeText(this, error.message, Toast.LENGTH_SHORT)
            .show()
    }
}
