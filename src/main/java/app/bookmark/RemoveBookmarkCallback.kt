/*
 * After a bookmark removal completes, tells the presenter's attached view, if any, to drop the
 * row.
 */
package app.bookmark

import com.ixrera.pupr.presentation.bookmark.BookmarkPresenter

internal class RemoveBookmarkCallback : () -> Unit {
    private val presenter: BookmarkPresenter

    constructor(presenter: BookmarkPresenter) {
        this.presenter = presenter
    }

    override fun invoke() {
        presenter.view?.onBookmarkRemoved()
    }
}
