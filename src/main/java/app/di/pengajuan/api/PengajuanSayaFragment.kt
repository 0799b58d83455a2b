/*
 * Shows the user's pengajuan list in an MVP fragment. The list is fetched with presenter.runSingle
 * and api.getBookingList when the view is built and again each time the page becomes visible.
 * PengajuanListCallback sends the result to showPengajuan, which hides the empty-state panel and
 * binds a new PengajuanClickAdapter. Failures go to showError, which shows a message and fills in
 * the empty-state text. Taps arrive through onItemClick and open DetailPengajuanActivity.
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
import app.res.ViewIds
import base.presentation.BaseMvpFragment
import com.ixrera.pupr.R
import com.ixrera.pupr.base.rest.CahayaRestException
import com.ixrera.pupr.data.entity.Pengajuan
import com.ixrera.pupr.presentation.detailpengajuan.DetailPengajuanActivity
import com.ixrera.pupr.presentation.pengajuan.pengajuansaya.PengajuanSayaPresenter
import common.view.showMessage
import dagger.android.support.AndroidSupportInjection
import util.extensions.hideKeyboard

class PengajuanSayaFragment :
        BaseMvpFragment<PengajuanSayaPresenter, PengajuanListView>(), PengajuanListView,
        PengajuanClickAdapter.PengajuanClickListener {

    /**
     * Holds the last dialog opened by showLoading, so the matching hide call can dismiss it.
     */
    private var loadingDialog: ProgressDialog? = null

    override fun injectDependencies() {
        AndroidSupportInjection.inject(this)
    }

    override fun inflateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?): View =
            inflater.inflate(R.layout.fragment_pengajuan, container, false)

    override fun getMvpView(): PengajuanListView = this

    override fun showLoading(type: Int, show: Boolean) {
        // Runs on both show and hide, so the keyboard closes as soon as loading starts.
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
        // This is the first load; the reload in setMenuVisibility uses the same request tag, 101.
        presenter.runSingle(presenter.api.getBookingList(), 101, PengajuanListCallback(presenter))
    }

    override fun setMenuVisibility(isVisibleToUser: Boolean) {
        super.setMenuVisibility(isVisibleToUser)
        // Reload the list whenever the page becomes visible
        if (hasPresenter() && isVisibleToUser) {
            // Reached only once the presenter is injected, because reading the lateinit presenter
            // before then would throw.
            presenter.runSingle(presenter.api.getBookingList(), 101, PengajuanListCallback(presenter))
        }
    }

    override fun showPengajuan(data: List<Pengajuan>) {
        val linFilDataFirst = requireView().findViewById<LinearLayout>(ViewIds.linFilDataFirst)
        linFilDataFirst.visibility = View.GONE
        val rv = requireView().findViewById<RecyclerView>(ViewIds.rv)

        // Each result builds a new adapter, so a reload replaces the old rows. An empty list hides
        // the panel and shows no rows.
        rv.adapter = PengajuanClickAdapter(this, data)
    }

    override fun showError(type: Int, throwable: Throwable) {
        activity?.showMessage(throwable)
        val linFilDataFirst = requireView().findViewById<LinearLayout>(ViewIds.linFilDataFirst)
        linFilDataFirst.visibility = View.VISIBLE
        val txv = requireView().findViewById<TextView>(ViewIds.txvDesc)
        if(throwable is CahayaRestException){
            // For example, a CahayaRestException with errorCode 201 shows the no-data string. Code
            // 500, or a throwable that is not a CahayaRestException, shows the throwable's own
            // message.
            when(throwable.errorCode){
                201->{
                    txv.text = getString(R.string.message_no_data)
                }
                else->{
                    txv.text = throwable.message
                }
            }
        }
        else {
            txv.text = throwable.message
        }
    }

    override fun onItemClick(position: Int) {
        val intent = Intent(context, DetailPengajuanActivity::class.java)
        // The clicked item's id (PengajuanDetailClickListener passes it) is sent under the "type" key.
        intent.putExtra("type", position)
        startActivity(intent)
    }

    override fun clearViewCache() {

    }
}
