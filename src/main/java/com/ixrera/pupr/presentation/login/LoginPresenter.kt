/*
 * Presenter for a plain MvpView that declares no members of its own.
 */
package com.ixrera.pupr.presentation.login

import base.presentation.MvpView
import com.ixrera.pupr.base.presentation.BasePresenter

class LoginPresenter : BasePresenter<MvpView>()
