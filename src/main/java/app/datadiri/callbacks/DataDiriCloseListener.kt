/*
 * When the close dialog is clicked, it dismisses the dialog and ends the DataDiri screen,
 * reporting success to its caller.
 */
package app.datadiri.callbacks

import android.app.Activity
import android.content.DialogInterface

import com.ixrera.pupr.presentation.datapribadi.datadiri.DataDiriActivity

class DataDiriCloseListener(private val activity: DataDiriActivity) :
    DialogInterface.OnClickListener {

    override fun onClick(dialogInterface: DialogInterface, i: Int) {
        dialogInterface.dismiss()
        activity.apply {
            // RESULT_OK must come before finish() so the caller receives it.
            setResult(Activity.RESULT_OK)
            finish()
        }
    }
}
