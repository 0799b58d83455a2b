/*
 * Holds the UserApi and session, and the activity calls api and runSingle on it directly when
 * saving job data.
 */
package com.ixrera.pupr.presentation.datapribadi.callalin

import app.prefs.SessionManager
import app.remote.api.UserApi
import app.callalin.callbacks.CallaLinView
import com.ixrera.pupr.base.presentation.BasePresenter

class CallaLinPresenter constructor(
    var api: UserApi,
    @JvmField val session: SessionManager
) :
    BasePresenter<CallaLinView>()
