/*
 * Turns a booking list result into a call on the presenter's view. When no view is attached, the
 * list is dropped.
 */
package app.di.pengajuan.api

import com.ixrera.pupr.data.entity.Pengajuan
import com.ixrera.pupr.presentation.pengajuan.pengajuansaya.PengajuanSayaPresenter

class PengajuanListCallback(
        private val presenter: PengajuanSayaPresenter
) : (List<Pengajuan>) -> Unit {

    override fun invoke(data:  List<Pengajuan>) {
        presenter.view?.showPengajuan(data)
    }
}
