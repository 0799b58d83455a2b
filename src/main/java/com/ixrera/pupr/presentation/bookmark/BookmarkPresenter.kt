/*
 * Presenter bound to BookmarkView, built from a BookmarkApi held in a mutable property.
 */
package com.ixrera.pupr.presentation.bookmark

import app.bookmark.BookmarkView
import app.remote.api.BookmarkApi
import com.ixrera.pupr.base.presentation.BasePresenter

class BookmarkPresenter(var api: BookmarkApi) : BasePresenter<BookmarkView>()
