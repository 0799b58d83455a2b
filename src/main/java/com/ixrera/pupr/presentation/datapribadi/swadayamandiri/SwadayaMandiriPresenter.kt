/*
 * Holds the UserApi and SessionManager; the activity calls api directly and passes this presenter
 * to its save handler.
 */
package com.ixrera.pupr.presentation.datapribadi.swadayamandiri

import app.injection.group.epsilon.SwadayaMandiriView
import app.prefs.SessionManager
import app.remote.api.UserApi
import com.ixrera.pupr.base.presentation.BasePresenter

class SwadayaMandiriPresenter(
    var api: UserApi,
    val session: SessionManager
) : BasePresenter<SwadayaMandiriView>() {
}
