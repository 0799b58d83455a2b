/*
 * Declares the view hook that LoginUserDataCallback calls after saving login data.
 */
package app.auth.bottomsheet

import base.presentation.MvpView

interface LoginBottomView : MvpView {

    fun navigateAfterLogin(hasInterest: Boolean)

}
