/*
 * Requests both lists through the presenter's api and shows each in its own RecyclerView. loadData
 * starts the two runSingle calls, and their results return through presenter.view to
 * showAnnouncements and showZenlero, each of which installs a new adapter. Only the subsidy call
 * drives the progress dialog and the no-data panel. A tapped subsidy opens DetailZenleroActivity
 * with that Zenlero as the "zenlero" extra.
 */
package app.injection.form

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.di.rest.ZenleroAdapter
import app.res.ViewIds
import base.presentation.BaseMvpFragment
import com.ixrera.pupr.R
import com.ixrera.pupr.base.rest.CahayaRestException
import com.ixrera.pupr.data.entity.Announcement
import com.ixrera.pupr.data.entity.Zenlero
import com.ixrera.pupr.presentation.detailsubsidi.DetailZenleroActivity
import com.ixrera.pupr.presentation.zenlero.ZenleroKuotaPresenter
import dagger.android.support.AndroidSupportInjection
import util.extensions.hideKeyboard

/**
 * The "Info Zenlero" page: the announcements (code 100) and the subsidies with their quota (code
 * 101). Both load when the view is ready and again each time the page becomes visible.
 */
class ZenleroKuotaFragment :
        BaseMvpFragment<ZenleroKuotaPresenter, AnnouncementView>(), AnnouncementView,
        ZenleroAdapter.ZenleroClickListener {

    /**
     * Kept between the show and hide calls so the hide can dismiss the dialog that was opened;
     * null before the first show.
     */
    private var loadingDialog: ProgressDialog? = null

    override fun injectDependencies() {
        AndroidSupportInjection.inject(this)
    }

    override fun inflateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?): View =
            inflater.inflate(R.layout.fragment_zenlero_kuota, container, false)

    override fun getMvpView(): AnnouncementView = this

    override fun showLoading(type: Int, show: Boolean) {
        // The keyboard is hidden for both codes, before the type filter.
        hideKeyboard()
        // Only the subsidy list shows the dialog; the announcements load beside it.
        if (type != 101) return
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
        loadData()
    }

    override fun setMenuVisibility(isVisibleToUser: Boolean) {
        super.setMenuVisibility(isVisibleToUser)
        // Reload whenever the page becomes visible, once injection has set the presenter
        if (hasPresenter() && isVisibleToUser) {
            loadData()
        }
    }

    private fun loadData() {
        // Each call carries its own code, so loading and errors for the two lists reach
        // showLoading and showError separately.
        presenter.runSingle(presenter.api.getAnnouncements(), 100) { presenter.view?.showAnnouncements(it) }
        presenter.runSingle(presenter.api.getSubsidies(), 101) { presenter.view?.showZenlero(it) }
    }

    override fun showAnnouncements(announcements: List<Announcement>) {
        // A new adapter replaces the old one, so each load shows exactly the list received.
        requireView().findViewById<RecyclerView>(R.id.rvPemberitahuan).adapter = AnnouncementAdapter(announcements)
    }

    override fun showZenlero(zenlero: List<Zenlero>) {
        // Hides the no-data panel that an earlier 101 error may have shown, since this list now
        // has data.
        requireView().findViewById<LinearLayout>(ViewIds.linFilDataFirst).visibility = View.GONE
        requireView().findViewById<RecyclerView>(ViewIds.rv).adapter = ZenleroKuotaAdapter(zenlero, this)
    }

    override fun showError(type: Int, throwable: Throwable) {
        // Only the subsidy list has the no-data panel; failed announcements leave their list as it is.
        if (type != 101) return
        requireView().findViewById<LinearLayout>(ViewIds.linFilDataFirst).visibility = View.VISIBLE
        val txv = requireView().findViewById<TextView>(ViewIds.txvDesc)
        // Error code 201 shows the no-data string instead of the exception's own message.
        if (throwable is CahayaRestException && throwable.errorCode == 201) {
            // For example, a CahayaRestException with errorCode 201 shows
            // R.string.message_no_data, while errorCode 500 or any other exception shows its own
            // message.
            txv.text = getString(R.string.message_no_data)
        } else {
            txv.text = throwable.message
        }
    }

    override fun onZenleroClick(zenlero: Zenlero) {
        val intent = Intent(context, DetailZenleroActivity::class.java)
        // Zenlero must fit one of putExtra's object overloads, such as Parcelable or Serializable,
        // for this to compile.
        intent.putExtra("zenlero", zenlero)
        startActivity(intent)
    }

    override fun clearViewCache() {

    }
}
