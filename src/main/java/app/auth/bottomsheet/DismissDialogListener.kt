/*
 * Shared stateless click listener that dismisses whichever dialog reports the click.
 */
package app.auth.bottomsheet

import android.content.DialogInterface

object DismissDialogListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
