/*
 * Holds the BookingApi that DetailPengajuanActivity reads directly when starting its request
 * through runSingle.
 */
package com.ixrera.pupr.presentation.detailpengajuan

import app.remote.api.BookingApi
import app.injection.settings.DetailPengajuanView
import com.ixrera.pupr.base.presentation.BasePresenter

class DetailPengajuanPresenter(
    var api: BookingApi
) : BasePresenter<DetailPengajuanView>()
