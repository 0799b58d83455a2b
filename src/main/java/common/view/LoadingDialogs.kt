/*
 * Activity extensions: a per-activity progress dialog and an error toast.
 */
package common.view

import android.app.Activity
import android.app.ProgressDialog
import android.widget.Toast
import java.util.WeakHashMap

// One loading dialog per activity; a second show replaces the first.
private val loadingDialogs = WeakHashMap<Activity, ProgressDialog>()

fun Activity.showLoadingDialog() {
    // Dismisses the old dialog so it does not stay on screen untracked.
    loadingDialogs[this]?.dismiss()
    loadingDialogs[this] = ProgressDialog.show(this, "Proses Data...", "Mohon tunggu..")
}

fun Activity.hideLoadingDialog() {
    // No-op when no dialog is shown.
    loadingDialogs.remove(this)?.dismiss()
}

fun Activity.showMessage(throwable: Throwable) {
    Toast.makeText(this, throwable.message, Toast.LENGTH_SHORT).show()
}
