/*
 * Binds a list of House objects to item_rumah rows, showing photo, name, address, bedroom and
 * bathroom counts, price and a bookmark icon. Each bind attaches new click listeners that send row
 * clicks and bookmark clicks to HouseListener, tagged with the adapter's itemType. setBookmark2 is
 * how the listener writes a confirmed bookmark state back into the list and refreshes that row.
 */
package app.home.ui

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.res.ViewIds
import com.ixrera.pupr.R
import com.ixrera.pupr.data.entity.House
import image.loader.PlaceholderLoader
import util.extensions.formatPrice
import util.extensions.glide
import util.extensions.inflate

class HouseAdapter(
        private val listener: HouseListener,
        private var houses: List<House>,
        private val itemType: Int
) : RecyclerView.Adapter<HouseAdapter.HouseViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, type: Int): HouseViewHolder {
        return HouseViewHolder(parent.context.inflate(R.layout.item_rumah, parent))
    }

    override fun onBindViewHolder(holder: HouseViewHolder, position: Int) {
        val house = houses[position]
        // Glide loads the first photo only when its URL contains .jpeg, .jpg or .png anywhere, so
        // a.jpg?w=1 qualifies. An empty photo list or any other URL gets the placeholder.
        if (house.photo.isNotEmpty()) {
            val url = house.photo[0]
            if (url.contains(".jpeg") || url.contains(".jpg") || url.contains(".png")) {
                holder.itemView.run {
                    val request = glide().load(url)
                    request.centerCrop()
                    request.into(findViewById<ImageView>(ViewIds.img))
                }
            } else PlaceholderLoader.load(R.drawable.ic_placeholder_no_image, holder.itemView.glide()).into(holder.itemView.findViewById<ImageView>(ViewIds.img))
        } else PlaceholderLoader.load(R.drawable.ic_placeholder_no_image, holder.itemView.glide()).into(holder.itemView.findViewById<ImageView>(ViewIds.img))
        holder.itemView.findViewById<TextView>(ViewIds.txvTitle).text = house.name
        holder.itemView.findViewById<TextView>(ViewIds.txvAddress).text = house.address
        holder.itemView.findViewById<TextView>(ViewIds.txvBed).text = house.bedroom.toString()
        holder.itemView.findViewById<TextView>(ViewIds.txvShower).text = house.bathroom.toString()
        // The price is converted to Int before formatting.
        holder.itemView.findViewById<TextView>(ViewIds.txvPrice).text = house.price.toInt().formatPrice()
        // run { this } simply yields the flag, so the icon's selected state mirrors the house's
        // bookmark value.
        holder.itemView.findViewById<ImageView>(ViewIds.imgBookmark).isSelected = house.bookmark.run { this }

        // Listeners are rebuilt on every bind, so a recycled holder reports the house that is now
        // bound to it.
        holder.itemView.findViewById<ImageView>(ViewIds.imgBookmark).setOnClickListener(BookmarkClickListener(holder, listener, house, itemType))
        holder.itemView.setOnClickListener(HouseClickListener(listener, house))
    }

    override fun getItemCount(): Int = houses.size

    /**
     * A null position does nothing and a null flag counts as false. The House in the list is
     * changed in place, and notifyItemChanged rebinds the row so the icon shows the new state.
     */
    fun setBookmark2(pos: Int?, isBook: Boolean?) {
        pos?.let{
            houses[it].bookmark = isBook ?: false
            notifyItemChanged(it)
        }
    }

    inner class HouseViewHolder(v: View) : RecyclerView.ViewHolder(v)

    /**
     * Every row has the same view type, 1.
     */
    override fun getItemViewType(position: Int): Int = 1

    interface HouseListener {
        fun onHouseSelected(houseId: Int)
        fun onBookmarkToggled(houseId: Int, pos: Int, type: Int, isBook: Boolean)
    }
}
