/*
 * Inflates item_announcement rows and fills each with the description and created_at of the
 * announcement at that position, with no click handling. items is a var read on every count and
 * bind, so a newly assigned list shows only after the caller notifies the adapter.
 */
package app.injection.form

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.res.ViewIds
import com.ixrera.pupr.R
import com.ixrera.pupr.data.entity.Announcement
import util.extensions.inflate

/**
 * Shows each announcement with its date, in list order.
 */
class AnnouncementAdapter(var items: List<Announcement>) : RecyclerView.Adapter<AnnouncementAdapter.AnnouncementViewHolder>() {
    inner class AnnouncementViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AnnouncementViewHolder {
        val view = parent.context.inflate(R.layout.item_announcement, parent)
        return AnnouncementViewHolder(view)
    }

    override fun getItemCount(): Int = items.size

    /**
     * position comes from RecyclerView and stays below getItemCount, so items[position] is in
     * range while the list is unchanged.
     */
    override fun onBindViewHolder(holder: AnnouncementViewHolder, position: Int) {
        holder.itemView.apply {
            findViewById<TextView>(ViewIds.txvPemberitahuan).text = items[position].description
            findViewById<TextView>(ViewIds.txvDate).text = items[position].created_at
        }
    }

    // All rows share one view type
    override fun getItemViewType(position: Int): Int = 1
}
