/*
 * A presenter for ZalsaBexView that exposes UserApi and SessionManager publicly and inherits all
 * of its behaviour from BasePresenter.
 */
package com.ixrera.pupr.presentation.datapribadi.zalsabex

import app.remote.api.UserApi
import app.prefs.SessionManager
import app.zalsabex.callbacks.ZalsaBexView
import com.ixrera.pupr.base.presentation.BasePresenter

class ZalsaBexPresenter(var api: UserApi, val session: SessionManager) : BasePresenter<ZalsaBexView>()
