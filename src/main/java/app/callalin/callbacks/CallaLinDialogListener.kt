/*
 * Handles a click on the image source dialog. It opens the camera or the gallery, but only after
 * the matching permission check passes.
 */
package app.callalin.callbacks

import android.content.DialogInterface

import app.util.PermissionUtils

import com.ixrera.pupr.presentation.datapribadi.callalin.CallaLinActivity
import com.mikelau.croperino.CroperinoFileUtil

class CallaLinDialogListener(private val activity: CallaLinActivity) :
    DialogInterface.OnClickListener {

    // 0 = camera, 1 = gallery
    override fun onClick(dialog: DialogInterface, i: Int) {
        // Any other index launches nothing. A failed permission check also launches nothing, so
        // the user must pick the option again once permission is granted.
        when (i) {
            0 -> {
                if (PermissionUtils.verifyCameraPermissions(activity)) {
                    CallaLinActivity.launchCamera(activity)
                }
            }
            1 -> {
                val writeExternalStorage = CroperinoFileUtil.verifyStoragePermissions(activity)
                if (writeExternalStorage) {
                    CallaLinActivity.launchGallery(activity)
                }
            }
        }
        // The dialog is cancelled on every path, whether or not anything was launched.
        dialog.cancel()
    }
}
