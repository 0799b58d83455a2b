/*
 * Edits the user's personal data: a form is prefilled from the saved session user, region fields
 * are picked through ListDataActivity, an ID-card photo can be taken or picked and then cropped,
 * and a save button validates the form and sends it through the presenter. onClick starts pickers
 * and photo sources, and their results come back through onActivityResult and
 * onRequestPermissionsResult, which update shared fields. Those fields are the province, city and
 * district strings, isMarried, childrenCount and hasNewPhoto. The region fields cascade: choosing
 * a province clears city and district, and choosing a city clears district. On save, a new photo
 * makes the data go as a multipart request; otherwise it goes as plain fields.
 */
package com.ixrera.pupr.presentation.datapribadi.datadiri

import android.app.Activity
import android.app.ProgressDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import com.ixrera.pupr.R
import app.datadiri.callbacks.DataDiriCloseListener
import app.datadiri.callbacks.DataDiriView
import app.util.PermissionUtils
import base.presentation.BaseMvpActivity
import com.ixrera.pupr.data.entity.UserData
import app.prefs.SessionManager
import com.ixrera.pupr.util.glide.GlideApp
import com.ixrera.pupr.presentation.listdata.ListDataActivity
import com.mikelau.croperino.Croperino
import com.mikelau.croperino.CroperinoConfig
import com.mikelau.croperino.CroperinoFileUtil
import dagger.android.AndroidInjection
import kotlinx.android.synthetic.main.activity_data_diri.*
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.net.URI
import java.util.Locale
import unnamed.DataDiriLoadedHandler

/**
 * Serves as its own MVP view through getMvpView and as the single click listener for every
 * tappable field, so onClick dispatches on the view id.
 */
class DataDiriActivity : BaseMvpActivity<DataDiriPresenter, DataDiriView>(), DataDiriView, View.OnClickListener {
    /**
     * Marital flag sent as is_married, either 0 or 1; only disableChildrenInput and
     * enableChildrenInput change it after start-up.
     */
    private var isMarried: Int = 0
    /**
     * Child count sent as children; the "more than 3" radio is stored as 4, so the range kept by
     * the radio listener is 0 to 4.
     */
    private var childrenCount: Int = 0
    /**
     * lateinit, so reading it before injection has filled it throws; initViews reads it heavily.
     */
    lateinit var session: SessionManager
    private var progressDialog: ProgressDialog? = null

    /**
     * Set true only when a crop finishes successfully; on save it decides whether the image is
     * re-encoded and sent as a multipart file.
     */
    private var hasNewPhoto = false


    override fun getMvpView() = this

    /**
     * No extras are read; the form is filled from the session instead.
     */
    override fun readExtras(extras: Bundle?) {
    }

    override fun getLayoutRes()=R.layout.activity_data_diri

    /**
     * viewId is ignored, and each true call shows a new dialog and replaces the reference, so only
     * the latest dialog is dismissed by a false call.
     */
    override fun showLoading(viewId: Int, isLoading: Boolean) {
        when{
            isLoading -> progressDialog = ProgressDialog.show(this, "Proses Data...", "Mohon tunggu..")
            else -> progressDialog?.dismiss()
        }
    }

    override fun injectDependencies() {
        AndroidInjection.inject(this)
    }

    /**
     * Called with the saved user, but the user is not shown; only a success dialog appears, and
     * its OK button is handled by DataDiriCloseListener bound to this activity.
     */
    override fun showUserData(user: UserData) {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(getString(R.string.message_title_success))
        builder.setMessage(getString(R.string.message_save_success))
        builder.setPositiveButton(getString(R.string.label_button_ok), DataDiriCloseListener(this))
        builder.show()
    }

