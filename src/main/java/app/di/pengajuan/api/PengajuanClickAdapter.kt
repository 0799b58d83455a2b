/*
 * Reuses PengajuanAdapter's row binding but swaps the listener: the row and the detail button each
 * get a PengajuanDetailClickListener carrying the kind, the PengajuanClickListener passed as Any,
 * and the item.
 */
package app.di.pengajuan.api

import android.view.View
import com.ixrera.pupr.data.entity.Pengajuan
import unnamed.PengajuanDetailClickListener

/**
 * Rows of the current Pengajuan list, bound as PengajuanAdapter binds them. The row and its detail
 * button both report the item's id.
 */
class PengajuanClickAdapter(listener: PengajuanClickListener, items: List<Pengajuan>) :
    PengajuanAdapter(listener, items) {

    interface PengajuanClickListener {
        fun onItemClick(position: Int)
    }

    override fun clickListener(kind: Int, listener: Any, item: Pengajuan): View.OnClickListener =
        PengajuanDetailClickListener(kind, listener, item)
}
