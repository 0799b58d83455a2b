/*
 * Presenter for a LoginBottomView that holds a mutable UserApi and a fixed SessionManager.
 */
package com.ixrera.pupr.presentation.login

import app.remote.api.UserApi
import app.auth.bottomsheet.LoginBottomView
import app.prefs.SessionManager
import com.ixrera.pupr.base.presentation.BasePresenter

class LoginBottomPresenter(
    var api: UserApi,
    val session: SessionManager) : BasePresenter<LoginBottomView>()
