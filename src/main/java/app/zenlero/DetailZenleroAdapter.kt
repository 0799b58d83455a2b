/*
 * Shows strings as numbered rows from item_detail_zenlero, with the index in txvNumber and the
 * text in txvTitle. The number comes from adapterPosition, but the text comes from the bind
 * position. The two agree on an ordinary bind but can differ while list changes are still pending.
 * Assigning a new items list needs an adapter notification to redraw.
 */
package app.zenlero

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.res.ViewIds
import com.ixrera.pupr.R
import util.extensions.inflate

class DetailZenleroAdapter(var items: List<String>) : RecyclerView.Adapter<DetailZenleroAdapter.DetailZenleroViewHolder>() {
    inner class DetailZenleroViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DetailZenleroViewHolder {
        val view = parent.context.inflate(R.layout.item_detail_zenlero, parent)
        return DetailZenleroViewHolder(view)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: DetailZenleroViewHolder, position: Int) {
        holder.itemView.apply {
            // The number comes from the holder's adapter position, so the row at position 2 reads
            // "3. ", counting from 1.
            findViewById<TextView>(ViewIds.txvNumber).text = "${holder.adapterPosition + 1}. "
            findViewById<TextView>(ViewIds.txvTitle).text = items[position]
        }
    }

    // All rows share one view type
    override fun getItemViewType(position: Int): Int = 1
}
