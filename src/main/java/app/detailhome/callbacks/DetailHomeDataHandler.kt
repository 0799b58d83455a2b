/*
 * It is a callback that passes a loaded House to the detail view.
 */
package app.detailhome.callbacks

import com.ixrera.pupr.data.entity.House
import com.ixrera.pupr.presentation.detailhome.DetailHomePresenter

class DetailHomeDataHandler(private val presenter: DetailHomePresenter) : (House) -> Unit {
    override fun invoke(house: House) {
        // If the presenter has no view attached, the house is dropped.
        presenter.view?.showHouse(house)
    }
}
