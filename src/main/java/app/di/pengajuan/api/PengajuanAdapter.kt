/*
 * Fills each item_pengajuan row with the item's name, status and creation date, and attaches two
 * listeners built by clickListener: kind 0 for the whole row and kind 1 for the detail button. The
 * listener is held as Any, so PengajuanClickAdapter can pass a different listener interface
 * through the same primary constructor and override clickListener to build its own type.
 */
package app.di.pengajuan.api

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.res.ViewIds
import com.ixrera.pupr.R
import com.ixrera.pupr.data.entity.Pengajuan
import unnamed.PengajuanActionClickListener
import util.extensions.inflate

/**
 * Rows of a Pengajuan list (the finished ones as it stands). The row and its detail button both report the item's id.
 */
open class PengajuanAdapter(
    private val listener: Any,
    var items: List<Pengajuan>
) : RecyclerView.Adapter<PengajuanAdapter.PengajuanViewHolder>() {

    /**
     * For a PengajuanActionListener argument Kotlin picks this more specific overload, which
     * upcasts to Any for the primary constructor.
     */
    constructor(listener: PengajuanActionListener, items: List<Pengajuan>) : this(listener as Any, items)

    interface PengajuanActionListener {
        fun onDetailClick(id: Int)
    }

    inner class PengajuanViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PengajuanViewHolder {
        return PengajuanViewHolder(parent.context.inflate(R.layout.item_pengajuan, parent))
    }

    /**
     * items is a var read on every count and bind, so a reassigned list appears only after the
     * caller notifies the adapter.
     */
    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: PengajuanViewHolder, position: Int) {
        val item = items[position]
        holder.itemView.apply {
            findViewById<TextView>(ViewIds.txvTitle).text = item.name
            findViewById<TextView>(ViewIds.txvStatus).text = item.status
            findViewById<TextView>(ViewIds.txvDate).text = item.createdAt
            // Set on every bind so a recycled row reports the Pengajuan it now shows.
            setOnClickListener(clickListener(0, listener, item))
            findViewById<Button>(ViewIds.btnDetail).setOnClickListener(clickListener(1, listener, item))
        }
    }

    /**
     * Called twice per bind, with kind 0 for the row and then 1 for the button; subclasses
     * override it to change the listener type.
     */
    open fun clickListener(kind: Int, listener: Any, item: Pengajuan): View.OnClickListener =
        PengajuanActionClickListener(kind, listener, item)

    // All rows share one view type
    override fun getItemViewType(position: Int): Int = 1
}
