/*
 * This is the view contract the CallaLin screen implements to display a UserData record.
 */
package app.callalin.callbacks

import base.presentation.MvpView
import com.ixrera.pupr.data.entity.UserData

interface CallaLinView : MvpView {
    fun showUserData(userData: UserData)
}
