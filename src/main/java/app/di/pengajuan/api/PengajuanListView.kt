/*
 * Adds one callback to MvpView that takes a non-null list of non-null Pengajuan items.
 */
package app.di.pengajuan.api

import base.presentation.MvpView
import com.ixrera.pupr.data.entity.Pengajuan

/**
 * Receives the user's current Pengajuan list.
 */
interface PengajuanListView : MvpView {
    fun showPengajuan(data: List<Pengajuan>)
}
