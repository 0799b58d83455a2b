/*
 * Presenter for the subsidy summary screen. Its public api property is read by the activity to
 * build its request.
 */
package com.ixrera.pupr.presentation.datapribadi.swadayamandiridetail

import app.injection.group.zeta.SwadayaMandiriDetailView
import app.prefs.SessionManager
import app.remote.api.UserApi
import com.ixrera.pupr.base.presentation.BasePresenter

class SwadayaMandiriDetailPresenter(
    val api: UserApi, session: SessionManager
) : BasePresenter<SwadayaMandiriDetailView>()
