package app.bookmark

import android.view.View
import com.ixrera.pupr.data.entity.Bookmark

/**
 * Keeps the holder and reads adapterPosition from it at click time instead of storing a position.
 */
internal class ToggleBookmarkListener(
    private val holder: BookmarkAdapter.BookmarkViewHolder,
    private val listener: BookmarkAdapter.BookmarkListener,
    private val bookmarkWithHouse: Bookmark
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Sends the house id and the house's own bookmark flag with that position.
        listener.onBookmarkToggled(
            bookmarkWithHouse.house.id,
            holder.adapterPosition,
            bookmarkWithHouse.house.bookmark
        )
    }
}
