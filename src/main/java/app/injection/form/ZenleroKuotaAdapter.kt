/*
 * Binds each Zenlero to an item_zenlero_kuota row showing its name, current_queue and max_quota.
 * The click handler is built with the listener and that row's item, so the listener receives the
 * Zenlero itself rather than a position. ZenleroKuotaFragment builds a new adapter for every
 * loaded list instead of changing items.
 */
package app.injection.form

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.di.rest.ZenleroAdapter
import app.di.rest.ZenleroClickHandler
import app.res.ViewIds
import com.ixrera.pupr.R
import com.ixrera.pupr.data.entity.Zenlero
import util.extensions.inflate

/**
 * Shows each subsidy with its quota as current queue over the maximum. A click reports the whole
 * Zenlero, as ZenleroAdapter does.
 */
class ZenleroKuotaAdapter(
    var items: List<Zenlero>,
    val listener: ZenleroAdapter.ZenleroClickListener
) : RecyclerView.Adapter<ZenleroKuotaAdapter.ZenleroKuotaViewHolder>() {

    /**
     * Holds no view references; onBindViewHolder looks its TextViews up on every bind.
     */
    inner class ZenleroKuotaViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ZenleroKuotaViewHolder {
        val view = parent.context.inflate(R.layout.item_zenlero_kuota, parent)
        return ZenleroKuotaViewHolder(view)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ZenleroKuotaViewHolder, position: Int) {
        val item = items[position]
        holder.itemView.apply {
            findViewById<TextView>(ViewIds.txvTitle).text = item.name
            findViewById<TextView>(ViewIds.txvCurrentKuota).text = item.current_queue.toString()
            // Example: current_queue 12 and max_quota 50 show as "12" and "/50".
            findViewById<TextView>(ViewIds.txvTotalKuota).text = "/" + item.max_quota
            // Set on every bind so a recycled row reports the subsidy it now shows.
            setOnClickListener(ZenleroClickHandler(listener, item))
        }
    }

    // All rows share one view type
    override fun getItemViewType(position: Int): Int = 1
}
