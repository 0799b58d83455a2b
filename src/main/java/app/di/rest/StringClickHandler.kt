/*
 * Passes a row tap to the listener with the string captured at bind time.
 */
package app.di.rest

import android.view.View

class StringClickHandler(
    private val listener: StringAdapter.StringClickListener,
    private val value: String
) : View.OnClickListener {
    override fun onClick(view: View) {
        listener.onItemClick(value)
    }
}