    override fun initViews(savedInstanceState: Bundle?) {
        setSupportActionBar(toolbar as Toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The labels are kept in fields because showPhotoSourceDialog builds its list from them,
        // so they must be set before that dialog can open.
        takePhotoLabel    = getString(R.string.action_take_photo)
        galleryLabel      = getString(R.string.action_open_gallery)
        cancelLabel       = getString(R.string.action_cancel)

        edtNamaLengkap.setText(session.userData()?.name)
        edtNIK.setText(session.userData()?.nik)
        edtTelepon.setText(session.userData()?.phone_number)
        edtEmail.setText(session.userData()?.email)
        // A missing province becomes an empty string, and empty means "not chosen", which makes
        // save refuse with a toast.
        province= session.userData()?.province?:""
        if(province.isNotEmpty())
        {
            edtProvinsi.setText(province)
        }
        city= session.userData()?.city?:""
        if(city.isNotEmpty())
        {
            edtKabupaten.setText(city)
            // A saved city makes the city field tappable right away, matching what choosing a
            // province does in onActivityResult.
            edtKabupaten.isEnabled=true
        }
        district= session.userData()?.district?:""
        if(district.isNotEmpty())
        {
            edtKecematan.setText(district)
            edtKecematan.isEnabled=true
        }
        // The stored photo is only loaded when the path is neither null nor empty.
        if(session.userData()?.ktpPhoto!=null&&session.userData()?.ktpPhoto!="")
        {
            // Resolving "/" against the base URL from the system property keeps only scheme and
            // host, dropping any path. The stored relative photo path is then appended, so a base
            // with path /api/v1/ still yields host root plus the photo path.
            GlideApp.with(this).load("${URI(System.getProperty("api.base.url", "http://api.example/")).resolve("/")}${session.userData()?.ktpPhoto}")
                .noCache()
                .thumbnail(GlideApp.with(this@DataDiriActivity).load(R.drawable.ic_placeholder_no_image))
                .into(imgContent)
            // The loaded image replaces the placeholder view, the same swap done after a crop.
            imgContent.visibility = View.VISIBLE
            img.visibility = View.INVISIBLE
        }
        // Any value other than 0 or 1 leaves both marital radios unchecked. The radio-group
        // listeners are not yet attached here, so the input state is set by calling the helpers
        // directly.
        when(session.userData()?.isMarried) {
            0 -> { radioMarriedNo.isChecked       = true; disableChildrenInput() }
            1 -> { radioMarriedYes.isChecked      = true; enableChildrenInput()  }
        }
        // Read after the marital block, so this overwrites the 0 that disableChildrenInput set.
        // Values outside 0 to 4 leave every child radio unchecked but keep the raw count.
        childrenCount = session.userData()?.children?:0
        when(childrenCount) {
            0 -> radioChildNo.isChecked           = true
            1 -> radioChild1.isChecked            = true
            2 -> radioChild2.isChecked            = true
            3 -> radioChild3.isChecked            = true
            4 -> radioChildMoreThan3.isChecked    = true
        }
        // Both sides are lowercased with the default locale for a case-insensitive match. A null
        // verifiedStatus never matches, so name and NIK stay editable.
        val verifiedSuccess = getString(R.string.verified_success).toLowerCase(Locale.getDefault())
        val status = session.verifiedStatus?.toLowerCase(Locale.getDefault())
        if (verifiedSuccess == status){
            edtNamaLengkap.isEnabled=false
            edtNIK.isEnabled = false
        }

        // Listeners are attached after prefilling, so the programmatic checks above do not run
        // these callbacks.
        edtProvinsi.setOnClickListener(this)
        edtKabupaten.setOnClickListener(this)
        edtKecematan.setOnClickListener(this)
        btnSave.setOnClickListener(this)
        btnTakePic.setOnClickListener(this)
        edtNIK.setOnClickListener(this)
        // Switching marital status toggles the child inputs and updates isMarried through the
        // helpers.
        radioGroupMarried.setOnCheckedChangeListener{ _, index ->
            when(index) {
                R.id.radioMarriedNo   -> disableChildrenInput()
                R.id.radioMarriedYes  -> enableChildrenInput()
            }
        }

        // Maps the checked radio to a count; the else branch covers radioChildNo and a cleared
        // group (id -1), both giving 0.
        radioGroupChild.setOnCheckedChangeListener{ _, index ->
            when(index) {
                R.id.radioChild1           -> childrenCount = 1
                R.id.radioChild2           -> childrenCount = 2
                R.id.radioChild3           -> childrenCount = 3
                R.id.radioChildMoreThan3   -> childrenCount = 4
                else                       -> childrenCount = 0
            }
        }

    }

    /**
     * Besides disabling the inputs, it forces the "no children" choice and count 0, so an
     * unmarried save always sends children 0 unless initViews later overwrites the count.
     */
    private fun disableChildrenInput() {
        txvLblKidsAmount.isEnabled          = false
        radioChildNo.isEnabled              = false
        radioChild1.isEnabled               = false
        radioChild2.isEnabled               = false
        radioChild3.isEnabled               = false
        radioChildMoreThan3.isEnabled       = false

        isMarried = 0
        radioChildNo.isChecked  = true
        childrenCount = 0
    }

    /**
     * Leaves childrenCount and the checked radio as they were, so a previous choice survives
     * re-enabling.
     */
    private fun enableChildrenInput() {
        txvLblKidsAmount.isEnabled          = true
        radioChildNo.isEnabled              = true
        radioChild1.isEnabled               = true
        radioChild2.isEnabled               = true
        radioChild3.isEnabled               = true
        radioChildMoreThan3.isEnabled       = true

        isMarried = 1
    }


    /**
     * Position 0 starts the camera, 1 the gallery, and 2 (cancel) only dismisses. If the action
     * bar has no themed context, the builder is null and no dialog appears.
     */
    private fun showPhotoSourceDialog() {
        // array of items for list alert dialog
        val items = arrayOf(takePhotoLabel, galleryLabel, cancelLabel)

        // Create ArrayAdapter using the items.
        val adapter = ArrayAdapter(this, android.R.layout.select_dialog_item, items)

        // our alert dialog builder.
        val builder = supportActionBar?.themedContext?.let { AlertDialog.Builder(it, R.style.AlertDialog) }

        // listen item click on alert dialog
        builder?.setAdapter(adapter, DialogInterface.OnClickListener { dialog, position ->
            when(position) {
                // Take Picture label clicked
                0 -> {
                    // When the check fails nothing starts here; the camera is launched later from
                    // onRequestPermissionsResult if the matching request code comes back with all
                    // grants.
                    if (PermissionUtils.verifyCameraPermissions(this)){
                        launchCameraAfterPermission()
                    }
                }
                // Open Gallery label clicked
                1 -> {
                    if (CroperinoFileUtil.verifyStoragePermissions(this)){
                        launchGalleryPicker()
                    }
                }
            }
            // dismiss dialog
            dialog.cancel()
        })

        // Create an alert dialog instance from our builder.
        val dialog = builder?.create()

        // Show our custom list(of options) as alert dialog
        dialog?.show()
    }


    /**
     * The photo file config must be set up before the camera starts, so the capture and the later
     * crop share the same temp file.
     */
    private fun launchCameraAfterPermission() {
        preparePhotoFile()
        Croperino.prepareCamera(this)
    }

    private fun launchGalleryPicker() {
        preparePhotoFile()
        val photoPickerIntent = Intent(Intent.ACTION_PICK)
        photoPickerIntent.type = "image/*"
        // Request code 2 is handled in onActivityResult as a gallery result that is then cropped.
        startActivityForResult(photoPickerIntent, 2)
    }


    /**
     * Region selections shared by prefill, picker results, validation and both request bodies; an
     * empty string means not chosen.
     */
    private var province=""
    private var city=""
    private var district=""
    private fun preparePhotoFile() {
        // Sets the file name and folder under external storage used by the crop library; later
        // getTempFile calls refer to this file.
        CroperinoConfig("cardid.jpg", "/Pupr/Pictures/", "${android.os.Environment.getExternalStorageDirectory().path}/Pupr/Pictures/")
        CroperinoFileUtil.setupDirectory(this)
    }

    /**
     * Request code 1 is the camera result, 2 the gallery result, and 3 the crop result. Everything
     * else, including the 21 used by the region pickers, falls to the last branch.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when(requestCode) {
            // crop from camera
            1 -> if (resultCode == Activity.RESULT_OK){
                // Crops the captured temp file with the same arguments used for a gallery pick.
                Croperino.runCropImage(CroperinoFileUtil.getTempFile(), this, true, 1, 1, R.color.colorPrimary, R.color.greyf3)
            }

            // create crop from gallery
            2 -> if (resultCode == Activity.RESULT_OK) {
                // Runs before the crop so the picked gallery image is handled through the same
                // temp file that the crop reads.
                CroperinoFileUtil.newGalleryFile(data, this)
                Croperino.runCropImage(CroperinoFileUtil.getTempFile(), this, true, 1, 1, R.color.colorPrimary, R.color.greyf3)
            }

            // result from crop image
            3 -> if (resultCode == Activity.RESULT_OK) {

                // The temp file path is the same for every crop, so each new crop replaces the
                // previous image at that path.
                GlideApp.with(this).load(CroperinoFileUtil.getTempFile())
                    .noCache()
                    .thumbnail(GlideApp.with(this@DataDiriActivity).load(R.drawable.ic_placeholder_no_image))
                    .into(imgContent)
                // Marks the photo for upload on the next save.
                hasNewPhoto=true
                imgContent.visibility = View.VISIBLE
                img.visibility = View.INVISIBLE

            }
            // result from the region list
            else ->if (resultCode == Activity.RESULT_OK) {
                // type_data tells which level was picked: 20 province, 30 city, 40 district. A
                // missing extra reads as 0 and a null intent gives null, and both match no branch.
                when ( data?.getIntExtra("type_data", 0) ) {
                    20 -> {
                        // A new province invalidates lower levels. For example, picking a new
                        // province after having a city and district clears both, enables city and
                        // disables district until a city is chosen.
                        province = data?.getStringExtra("data").toString()
                        edtProvinsi.setText(province)
                        edtKabupaten.isEnabled=true
                        edtKecematan.isEnabled=false
                        city=""
                        district=""
                        edtKabupaten.setText("")
                        edtKecematan.setText("")
                    }
                    30 ->{
                        // A new city clears only the district and enables its field.
                        city = data?.getStringExtra("data").toString()
                        edtKabupaten.setText(city)
                        edtKecematan.isEnabled=true
                        district=""
                        edtKecematan.setText("")
                    }
                    40 ->{
                        district = data?.getStringExtra("data").toString()
                        edtKecematan.setText(district)

                    }
                }
            }

        }

    }


    /**
     * All three region pickers use request code 21 and are told apart by the returned type_data.
     * The city list receives the province and the district list receives the city as "value", so
     * the parent must already be chosen.
     */
    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.edtProvinsi->{
                val intent=Intent(this, ListDataActivity::class.java)
                intent.putExtra("type",20)
                startActivityForResult(intent, 21)
            }
            R.id.edtKecematan->{
                val intent=Intent(this, ListDataActivity::class.java)
                intent.putExtra("type",40)
                intent.putExtra("value",city)
                startActivityForResult(intent, 21)
            }
            R.id.edtKabupaten->{
                val intent=Intent(this, ListDataActivity::class.java)
                intent.putExtra("type", 30)
                intent.putExtra("value",province)
                startActivityForResult(intent, 21)
            }
            // Tapping NIK only shows a message toast.
            R.id.edtNIK -> {
                Toast.makeText(this, getString(R.string.message_uder_development), Toast.LENGTH_SHORT).show()
            }
            R.id.btnTakePic -> {
                showPhotoSourceDialog()
            }
            R.id.btnSave ->{
                // Stays null unless a new photo was cropped, which selects the plain-field request
                // below.
                var photoFile: File?=null
                if(hasNewPhoto)
                {
                    // Decodes the cropped temp file, re-encodes it as JPEG at quality 90, and
                    // writes the bytes back over the same file that is then uploaded.
                    val bitmap = BitmapFactory.decodeFile(CroperinoFileUtil.getTempFile().path)
                    val bos = ByteArrayOutputStream()
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, bos)
                    val bitmapData = bos.toByteArray()
                    photoFile = CroperinoFileUtil.getTempFile()
                    photoFile.createNewFile()
                    val fos = FileOutputStream(photoFile)
                    fos.write(bitmapData)
                    fos.flush()
                    fos.close()
                }
                // Checks run in a fixed order and the first empty field wins, so only one toast
                // appears. For example, with email filled and phone empty, only the phone message
                // shows and isValid is false.
                var isValid=false
                val email=edtEmail.text
                val telepon=edtTelepon.text
                val nik=edtNIK.text
                val nama=edtNamaLengkap.text
                isValid=when{
                    email.isEmpty() ->{
                        Toast.makeText(applicationContext, "Email Harus di Isi", Toast.LENGTH_SHORT).show()
                        false
                    }
                    telepon.isEmpty()->{
                        Toast.makeText(applicationContext, "Telepon Harus di Isi", Toast.LENGTH_SHORT).show()
                        false
                    }
                    nik.isEmpty()->{
                        Toast.makeText(applicationContext, "NIK Harus di Isi", Toast.LENGTH_SHORT).show()
                        false
                    }
                    nama.isEmpty()->{
                        Toast.makeText(applicationContext, "Nama Lengkap Harus di Isi", Toast.LENGTH_SHORT).show()
                        false
                    }
                    province.isEmpty() ->{
                        Toast.makeText(applicationContext, "Provinsi Harus di Isi", Toast.LENGTH_SHORT).show()
                        false
                    }
                    city.isEmpty() ->{
                        Toast.makeText(applicationContext, "Kabupaten Harus di Isi", Toast.LENGTH_SHORT).show()
                        false
                    }
                    district.isEmpty() ->{
                        Toast.makeText(applicationContext, "Kecamatan Harus di Isi", Toast.LENGTH_SHORT).show()
                        false
                    }
                    else -> true
                }
                if (isValid)
                {
                    // The presenter is cast to reach its api and runSingle.
                    val dataDiriPresenter = presenter as DataDiriPresenter
                    val name = nama.toString()
                    val nikValue = nik.toString()
                    val phoneNumber = telepon.toString()
                    val emailValue = email.toString()
                    // with a new photo the data goes as multipart parts, otherwise as plain fields
                    if (photoFile != null) {
                        // The image goes as a form part named "ktp" with file name ktp.jpg.
                        val requestFile = MultipartBody.Part.createFormData("ktp", "ktp.jpg", RequestBody.create(MediaType.parse("multipart/form-data"), photoFile))
                        // Keys match the field names of the plain request; LinkedHashMap keeps
                        // them in this order, though the HashMap built from it does not.
                        val params = LinkedHashMap<String, String>()
                        params["name"] = name
                        params["nik"] = nikValue
                        params["phone_number"] = phoneNumber
                        params["email"] = emailValue
                        params["province"] = province
                        params["city"] = city
                        params["district"] = district
                        // Integers are sent as decimal strings, for example married with 2
                        // children gives "1" and "2".
                        params["is_married"] = isMarried.toString()
                        params["children"] = childrenCount.toString()
                        val partMap = HashMap<String, RequestBody>()
                        for (key in params.keys) {
                            // Each key comes from params itself, so the lookup returns a value.
                            val requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), params[key]!!)
                            partMap[key] = requestBody
                        }
                        // Both branches run with id 101 and a DataDiriLoadedHandler over this
                        // presenter, differing only in its first argument: 0 here, 1 for plain
                        // fields.
                        dataDiriPresenter.runSingle(dataDiriPresenter.api.updatePersonalMultipart(partMap, requestFile), 101, DataDiriLoadedHandler(0, dataDiriPresenter))
                    } else {
                        dataDiriPresenter.runSingle(
                            dataDiriPresenter.api.updatePersonalData(
                                name,
                                nikValue,
                                phoneNumber,
                                emailValue,
                                province,
                                city,
                                district,
                                isMarried,
                                childrenCount
                            ),
                            101,
                            DataDiriLoadedHandler(1, dataDiriPresenter)
                        )
                    }
                }
            }
            // Opens the same photo source dialog as the take-picture button.
            R.id.cvVerifikasiData -> {
                showPhotoSourceDialog()
            }
        }
    }


    // Camera permission request
    private  val MY_CAMERA_REQUEST_CODE = 2

    /**
     * Null until initViews sets them from string resources.
     */
    private var takePhotoLabel: String?=null
    private var galleryLabel: String?=null
    private var cancelLabel: String?=null

    /**
     * Grants are matched to permissions by index. The camera request code needs camera,
     * read-storage and write-storage grants. Code 1 (gallery) needs only the two storage grants.
     * If any grant is missing, nothing happens.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            MY_CAMERA_REQUEST_CODE -> {
                var isCameraPermissionGranted = false
                var isReadStoragePermissionGranted = false
                var isWriteStoragePermissionGranted = false

                // permissions and grantResults are parallel arrays of the same length.
                for (i in permissions.indices) {
                    val permission = permissions[i]
                    val grantResult = grantResults[i]

                    if (permission == android.Manifest.permission.CAMERA && grantResult == PackageManager.PERMISSION_GRANTED) {
                        isCameraPermissionGranted = true
                    }
                    if (permission == android.Manifest.permission.READ_EXTERNAL_STORAGE && grantResult == PackageManager.PERMISSION_GRANTED) {
                        isReadStoragePermissionGranted = true
                    }
                    if (permission == android.Manifest.permission.WRITE_EXTERNAL_STORAGE && grantResult == PackageManager.PERMISSION_GRANTED) {
                        isWriteStoragePermissionGranted = true
                    }
                }
                // send our intent with request code
                if (isCameraPermissionGranted && isReadStoragePermissionGranted && isWriteStoragePermissionGranted) {
                    // prepare our photo file, and launch camera intent
                    preparePhotoFile()
                    // Same steps as launchCameraAfterPermission, run once the grants arrive.
                    Croperino.prepareCamera(this)
                }
            }

            // receive gallery permission request
            1 -> {
                var isReadStoragePermissionGranted = false
                var isWriteStoragePermissionGranted = false

                for (i in permissions.indices) {
                    val permission = permissions[i]
                    val grantResult = grantResults[i]

                    // check all permissions granted
                    if ((permission == android.Manifest.permission.READ_EXTERNAL_STORAGE && grantResult == PackageManager.PERMISSION_GRANTED)) {
                        isReadStoragePermissionGranted = true
                    }

                    if ((permission == android.Manifest.permission.WRITE_EXTERNAL_STORAGE && grantResult == PackageManager.PERMISSION_GRANTED)) {
                        isWriteStoragePermissionGranted = true
                    }
                }

                // prepare our photo file, and  launch gallery picker intent
                if ((isReadStoragePermissionGranted && isWriteStoragePermissionGranted)){
                    // Same steps as launchGalleryPicker, so the result again arrives with request
                    // code 2.
                    preparePhotoFile()
                    val photoPickerIntent = Intent(Intent.ACTION_PICK)
                    photoPickerIntent.type = "image/*"
                    startActivityForResult(photoPickerIntent, 2)
                }
            }
        }
    }

    /**
     * viewId is ignored, and the throwable's message is shown as is.
     */
    override fun showError(viewId: Int, t: Throwable) {
        Toast.makeText(this,t.message,Toast.LENGTH_SHORT).show()
    }


}
