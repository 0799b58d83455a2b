package com.ixrera.pupr

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.preference.PreferenceManager
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.mikelau.croperino.CropImage
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.util.UUID

/** Steps the profile-form tests share: fresh accounts, answering pickers and photo screens, the stored session. */
abstract class FormsTest : AppTest() {

    /** Registers a new account on the backend (no interest yet) and signs in with it; returns the screen login opened. */
    fun signInFresh(): Intent {
        val email = "forms-${UUID.randomUUID()}@example.com"
        val connection = URL(backend.baseUrl() + "register").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        connection.outputStream.use { it.write("phone=081200000000&email=${URLEncoder.encode(email, "UTF-8")}&password=secret".toByteArray()) }
        connection.inputStream.use { it.readBytes() }
        signIn(email, "secret")
        return nextStarted()!!
    }

    fun Activity.text(id: Int): String = findViewById<TextView>(id).text.toString()

    fun Activity.tap(id: Int) = window.decorView.click(id)

    /** Taps a picker field and answers the list screen it started with the row [data]; returns the started intent. */
    fun Activity.pick(field: Int, data: String): Intent {
        tap(field)
        val request = nextStarted()!!
        val row = Intent().putExtra("data", data).putExtra("type_data", request.getIntExtra("type", 0))
        shadowOf(this).receiveResult(request, Activity.RESULT_OK, row)
        idle()
        return request
    }

    /** Taps Save and returns the toast it raised, if any. */
    fun Activity.saveToast(): String? {
        ShadowToast.reset()
        tap(R.id.btnSave)
        return toast()
    }

    /** The message of the dialog on screen, after which its positive button is tapped. */
    fun confirmDialog(): String {
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val message = dialog.findViewById<TextView>(android.R.id.message)!!.text.toString()
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        return message
    }

    /** Taps the photo button and picks a source from the list dialog (0 camera, 1 gallery); returns the started intent. */
    fun Activity.choosePhotoSource(button: Int, position: Int): Intent {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        tap(button)
        shadowOf((ShadowDialog.getLatestDialog() as AlertDialog).listView).performItemClick(position)
        idle()
        return nextStarted()!!
    }

    /** Answers a started picture request with a wide picture; then runs the crop screen the form starts. */
    fun Activity.answerPhoto(request: Intent) {
        val picture = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888)
        if (request.action == MediaStore.ACTION_IMAGE_CAPTURE) {
            FileOutputStream(request.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!.path!!).use { picture.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            shadowOf(this).receiveResult(request, Activity.RESULT_OK, null)
        } else {
            val file = File.createTempFile("gallery", ".jpg").also { out -> FileOutputStream(out).use { picture.compress(Bitmap.CompressFormat.JPEG, 90, it) } }
            val uri = Uri.parse("content://media/external/images/media/7")
            shadowOf(app.contentResolver).registerInputStream(uri, file.inputStream())
            shadowOf(this).receiveResult(request, Activity.RESULT_OK, Intent().setData(uri))
        }
        idle()
        val cropRequest = nextStarted()!!
        val crop = Robolectric.buildActivity(CropImage::class.java, cropRequest).setup().get()
        shadowOf(this).receiveResult(cropRequest, shadowOf(crop).resultCode, null)
        idle()
    }

    fun squareSide(bytes: ByteArray): Int? = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)?.let { if (it.width == it.height) it.width else null }

    val prefs get() = PreferenceManager.getDefaultSharedPreferences(app)

    fun storedUser(): JsonObject = JsonParser.parseString(prefs.getString("user_data", "{}")).asJsonObject

    fun View.shown() = visibility == View.VISIBLE
}
