/*
 * Presenter for the booking screen, bound to MvpView and built from a BookingApi.
 */
package com.ixrera.pupr.presentation.booking

import base.presentation.MvpView
import app.remote.api.BookingApi
import com.ixrera.pupr.base.presentation.BasePresenter

class BookingPresenter(api: BookingApi) : BasePresenter<MvpView>()
