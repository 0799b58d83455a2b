/*
 * This is the view contract for showing a single House on the detail screen.
 */
package app.detailhome.callbacks

import base.presentation.MvpView
import com.ixrera.pupr.data.entity.House

interface DetailHomeView : MvpView {
    fun showHouse(house: House)
}
