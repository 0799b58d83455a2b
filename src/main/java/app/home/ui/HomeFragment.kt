/*
 * Shows two house lists, newest and recommended, each in its own RecyclerView with a HouseAdapter,
 * along with a search box and a tagline of totals read from session preferences. Both lists are
 * loaded through the presenter's runSingle, with request code 100 for newest and 101 for
 * recommended, when the view is created and again each time the fragment is unhidden. Results
 * return through the presenter's view to showNewHouses and showRecommendedHouses. A bookmark click
 * runs an add (102) or remove (103) request and stores the row position and list type, which the
 * completion callback uses to update the right adapter. showLoading drives a progress dialog whose
 * handling depends on the request code.
 */
package app.home.ui

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.res.ViewIds
import base.presentation.BaseMvpFragment
import app.prefs.SessionManager
import app.prefs.SpaceItemDecoration
import com.ixrera.pupr.R
import com.ixrera.pupr.data.entity.House
import com.ixrera.pupr.presentation.detailhome.DetailHomeActivity
import com.ixrera.pupr.presentation.home.HomePresenter
import com.ixrera.pupr.presentation.pencarianresult.PencarianResultActivity
import util.extensions.dpToPx
import util.extensions.hideKeyboard
import util.extensions.inject

class HomeFragment : BaseMvpFragment<HomePresenter, HomeView>(), HomeView, HouseAdapter.HouseListener {

    /**
     * A new adapter replaces this one each time a list arrives, and the bookmark callbacks update
     * whichever adapter is current.
     */
    var newHouseAdapter: HouseAdapter? = null
    var recommendedHouseAdapter: HouseAdapter? = null
    /**
     * The row position and list type of the latest bookmark toggle, written by onBookmarkToggled
     * and read when the request reports back. A tabType of 2 selects the recommended adapter; any
     * other value selects the newest one.
     */
    var currentPage: Int? = 0
    var tabType: Int? = 0
    /**
     * Together with dialogDismissPending, this counts the two initial loads so that one dialog
     * covers both of them; see showLoading.
     */
    var firstLoad = true
    var dialogDismissPending = false
    var progressDialog: ProgressDialog? = null
    /**
     * Created lazily by getViewById and emptied in onDestroyView.
     */
    var viewCache: HashMap<Int, View?>? = null
    /**
     * Read in onViewReady; reading it before it is assigned throws.
     */
    lateinit var session: SessionManager

    override fun getMvpView(): HomeView {
        return this
    }

    override fun injectDependencies() {
        inject()
    }

