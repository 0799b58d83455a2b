/*
 * It is a callback for loaded user data that stores the data in the session and then shows it.
 */
package app.dorvania.callbacks

import com.ixrera.pupr.data.entity.UserData
import com.ixrera.pupr.presentation.datapribadi.dorvania.DorvaNiaPresenter

class DorvaNiaUserDataHandler(private val presenter: DorvaNiaPresenter) :
    (UserData) -> Unit {
    override fun invoke(userData: UserData) {
        presenter.session.saveUserData(userData)
        // The session save runs first, so the data is saved even when no view is attached.
        presenter.view?.showUserData(userData)
    }
}
