package app.di.rest

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.res.ViewIds
import com.ixrera.pupr.R
import com.ixrera.pupr.data.entity.Zenlero
import util.extensions.inflate

/**
 * Shows each subsidy by name in the same row layout as StringAdapter, but a click reports the
 * whole Zenlero. Replacing items needs an adapter notification.
 */
class ZenleroAdapter(
    var items: List<Zenlero>,
    val listener: ZenleroClickListener
) : RecyclerView.Adapter<ZenleroAdapter.ZenleroViewHolder>() {

    interface ZenleroClickListener {
        fun onZenleroClick(zenlero: Zenlero)
    }

    inner class ZenleroViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ZenleroViewHolder {
        val view = parent.context.inflate(R.layout.item_string, parent)
        return ZenleroViewHolder(view)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ZenleroViewHolder, position: Int) {
        val item = items[position]
        holder.itemView.apply {
            findViewById<TextView>(ViewIds.txvTitle).text = item.name
            // Set on every bind so a recycled row reports the subsidy it now shows.
            setOnClickListener(ZenleroClickHandler(listener, item))
        }
    }

    // All rows share one view type
    override fun getItemViewType(position: Int): Int = 1
}
