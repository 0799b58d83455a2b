/*
 * It is a stateless, shared click listener that only dismisses the dialog.
 */
package app.detailhome.callbacks

import android.content.DialogInterface

object DetailHomeDialogListener : DialogInterface.OnClickListener {

    override fun onClick(dialogInterface: DialogInterface, i: Int) {
        dialogInterface.dismiss()
    }
}
