/*
 * On a card click, passes the bookmark's house_id to onDetailClicked as its position argument.
 */
package app.bookmark

import android.view.View
import com.ixrera.pupr.data.entity.Bookmark

internal class OpenDetailListener(
    private val listener: BookmarkAdapter.BookmarkListener,
    private val bookmarkWithHouse: Bookmark
) : View.OnClickListener {
    override fun onClick(v: View?) {
        listener.onDetailClicked(bookmarkWithHouse.house_id)
    }
}
