/*
 * When the close dialog is clicked, it dismisses the dialog and ends the CallaLin screen,
 * reporting success to its caller.
 */
package app.callalin.callbacks

import android.app.Activity
import android.content.DialogInterface

import com.ixrera.pupr.presentation.datapribadi.callalin.CallaLinActivity

class CallaLinCloseListener(private val activity: CallaLinActivity) :
    DialogInterface.OnClickListener {

    override fun onClick(dialogInterface: DialogInterface, i: Int) {
        dialogInterface.dismiss()
        activity.apply {
            // RESULT_OK is set before finish(), so the caller gets it as the screen closes.
            setResult(Activity.RESULT_OK)
            finish()
        }
    }
}
