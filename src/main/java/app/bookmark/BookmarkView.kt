/*
 * View contract: receive the bookmark list and removal confirmations.
 */
package app.bookmark

import base.presentation.MvpView
import com.ixrera.pupr.data.entity.Bookmark

interface BookmarkView : MvpView {
    fun showBookmarks(bookmarks: List<Bookmark>)
    fun onBookmarkRemoved()
}
