/*
 * View contract with a single callback for reporting a successful password reset.
 */
package app.auth.forgetpassword

import base.presentation.MvpView

interface ForgetPasswordView : MvpView {

    fun showResetSuccess()

}
