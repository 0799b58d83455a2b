/*
 * Takes a BookingApi but neither stores nor uses it, so its behaviour comes from BasePresenter.
 */
package com.ixrera.pupr.presentation.programkpr

import base.presentation.MvpView
import app.remote.api.BookingApi
import com.ixrera.pupr.base.presentation.BasePresenter

class ProgramKprPresenter(
    api: BookingApi
) : BasePresenter<MvpView>() {
}
