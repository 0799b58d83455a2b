/*
 * Adds a fixed gap after each RecyclerView item whose view type is listed in spacedTypes: on the
 * right for horizontal lists and at the bottom for vertical ones. Other view types get no offset.
 * With includeEdge, the first item also gets a leading gap and the last item keeps its trailing
 * one.
 */
package app.prefs

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class SpaceItemDecoration(
    private val spacing: Int,
    private val includeEdge: Boolean,
    vararg spacedTypes: Int
) : RecyclerView.ItemDecoration() {

    private val spacedTypes = spacedTypes.toList()

    override fun getItemOffsets(
        rect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(rect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)
        val viewType = parent.adapter?.getItemViewType(position)
        if (!spacedTypes.contains(viewType)) return
        // The layout manager must be a LinearLayoutManager or a subclass of it, or this cast
        // throws.
        if ((parent.layoutManager as LinearLayoutManager).orientation == RecyclerView.HORIZONTAL) {
            if (includeEdge && position == 0) {
                rect.left = spacing
            }
            rect.right = spacing

            // Tanpa space di sebelah kanan item terakhir jika tidak includeEdge
            val isLastItem = position == (parent.adapter?.itemCount ?: 0) - 1
            // Example: with spacing 16, includeEdge false and three items, items 0 and 1 get right
            // 16 and item 2 gets 0.
            if (isLastItem && !includeEdge) {
                rect.right = 0
            }
        } else if ((parent.layoutManager as LinearLayoutManager).orientation == RecyclerView.VERTICAL) {
            if (includeEdge && position == 0) {
                rect.top = spacing
            }
            rect.bottom = spacing

            // Tanpa space di sebelah bawah item terakhir jika tidak includeEdge
            val isLastItem = position == (parent.adapter?.itemCount ?: 0) - 1
            if (isLastItem && !includeEdge) {
                rect.bottom = 0
            }
        }
    }
}
