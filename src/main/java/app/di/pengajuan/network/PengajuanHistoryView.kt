/*
 * Extends MvpView with one callback; PengajuanListFragment implements it to display a non-null
 * list.
 */
package app.di.pengajuan.network

import base.presentation.MvpView
import com.ixrera.pupr.data.entity.Pengajuan

/**
 * Receives the user's finished Pengajuan list.
 */
interface PengajuanHistoryView : MvpView {
    fun showPengajuan(data: List<Pengajuan>)
}
