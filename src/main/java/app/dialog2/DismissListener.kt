/*
 * Closes the dialog on any button press, whichever button it was.
 */
package app.dialog2

import android.content.DialogInterface

object DismissListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
