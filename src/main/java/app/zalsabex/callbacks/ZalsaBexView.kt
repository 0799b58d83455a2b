package app.zalsabex.callbacks

import base.presentation.MvpView
import com.ixrera.pupr.data.entity.UserData

interface ZalsaBexView : MvpView {
    /**
     * ZalsaBexUserDataHandler calls this after it has saved the data to the session.
     */
    fun showUserData(userData: UserData)
}
