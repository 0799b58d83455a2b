package app.di.pengajuan.api

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.res.ViewIds
import com.ixrera.pupr.R
import com.ixrera.pupr.data.entity.Pengajuan
import unnamed.PengajuanDetailClickListener
import util.extensions.inflate

/**
 * Rows of the current Pengajuan list. The row and its detail button both report the item's id.
 */
class PengajuanClickAdapter(
    private val listener: PengajuanClickListener,
    var items: List<Pengajuan>
) : RecyclerView.Adapter<PengajuanClickAdapter.PengajuanViewHolder>() {

    interface PengajuanClickListener {
        fun onItemClick(position: Int)
    }

    inner class PengajuanViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PengajuanViewHolder {
        return PengajuanViewHolder(parent.context.inflate(R.layout.item_pengajuan, parent))
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: PengajuanViewHolder, position: Int) {
        val item = items[position]
        holder.itemView.apply {
            findViewById<TextView>(ViewIds.txvTitle).text = item.name
            findViewById<TextView>(ViewIds.txvStatus).text = item.status
            findViewById<TextView>(ViewIds.txvDate).text = item.createdAt
            // Set on every bind so a recycled row reports the Pengajuan it now shows.
            setOnClickListener(PengajuanDetailClickListener(0, listener, item))
            findViewById<Button>(ViewIds.btnDetail).setOnClickListener(PengajuanDetailClickListener(1, listener, item))
        }
    }

    // All rows share one view type
    override fun getItemViewType(position: Int): Int = 1
}
