package com.ixrera.pupr.presentation.datapribadi.dorvania

import app.remote.api.UserApi
import app.prefs.SessionManager
import app.dorvania.callbacks.DorvaNiaView
import com.ixrera.pupr.base.presentation.BasePresenter

/**
 * Both constructor values are public; DorvaNiaActivity builds its update call from api.
 */
class DorvaNiaPresenter(var api: UserApi, val session: SessionManager) : BasePresenter<DorvaNiaView>()
