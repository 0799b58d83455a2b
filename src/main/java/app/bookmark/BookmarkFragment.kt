/*
 * Shows the user's bookmarked houses and lets them open a house or remove its bookmark. Each time
 * the fragment becomes visible, it asks the presenter to fetch bookmarks, and BookmarkListCallback
 * hands the list to showBookmarks, which builds a new adapter. A bookmark toggle calls the remove
 * API and records the row position; RemoveBookmarkCallback later calls onBookmarkRemoved, which
 * drops that row. Errors reveal linFilDataFirst with a message.
 */
package app.bookmark

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import base.presentation.BaseMvpFragment
import com.ixrera.pupr.R
import com.ixrera.pupr.base.rest.CahayaRestException
import com.ixrera.pupr.data.entity.Bookmark
import com.ixrera.pupr.presentation.bookmark.BookmarkPresenter
import com.ixrera.pupr.presentation.detailhome.DetailHomeActivity
import dagger.android.support.AndroidSupportInjection
import kotlinx.android.synthetic.main.fragment_bookmark.*
import timber.log.Timber
import util.extensions.hideKeyboard

class BookmarkFragment : BaseMvpFragment<BookmarkPresenter, BookmarkView>(), BookmarkView, BookmarkAdapter.BookmarkListener {

    private var progressDialog: ProgressDialog? = null

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
    }

    /**
     * Each true call shows a new dialog and replaces progressDialog, while false dismisses only
     * the latest one.
     */
    override fun showLoading(code: Int, isLoading: Boolean) {
        hideKeyboard()
        if (isLoading) {
            progressDialog = ProgressDialog.show(requireContext(), "Memuat Data..", "Mohon tunggu..")
        } else {
            progressDialog?.dismiss()
        }
    }

    /**
     * position here is the house id from OpenDetailListener, passed on as the house_id extra.
     */
    override fun onDetailClicked(position: Int) {
        startActivity(Intent(requireContext(), DetailHomeActivity::class.java).apply {
            putExtra("house_id", position)
        })
    }

    override fun showError(code: Int, throwable: Throwable) {
        linFilDataFirst.visibility = View.VISIBLE
        if (throwable is CahayaRestException) {
            // Error code 201 shows the no-data string; any other code shows the exception's own
            // message.
            when (throwable.errorCode) {
                201 -> txvDesc.text = getString(R.string.message_no_data)
                else -> {
                    Timber.w("throwable.message %s", throwable.message)
                    txvDesc.text = throwable.message
                }
            }
        } else {
            txvDesc.text = throwable.message
        }
    }

    override fun getMvpView(): BookmarkView {
        return this
    }

    /**
     * Hides the empty-state panel and swaps in a new adapter, so rows from earlier loads are
     * discarded.
     */
    override fun showBookmarks(bookmarks: List<Bookmark>) {
        linFilDataFirst.visibility = View.GONE
        adapter = BookmarkAdapter(bookmarks as MutableList<Bookmark>, this)
        rv.adapter = adapter
    }

    override fun inflateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_bookmark, container, false)
    }

    override fun restoreState(savedInstanceState: Bundle?) {
    }

    override fun onHiddenChanged(hidden: Boolean) {
        if(!hidden){
            with(presenter) {
                // A fresh fetch runs each time the tab is shown and replaces the adapter.
                runSingle(api.getBookmarks(), 100, BookmarkListCallback(this))
            }
        }
    }

    private var pendingPosition: Int? = 0

    override fun onBookmarkToggled(houseId: Int, position: Int, isBookmarked: Boolean) {
            with(presenter) {
                runCompletable(api.removeBookmark(houseId), 100, RemoveBookmarkCallback(this))
            }
            // Only the most recent toggle position is kept; onBookmarkRemoved reads it.
            pendingPosition = position
    }

    /**
     * Removes the row at pendingPosition from the adapter's list and notifies a one-item removal;
     * nothing happens if no adapter exists yet.
     */
    override fun onBookmarkRemoved() {
        this.adapter?.apply {
            val index = pendingPosition
            index?.let {
                bookmarks.removeAt(it)
                notifyItemRangeRemoved(it, 1)
            }
        }
    }

    var adapter: BookmarkAdapter ?= null

    override fun injectDependencies() {
        AndroidSupportInjection.inject(this)
    }

    override fun clearViewCache() {
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

}
