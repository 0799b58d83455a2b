/*
 * Presenter for PengajuanHistoryView that keeps a BookingApi reference and adds no behaviour
 * beyond BasePresenter.
 */
package com.ixrera.pupr.presentation.pengajuan.pengajuanhistory

import app.remote.api.BookingApi
import app.di.pengajuan.network.PengajuanHistoryView
import com.ixrera.pupr.base.presentation.BasePresenter

class PengajuanHistoryPresenter(
    var api: BookingApi
) : BasePresenter<PengajuanHistoryView>() {

}
