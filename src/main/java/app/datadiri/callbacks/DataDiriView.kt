/*
 * This is the view contract the DataDiri screen implements to display a UserData record.
 */
package app.datadiri.callbacks

import base.presentation.MvpView
import com.ixrera.pupr.data.entity.UserData

interface DataDiriView : MvpView {
    fun showUserData(userData: UserData)
}
