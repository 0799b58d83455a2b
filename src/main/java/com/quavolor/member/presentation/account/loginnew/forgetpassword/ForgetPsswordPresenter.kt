/*
 * Presenter for ForgetPasswordView that keeps the UserApi. The SessionManager argument is accepted
 * but not stored, and no methods are added.
 */
package com.quavolor.member.presentation.account.loginnew.forgetpassword

import app.remote.api.UserApi
import app.prefs.SessionManager
import app.auth.forgetpassword.ForgetPasswordView
import com.ixrera.pupr.base.presentation.BasePresenter

class ForgetPsswordPresenter(var api: UserApi, session: SessionManager) : BasePresenter<ForgetPasswordView>() {


}
