package app.dorvania.callbacks

import base.presentation.MvpView
import com.ixrera.pupr.data.entity.UserData

interface DorvaNiaView : MvpView {
    /**
     * DorvaNiaUserDataHandler calls this after the record is saved to the session.
     */
    fun showUserData(userData: UserData)
}
