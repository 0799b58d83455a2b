/*
 * Handles a successful login. It always saves the user record, and only when an interest is
 * present does it also save the profile sections, the interest and the subsidy flag.
 */
package app.auth.bottomsheet

import com.ixrera.pupr.data.entity.UserData
import com.ixrera.pupr.presentation.login.LoginBottomPresenter

class LoginUserDataCallback(private val presenter: LoginBottomPresenter) : (UserData) -> Unit {

    override fun invoke(data: UserData) {
        with(presenter) {
            session.saveUserData(data)
            if (data.interest != null) {
                session.saveCallaLin(data.informasi_pekerjaan)
                session.saveZalsaBex(data.informasi_awal)
                session.saveDataDiri(data.data_diri)
                session.interest = data.interest.orEmpty()
                session.prefs.edit().putString("interest", data.interest.orEmpty()).apply()
                session.saveSubsidySubmit(data.isSubsidySubmit)
            }
            // Tells the view whether an interest came back; with no view attached, nothing
            // happens.
            view?.navigateAfterLogin(data.interest!=null)
        }
    }

}