    override fun inflateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_home, container, false)
    }

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        with(view.findViewById<RecyclerView>(ViewIds.rvNew)) {
            val spacing = 16F.dpToPx(view.context).toInt()
            addItemDecoration(SpaceItemDecoration(spacing, true, LinearLayoutManager.VERTICAL))
        }
        with(view.findViewById<RecyclerView>(ViewIds.rvRecomended)) {
            val spacing = 16F.dpToPx(view.context).toInt()
            addItemDecoration(SpaceItemDecoration(spacing, true, LinearLayoutManager.VERTICAL))
        }

        view.findViewById<EditText>(ViewIds.edtSearch).setOnClickListener { openSearchResult(view) }

        view.findViewById<ImageButton>(ViewIds.imgBtnSearch).setOnClickListener { openSearchResult(view) }

        // Fills the tagline format with the stored house and city totals, each defaulting to 0
        // when the key is absent.
        view.findViewById<TextView>(ViewIds.txvTagLine).text = String.format(getString(R.string.message_tagline_value),
                session.prefs.getInt("house_total", 0),
                session.prefs.getInt("city_total", 0))

        // Asks for five houses per list. Codes 100 and 101 are the non-bookmark codes that
        // showLoading counts, so both requests are needed for its dialog to close.
        presenter.let { homePresenter ->
            homePresenter.runSingle(homePresenter.api.getRecommendedHouses(5), 101) {
                homePresenter.view?.showRecommendedHouses(it)
            }
        }
        presenter.let { homePresenter ->
            homePresenter.runSingle(homePresenter.api.getNewestHouses(5), 100) {
                homePresenter.view?.showNewHouses(it)
            }
        }
    }

    override fun restoreState(savedInstanceState: Bundle?) {

    }

    override fun showNewHouses(houses: List<House>) {
        // Item type 3 tags rows of the newest list and comes back through onBookmarkToggled as
        // tab.
        val adapter = HouseAdapter(this, houses, 3)
        newHouseAdapter = adapter
        val rv = getViewById(ViewIds.rvNew) as RecyclerView
        rv.adapter = newHouseAdapter
    }

    override fun showRecommendedHouses(houses: List<House>) {
        // Item type 2 is the value the bookmark callbacks test to pick this adapter.
        val adapter = HouseAdapter(this, houses, 2)
        recommendedHouseAdapter = adapter
        val rv = getViewById(ViewIds.rvRecomended) as RecyclerView
        rv.adapter = recommendedHouseAdapter
    }

    /**
     * wasBookmarked is the flag the row held at click time, so a bookmarked house is removed and
     * any other house is added.
     */
    override fun onBookmarkToggled(houseId: Int, page: Int, tab: Int, wasBookmarked: Boolean) {
        if (wasBookmarked) {
            presenter.let { homePresenter ->
                homePresenter.runCompletable(homePresenter.api.removeHouseBookmark(houseId), 103){
                    homePresenter.view?.onBookmarkRemoved()
                }
            }
        }
        else {
            presenter.let { homePresenter ->
                homePresenter.runCompletable(homePresenter.api.addHouseBookmark(houseId), 102){
                    homePresenter.view?.onBookmarkAdded()
                }
            }
        }
        // These values stay until the next toggle and are read by onBookmarkAdded or
        // onBookmarkRemoved.
        currentPage = page
        tabType = tab
    }

    override fun onBookmarkAdded() {
        // setBookmark2 ignores a null position, so nothing changes if no toggle has set one.
        if (tabType == 2) recommendedHouseAdapter?.setBookmark2(currentPage, true)
        else newHouseAdapter?.setBookmark2(currentPage, true)
    }

    override fun onBookmarkRemoved() {
        if (tabType == 2) recommendedHouseAdapter?.setBookmark2(currentPage, false)
        else newHouseAdapter?.setBookmark2(currentPage, false)
    }

    override fun showError(requestCode: Int, throwable: Throwable) {
        Toast.makeText(requireContext(), "Gagal memuat Data", Toast.LENGTH_SHORT).show()
    }

    override fun showLoading(requestCode: Int, loading: Boolean) {
        hideKeyboard()
        // Each bookmark request shows its own dialog when it starts and dismisses it when it
        // finishes.
        if (requestCode == 102 || requestCode == 103) {
            if (loading) progressDialog = ProgressDialog.show(requireContext(), "Proses Data..", "Mohon tunggu..")
            else if (progressDialog?.isShowing == true) progressDialog?.dismiss()
        } else {
            // The first-load dialog is dismissed only after the second of the two initial requests finishes
            if (loading && firstLoad) {
                firstLoad = false
                progressDialog = ProgressDialog.show(requireContext(), "Memuat Data..", "Mohon tunggu..")
            }
            // Trace for the two initial requests. The first loading=true shows the dialog and
            // clears firstLoad, and the second does nothing. The first loading=false only sets
            // dialogDismissPending. The second loading=false dismisses the dialog and resets both
            // flags, so a later reload shows the dialog again.
            if (!loading && !firstLoad) if (progressDialog?.isShowing == true) {
                if (dialogDismissPending) {
                    if (progressDialog?.isShowing == true) progressDialog?.dismiss()
                    firstLoad = true
                    dialogDismissPending = false
                } else dialogDismissPending = true
            }
        }
    }

    /**
     * Uses the same codes as onViewReady, so showLoading treats a reload like the first load.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        // Reloads both lists only when the tab is shown again (`hidden` is false).
        if (!hidden) {
            presenter.let { homePresenter ->
                homePresenter.runSingle(homePresenter.api.getRecommendedHouses(5), 101) {
                    homePresenter.view?.showRecommendedHouses(it)
                }
            }
            presenter.let { homePresenter ->
                homePresenter.runSingle(homePresenter.api.getNewestHouses(5), 100) {
                    homePresenter.view?.showNewHouses(it)
                }
            }
        }
    }

    override fun onHouseSelected(houseId: Int) {
        // The detail screen receives the id under "house_id".
        val intent = Intent(requireContext(), DetailHomeActivity::class.java)
        intent.putExtra("house_id", houseId)
        startActivity(intent)
    }

    override fun clearViewCache() {
        this.viewCache?.clear()
    }

    /**
     * Clearing the cache here stops views from the destroyed hierarchy being handed out once the
     * view is recreated.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    /**
     * Both the search field and the button call this. The root view is used to read the field's
     * current text, which is passed as "keyword".
     */
    private fun openSearchResult(view: View) {
        val intent = Intent(requireContext(), PencarianResultActivity::class.java)
        intent.putExtra("keyword", view.findViewById<EditText>(ViewIds.edtSearch).text.toString())
        startActivity(intent)
    }

    /**
     * Looks the id up in the cache and falls back to findViewById on the fragment's current view,
     * storing the result.
     */
    fun getViewById(viewId: Int): View? {
        if (this.viewCache == null) {
            this.viewCache = HashMap()
        }

        // An id whose lookup returned null is stored as null, so it is looked up again on the next
        // call.
        val cache = this.viewCache!![viewId]
        return if (cache == null) {
            // When there is no view hierarchy, this returns null without caching anything.
            val view = this.view ?: return null
            val targetView = view.findViewById<View>(viewId)
            this.viewCache!![viewId] = targetView
            targetView
        } else cache
    }
}
