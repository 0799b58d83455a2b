/*
 * Presenter bound to DataDiriView, holding a UserApi and a SessionManager that @JvmField exposes
 * as a plain Java field.
 */
package com.ixrera.pupr.presentation.datapribadi.datadiri

import app.datadiri.callbacks.DataDiriView
import app.prefs.SessionManager
import app.remote.api.UserApi
import com.ixrera.pupr.base.presentation.BasePresenter

class DataDiriPresenter(var api: UserApi, @JvmField val session: SessionManager) : BasePresenter<DataDiriView>()
