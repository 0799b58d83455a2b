/*
 * It is a callback for loaded user data. It saves the whole record and three of its sections to
 * the session, then shows the record.
 */
package app.zalsabex.callbacks

import com.ixrera.pupr.data.entity.UserData
import com.ixrera.pupr.presentation.datapribadi.zalsabex.ZalsaBexPresenter

class ZalsaBexUserDataHandler(private val presenter: ZalsaBexPresenter) :
    (UserData) -> Unit {
    override fun invoke(userData: UserData) {
        // All four session saves happen before the view call, so the session is filled even when
        // no view is attached. If a section field is null, what gets saved depends on the session
        // methods.
        presenter.session.saveUserData(userData)
        presenter.session.saveCallaLin(userData.informasi_pekerjaan)
        presenter.session.saveZalsaBex(userData.informasi_awal)
        presenter.session.saveDataDiri(userData.data_diri)
        presenter.view?.showUserData(userData)
    }
}
