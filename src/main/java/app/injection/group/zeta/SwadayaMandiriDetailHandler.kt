/*
 * It is a callback that forwards a loaded SwadayaMandiri record to the detail view.
 */
package app.injection.group.zeta

import com.ixrera.pupr.data.entity.SwadayaMandiri
import com.ixrera.pupr.presentation.datapribadi.swadayamandiridetail.SwadayaMandiriDetailPresenter

class SwadayaMandiriDetailHandler(private val presenter: SwadayaMandiriDetailPresenter) :
    (SwadayaMandiri) -> Unit {
    override fun invoke(swadayaMandiri: SwadayaMandiri) {
        // When the presenter's view is null, the record is dropped and nothing else happens.
        presenter.view?.showSwadayaMandiri(swadayaMandiri)
    }
}
