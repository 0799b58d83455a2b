package app.di.rest

import com.ixrera.pupr.data.entity.Zenlero
import com.ixrera.pupr.presentation.listdata.ListDataPresenter

// Hands a loaded list of subsidies to the presenter's view, if one is attached
class ZenleroListCallback(val presenter: ListDataPresenter) : (List<Zenlero>) -> Unit {
    /**
     * With no attached view the subsidies are dropped; this call keeps nothing.
     */
    override fun invoke(zenlero: List<Zenlero>) {
        presenter.view?.showZenlero(zenlero)
    }
}
