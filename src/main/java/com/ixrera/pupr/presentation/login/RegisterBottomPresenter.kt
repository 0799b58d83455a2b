/*
 * Presenter for a RegisterBottomView that holds a mutable UserApi and a fixed SessionManager
 * reference.
 */
package com.ixrera.pupr.presentation.login

import app.remote.api.UserApi
import app.auth.bottomsheet.RegisterBottomView
import app.prefs.SessionManager
import com.ixrera.pupr.base.presentation.BasePresenter

class RegisterBottomPresenter(var api: UserApi,
                              val session: SessionManager
) : BasePresenter<RegisterBottomView>()
