/*
 * Callable that asks the presenter's view, when one is attached, to show reset success.
 */
package app.auth.forgetpassword

import com.quavolor.member.presentation.account.loginnew.forgetpassword.ForgetPsswordPresenter

class ForgetPasswordAction(
    val presenter: ForgetPsswordPresenter
) : () -> Unit {
    override fun invoke() {
        presenter.view?.showResetSuccess()
    }
}
