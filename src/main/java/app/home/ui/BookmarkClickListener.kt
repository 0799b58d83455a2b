/*
 * Forwards a bookmark-icon click to the listener with the house id, the holder's position at click
 * time, the item type and the house's current bookmark flag.
 */
package app.home.ui

import android.view.View
import com.ixrera.pupr.data.entity.House

class BookmarkClickListener(
        private val holder: HouseAdapter.HouseViewHolder,
        private val listener: HouseAdapter.HouseListener,
        private val house: House,
        private val itemType: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        listener.onBookmarkToggled(house.id, holder.adapterPosition, itemType, house.bookmark)
    }
}
