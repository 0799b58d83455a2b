package app.injection.group.epsilon

import com.ixrera.pupr.presentation.datapribadi.swadayamandiri.SwadayaMandiriPresenter

class SwadayaMandiriSaveHandler(private val presenter: SwadayaMandiriPresenter) :
    () -> Unit {
    override fun invoke() {
        // The flag is set first, so later routing opens the detail screen even without a view.
        presenter.session.subsidySubmitted = true
        presenter.view?.onProfileSaved()
    }
}
