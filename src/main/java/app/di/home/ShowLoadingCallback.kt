/*
 * Wraps one presenter as a no-argument function; each invoke looks up presenter.view at call time
 * and asks whatever view is attached to show loading.
 */
package app.di.home

import com.ixrera.pupr.presentation.pencarianresult.PencarianResultPresenter

/**
 * Passed with the add-bookmark request. Nothing happens when the presenter has no view attached.
 */
class ShowLoadingCallback(private val presenter: PencarianResultPresenter) : () -> Unit {
    override fun invoke() {
        presenter.view?.showLoading()
    }
}
