/*
 * Binds PengajuanListView to BasePresenter with a BookingApi, adding no methods or state of its
 * own.
 */
package com.ixrera.pupr.presentation.pengajuan.pengajuansaya

import app.remote.api.BookingApi
import app.di.pengajuan.api.PengajuanListView
import com.ixrera.pupr.base.presentation.BasePresenter

class PengajuanSayaPresenter(
    var api: BookingApi
) : BasePresenter<PengajuanListView>()
