/*
 * Shows submission statuses as rows joined by a connecting line, one row per StatusPengajuan. Rows
 * are inflated from item_status_pengajuan. Each bind fills the status, creation time and
 * description, then sets whether the connector line is shown. Assigning statuses alone does not
 * redraw the rows, so notify the adapter afterwards.
 */
package app.injection.settings

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.res.ViewIds
import com.ixrera.pupr.R
import com.ixrera.pupr.data.entity.StatusPengajuan
import util.extensions.inflate

class StatusAdapter(var statuses: List<StatusPengajuan>) : RecyclerView.Adapter<StatusAdapter.StatusViewHolder>() {
    inner class StatusViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StatusViewHolder {
        val view = parent.context.inflate(R.layout.item_status_pengajuan, parent)
        return StatusViewHolder(view)
    }

    override fun getItemCount(): Int = statuses.size

    override fun onBindViewHolder(holder: StatusViewHolder, position: Int) {
        holder.itemView.apply {
            val item = statuses[position]
            // With three statuses, only position 2 counts as last. An empty list binds no rows, so
            // the size - 1 of -1 is never compared.
            val isLast = position == statuses.size - 1
            findViewById<TextView>(ViewIds.txvStatus).text = item.status
            findViewById<TextView>(ViewIds.txvTanggal).text = item.createdAt
            findViewById<TextView>(ViewIds.txvNote).text = item.description
            // The connecting line is hidden under the last status
            if (isLast) {
                findViewById<View>(ViewIds.viewLine).visibility = View.GONE
            } else {
                // The line is set visible explicitly because a recycled row may still have it
                // hidden from an earlier last position.
                findViewById<View>(ViewIds.viewLine).visibility = View.VISIBLE
            }
        }
    }

    // All rows share one view type
    override fun getItemViewType(position: Int): Int = 1
}
