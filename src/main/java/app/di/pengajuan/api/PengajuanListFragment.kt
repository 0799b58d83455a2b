/*
 * The presenter fetches the booking history and reports back through PengajuanHistoryView. A
 * result replaces the list's adapter and hides the empty-state panel, an error shows that panel
 * with a message, and a detail click opens DetailPengajuanActivity. One ProgressDialog field
 * serves every loading request.
 */
package app.di.pengajuan.api

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.di.pengajuan.network.PengajuanHistoryView
import app.res.ViewIds
import base.presentation.BaseMvpFragment
import com.ixrera.pupr.R
import com.ixrera.pupr.base.rest.CahayaRestException
import com.ixrera.pupr.data.entity.Pengajuan
import com.ixrera.pupr.presentation.detailpengajuan.DetailPengajuanActivity
import com.ixrera.pupr.presentation.pengajuan.pengajuanhistory.PengajuanHistoryPresenter
import dagger.android.support.AndroidSupportInjection
import util.extensions.hideKeyboard

/**
 * Shows the user's Pengajuan history ("Riwayat Pengajuan"). Like PengajuanSayaFragment, the list
 * request, code 101, is sent when the view is ready and again each time the page becomes visible.
 */
class PengajuanListFragment :
        BaseMvpFragment<PengajuanHistoryPresenter, PengajuanHistoryView>(), PengajuanHistoryView,
        PengajuanAdapter.PengajuanActionListener {

    /**
     * Null until the first show; the safe call lets a hide that comes before any show do nothing.
     */
    private var loadingDialog: ProgressDialog? = null

    override fun injectDependencies() {
        // dagger.android finds this fragment's injector through its host and fills its injected
        // fields, the presenter among them.
        AndroidSupportInjection.inject(this)
    }

    override fun inflateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?): View =
            inflater.inflate(R.layout.fragment_pengajuan, container, false)

    override fun getMvpView(): PengajuanHistoryView = this

    /**
     * type is not read, so every request, whatever its code, shares this one dialog. The keyboard
     * is hidden on both show and hide.
     */
    override fun showLoading(type: Int, show: Boolean) {
        hideKeyboard()
        if(show) {
            loadingDialog = ProgressDialog.show(context, "Memuat Data..", "Mohon tunggu..")
        }
        else {
            loadingDialog?.dismiss()
        }
    }

    override fun restoreState(savedInstanceState: Bundle?) {

    }

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        // runSingle gets the request and the code 101. The callback looks up presenter.view at
        // delivery time, so a result that arrives with no view attached is dropped.
        presenter.runSingle(presenter.api.getBookingHistory(), 101) { presenter.view?.showPengajuan(it) }
    }

    override fun setMenuVisibility(isVisibleToUser: Boolean) {
        super.setMenuVisibility(isVisibleToUser)
        // Reload the list whenever the page becomes visible, once injection has set the presenter
        if (hasPresenter() && isVisibleToUser) {
            presenter.runSingle(presenter.api.getBookingHistory(), 101) { presenter.view?.showPengajuan(it) }
        }
    }

    /**
     * A new adapter is built for each result, with this fragment as its listener. requireView
     * throws IllegalStateException if the view is already gone.
     */
    override fun showPengajuan(data: List<Pengajuan>) {
        requireView().findViewById<LinearLayout>(ViewIds.linFilDataFirst).visibility = View.GONE
        requireView().findViewById<RecyclerView>(ViewIds.rv).adapter = PengajuanAdapter(this, data)
    }

    /**
     * The empty-state panel doubles as the error panel. A throwable whose message is null leaves
     * txvDesc empty.
     */
    override fun showError(type: Int, throwable: Throwable) {
        requireView().findViewById<LinearLayout>(ViewIds.linFilDataFirst).visibility = View.VISIBLE
        val txv = requireView().findViewById<TextView>(ViewIds.txvDesc)
        // Error code 201 shows the no-data string instead of the exception's own message.
        if (throwable is CahayaRestException && throwable.errorCode == 201) {
            txv.text = getString(R.string.message_no_data)
        } else {
            txv.text = throwable.message
        }
    }

    /**
     * The id travels as an Int extra, so the receiving side must read it as an Int.
     */
    override fun onDetailClick(id: Int) {
        val intent = Intent(context, DetailPengajuanActivity::class.java)
        // DetailPengajuanActivity reads the booking id under the "type" key.
        intent.putExtra("type", id)
        startActivity(intent)
    }

    override fun clearViewCache() {

    }
}
