/*
 * Saves the registered user's data to the session, then asks the view, if one is attached, to show
 * the confirmation dialog.
 */
package app.auth.bottomsheet

import com.ixrera.pupr.data.entity.UserData
import com.ixrera.pupr.presentation.login.RegisterBottomPresenter

class RegisterUserDataCallback(private val presenter: RegisterBottomPresenter) : (UserData) -> Unit {
    override fun invoke(data: UserData) {
        with(presenter) {
            session.saveUserData(data)
            view?.showRegisterDialog()
        }
    }
}
