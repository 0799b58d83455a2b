/*
 * Dismisses the given dialog on click, doing nothing when it is null.
 */
package app.profile

import android.app.Dialog
import android.view.View

class DialogCloseListener(private val dialog: Dialog?) : View.OnClickListener {

    override fun onClick(v: View?) {
        dialog?.dismiss()
    }

}
