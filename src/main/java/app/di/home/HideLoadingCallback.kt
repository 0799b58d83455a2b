/*
 * Wraps one presenter as a no-argument function; each invoke reads presenter.view afresh, so it
 * reaches whichever view is attached at call time.
 */
package app.di.home

import com.ixrera.pupr.presentation.pencarianresult.PencarianResultPresenter

/**
 * Passed with the remove-bookmark request. Nothing happens when the presenter has no view
 * attached.
 */
class HideLoadingCallback(private val presenter: PencarianResultPresenter) : () -> Unit {
    override fun invoke() {
        presenter.view?.hideLoading()
    }
}
