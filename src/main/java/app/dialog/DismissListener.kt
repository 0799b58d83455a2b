/*
 * Dismisses the dialog whose button was clicked, whatever the button.
 */
package app.dialog

import android.content.DialogInterface

object DismissListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog!!.dismiss()
    }

}
