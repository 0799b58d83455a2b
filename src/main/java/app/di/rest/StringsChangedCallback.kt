package app.di.rest

import com.ixrera.pupr.presentation.listdata.ListDataPresenter

// Hands a loaded list of strings to the presenter's view, if one is attached
class StringsChangedCallback(val presenter: ListDataPresenter) : (List<String>) -> Unit {
    /**
     * If no view is attached, these strings are dropped, not queued.
     */
    override fun invoke(strings: List<String>) {
        presenter.view?.showStrings(strings)
    }
}
