package app.injection.group.epsilon

import com.ixrera.pupr.presentation.datapribadi.swadayamandiri.SwadayaMandiriPresenter

class SwadayaMandiriSaveHandler(private val presenter: SwadayaMandiriPresenter) :
    () -> Unit {
    override fun invoke() {
        // The flag is saved first, so later routing opens the detail screen even without a view.
        presenter.session.saveSubsidySubmit(true)
        presenter.view?.onProfileSaved()
    }
}
