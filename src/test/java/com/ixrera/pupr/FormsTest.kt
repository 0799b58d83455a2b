/*
 * Shared helpers that drive the profile forms inside Robolectric the way a user would, answering
 * the screens a form starts rather than running them. Each helper taps, takes the started intent
 * from nextStarted, feeds a result back through receiveResult, then calls idle. That way the
 * form's result handling has run before the test asserts. Photo handling chains these steps: grant
 * permissions and choose a source, answer the camera or gallery, then run the crop screen and pass
 * its result on.
 */
package com.ixrera.pupr

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import android.view.View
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

/** Steps the profile-form tests share: answering pickers and photo screens, the stored user. */
abstract class FormsTest : AppTest() {

    /**
     * Taps by view id through the window's root view.
     */
    fun Activity.tap(id: Int) = window.decorView.click(id)

    /** Taps a picker field and answers the list screen it started with the row [data]; returns the started intent. */
    fun Activity.pick(field: Int, data: String): Intent {
        tap(field)
        val request = nextStarted()!!
        // The row goes back with the requested type as type_data, the same reply ListDataActivity
        // gives, so the form can tell which field is being answered.
        val row = Intent().putExtra("data", data).putExtra("type_data", request.getIntExtra("type", 0))
        shadowOf(this).receiveResult(request, Activity.RESULT_OK, row)
        idle()
        return request
    }

    /** Taps Save and returns the toast it raised, if any. */
    fun Activity.saveToast(): String? {
        // Earlier toasts are cleared so that a Save raising none returns null rather than a stale
        // message.
        ShadowToast.reset()
        tap(R.id.btnSave)
        return toast()
    }

    /** Taps the photo button and picks a source from the list dialog (0 camera, 1 gallery); returns the started intent. */
    fun Activity.choosePhotoSource(button: Int, position: Int): Intent {
        // Permissions are granted first so the tap does not stop at a permission request.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        tap(button)
        // Clicks the chosen row in the latest AlertDialog's list.
        shadowOf((ShadowDialog.getLatestDialog() as AlertDialog).listView).performItemClick(position)
        idle()
        return nextStarted()!!
    }

    /** Answers a started picture request with a wide picture; then runs the crop screen the form starts. */
    fun Activity.answerPhoto(request: Intent) {
        // 300 by 200, so a square upload later proves the crop step ran.
        val picture = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888)
        if (request.action == MediaStore.ACTION_IMAGE_CAPTURE) {
            // Camera: the picture is written to the EXTRA_OUTPUT file the form supplied, and the
            // result carries no data intent.
            FileOutputStream(request.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!.path!!).use { picture.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            shadowOf(this).receiveResult(request, Activity.RESULT_OK, null)
        } else {
            // Gallery: the picture is served from a content URI registered on the shadow resolver
            // and returned as the result's data.
            val file = File.createTempFile("gallery", ".jpg").also { out -> FileOutputStream(out).use { picture.compress(Bitmap.CompressFormat.JPEG, 90, it) } }
            val uri = Uri.parse("content://media/external/images/media/7")
            shadowOf(app.contentResolver).registerInputStream(uri, file.inputStream())
            shadowOf(this).receiveResult(request, Activity.RESULT_OK, Intent().setData(uri))
        }
        idle()
        // The form answers the photo by starting the crop screen. Here it is built and set up for
        // real, and its result code is passed back without data.
        val cropRequest = nextStarted()!!
        val crop = Robolectric.buildActivity(CropImage::class.java, cropRequest).setup().get()
        shadowOf(this).receiveResult(cropRequest, shadowOf(crop).resultCode, null)
        idle()
    }

    /**
     * Decodes the uploaded bytes and gives the side length only for a square image; it returns
     * null when the image is not square or cannot be decoded.
     */
    fun squareSide(bytes: ByteArray): Int? = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)?.let { if (it.width == it.height) it.width else null }

    /**
     * The user JSON stored in prefs, or an empty object when none is stored.
     */
    fun storedUser(): JsonObject = JsonParser.parseString(prefs.getString("user_data", "{}")).asJsonObject

    fun View.shown() = visibility == View.VISIBLE
}
