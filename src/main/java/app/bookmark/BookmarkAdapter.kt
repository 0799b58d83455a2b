/*
 * Binds each Bookmark's house to a full-width card, loading its first photo with Glide or a
 * placeholder and filling in title, address, room counts and formatted price. Clicks go through
 * small listener objects to a BookmarkListener: the bookmark icon goes through
 * ToggleBookmarkListener and the whole card through OpenDetailListener. bookmarks is a public
 * mutable list, so the owner can remove an item and then notify the adapter.
 */
package app.bookmark

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixrera.pupr.R
import com.ixrera.pupr.data.entity.Bookmark
import util.extensions.formatPrice
import util.extensions.glide
import util.extensions.inflate

class BookmarkAdapter(
    var bookmarks: MutableList<Bookmark>,
    private val listener: BookmarkListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface BookmarkListener {
        fun onBookmarkToggled(houseId: Int, position: Int, isBookmarked: Boolean)
        fun onDetailClicked(position: Int)

    }

    override fun getItemCount(): Int = bookmarks.size

    /**
     * Only one view type is used, so onCreateViewHolder ignores viewType.
     */
    override fun getItemViewType(position: Int): Int {
        return 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as BookmarkViewHolder
        val bookmarkWithHouse = bookmarks[position]
        // The URL is loaded only when the first photo contains .jpeg, .jpg or .png anywhere in the
        // string; an empty photo list or a value such as "a.webp" gets the placeholder.
        if (!bookmarkWithHouse.house.photo.isEmpty() &&
            (
                    bookmarkWithHouse.house.photo[0].contains(".jpeg") ||
                            bookmarkWithHouse.house.photo[0].contains(".jpg") ||
                            bookmarkWithHouse.house.photo[0].contains(".png")
                    )
        ) {
            holder.itemView.glide()
                .load(bookmarkWithHouse.house.photo[0])
                .centerCrop()
                .into(holder.itemView.findViewById<ImageView>(R.id.img))
        }else {
            holder.itemView.glide()
                .load(R.drawable.ic_placeholder_no_image)
                .into(holder.itemView.findViewById<ImageView>(R.id.img))
        }

        with(holder.itemView) {
            findViewById<TextView>(R.id.txvTitle).text = bookmarkWithHouse.house.name
            findViewById<TextView>(R.id.txvAddress).text = bookmarkWithHouse.house.address
            findViewById<TextView>(R.id.txvBed).text = bookmarkWithHouse.house.bedroom.toString()
            findViewById<TextView>(R.id.txvShower).text = bookmarkWithHouse.house.bathroom.toString()
            with(findViewById<ImageView>(R.id.imgBookmark)) {
                isSelected = true
            }

            findViewById<TextView>(R.id.txvPrice).text =
                bookmarkWithHouse.house.price.toInt().formatPrice()

            // The icon is always shown selected here, whatever house.bookmark holds; new listeners
            // are set on each bind so a recycled view carries the current Bookmark.
            findViewById<ImageView>(R.id.imgBookmark).apply {
                isSelected = true

                setOnClickListener(
                    ToggleBookmarkListener(
                        holder,
                        listener,
                        bookmarkWithHouse
                    )
                )
            }

            setOnClickListener(
                OpenDetailListener(
                    listener,
                    bookmarkWithHouse
                )
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return BookmarkViewHolder(parent.context.inflate(R.layout.item_rumah_full_width, parent))
    }

    /**
     * Holds no view references; onBindViewHolder looks up views with findViewById on each bind.
     */
    inner class BookmarkViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    }
}
