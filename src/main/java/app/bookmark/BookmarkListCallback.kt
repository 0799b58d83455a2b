package app.bookmark

import com.ixrera.pupr.data.entity.Bookmark
import com.ixrera.pupr.presentation.bookmark.BookmarkPresenter

internal class BookmarkListCallback : (List<Bookmark>) -> Unit {
    private val presenter: BookmarkPresenter

    internal constructor(
        presenter: BookmarkPresenter
    ) {
        this.presenter = presenter
    }

    override fun invoke(bookmarks: List<Bookmark>) {
        // If view is null once the view is detached, the list is dropped silently.
        presenter.view?.showBookmarks(bookmarks)
    }
}
