/*
 * Declares the view hook that RegisterUserDataCallback calls after saving registration data.
 */
package app.auth.bottomsheet

import base.presentation.MvpView

interface RegisterBottomView : MvpView {
    fun showRegisterDialog()
}
