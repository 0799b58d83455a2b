/*
 * Checks the camera and storage permissions in one call and, when any is missing, starts the
 * system request for all of them.
 */
package app.util

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

object PermissionUtils {

    // The screens' onRequestPermissionsResult handles this code and starts the camera only when
    // all three permissions were granted.
    const val REQUEST_CAMERA_PERMISSIONS = 2

    /**
     * The same array is both checked and requested, so adding a permission here covers both.
     */
    private val CAMERA_PERMISSIONS = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    /**
     * True when camera and storage permissions are all granted. Otherwise asks for them with
     * request code 2 and returns false.
     */
    @JvmStatic
    fun verifyCameraPermissions(activity: Activity): Boolean {
        val granted = CAMERA_PERMISSIONS.all {
            ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED
        }
        if (!granted) {
            // The whole array is requested even if some permissions are already granted. The
            // result comes back asynchronously, so false means not yet granted.
            ActivityCompat.requestPermissions(activity, CAMERA_PERMISSIONS, REQUEST_CAMERA_PERMISSIONS)
        }
        return granted
    }
}
