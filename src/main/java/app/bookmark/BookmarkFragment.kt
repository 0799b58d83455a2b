package app.bookmark

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import base.presentation.BaseMvpFragment
import base.presentation.MvpView
import com.ixrera.pupr.R
import com.ixrera.pupr.base.rest.CahayaRestException
import com.ixrera.pupr.data.entity.Bookmark
import com.ixrera.pupr.presentation.bookmark.BookmarkPresenter
import com.ixrera.pupr.presentation.detailhome.DetailHomeActivity
import g.s.v
import kotlinx.android.synthetic.main.fragment_bookmark.*
import timber.log.Timber

class BookmarkFragment : BaseMvpFragment(), BookmarkView, BookmarkAdapter.BookmarkListener {

    private var progressDialog: ProgressDialog? = null

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
    }

    override fun showLoading(code: Int, isLoading: Boolean) {
        v.D0(this)
        if (isLoading) {
            // The reference is kept so the later isLoading=false call can dismiss this dialog.
            progressDialog = ProgressDialog.show(y(), "Memuat Data..", "Mohon tunggu..")
        } else {
            progressDialog?.dismiss()
        }
    }

    override fun onDetailClicked(position: Int) {
        startActivity(Intent(y(), DetailHomeActivity::class.java).apply {
            // Here position holds the house id from OpenDetailListener and is sent as "house_id".
            putExtra("house_id", position)
        })
    }

    override fun showError(code: Int, throwable: Throwable) {
        // The error panel reuses linFilDataFirst, and showBookmarks hides it again.
        linFilDataFirst.visibility = View.VISIBLE
        if (throwable is CahayaRestException) {
            when (throwable.errorCode) {
                // Code 201 shows the no-data message instead of the server text.
                201 -> txvDesc.text = V(R.string.message_no_data)
                else -> {
                    Timber.w("throwable.message %s", throwable.message)
                    txvDesc.text = throwable.message
                }
            }
        } else {
            txvDesc.text = throwable.message
        }
    }

    override fun getMvpView(): MvpView {
        return this
    }

    override fun showBookmarks(bookmarks: List<Bookmark>) {
        linFilDataFirst.visibility = View.GONE
        // The list must support removal, because onBookmarkRemoved calls removeAt on it.
        adapter = BookmarkAdapter(bookmarks as MutableList<Bookmark>, this)
        rv.adapter = adapter
    }

    override fun inflateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_bookmark, container, false)
    }

    override fun restoreState(savedInstanceState: Bundle?) {
    }

    override fun l0(visible: Boolean) {
        if(!visible){
            with(presenter) {
                // A fresh fetch runs each time l0 gets false and replaces the adapter.
                fetch(repository.getBookmarks(), 100, BookmarkListCallback(this))
            }
        }
    }

    /**
     * This is the row dropped once a removal succeeds, and each toggle overwrites it.
     */
    private var pendingPosition: Int? = 0

    override fun onBookmarkToggled(houseId: Int, position: Int, isBookmarked: Boolean) {
            with(presenter) {
                submit(repository.removeBookmark(houseId), 100, RemoveBookmarkCallback(this))
            }
            pendingPosition = position
    }

    override fun onBookmarkRemoved() {
        this.adapter?.apply {
            val index = pendingPosition
            index?.let {
                bookmarks.removeAt(it)
                // One row is removed and notified, so only that row animates and positions shift
                // down by one.
                notifyItemRangeRemoved(it, 1)
            }
        }
    }

    /**
     * Stays null until the first showBookmarks, so an earlier removal callback changes nothing.
     */
    var adapter: BookmarkAdapter ?= null
    private val presenter: BookmarkPresenter
        get() {
            // Throws ClassCastException if the base presenter is not a BookmarkPresenter.
            return super.getPresenter() as BookmarkPresenter
        }


    override fun onDestroyView() {
        super.onDestroyView()
    }

}
