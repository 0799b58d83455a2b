/*
 * Reports a click on a house row to the listener, passing only that house's id.
 */
package app.home.ui

import android.view.View
import com.ixrera.pupr.data.entity.House

class HouseClickListener(
        private val listener: HouseAdapter.HouseListener,
        private val house: House) : View.OnClickListener {
    override fun onClick(view: View) {
        listener.onHouseSelected(house.id)
    }
}
