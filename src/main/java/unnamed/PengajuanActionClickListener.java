/*
 * Forwards a click to a PengajuanAdapter.PengajuanActionListener by calling onDetailClick with the
 * id of the bound Pengajuan. Kinds 0 and 1 behave identically, and any other kind throws
 * NullPointerException. target and pengajuan are stored as Object and cast at click time, so wrong
 * types fail only when clicked.
 */
package unnamed;

import android.view.View;

import com.ixrera.pupr.data.entity.Pengajuan;

import app.di.pengajuan.api.PengajuanAdapter;

public final class PengajuanActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object pengajuan;

    public PengajuanActionClickListener(int kind, Object target, Object pengajuan) {
        this.kind = kind;
        this.target = target;
        this.pengajuan = pengajuan;
    }

    /**
     * The clicked view is ignored; only the bound pengajuan's id is passed.
     */
    @Override public final void onClick(View view) {
        switch (this.kind) {
            case 0:
            {
                final PengajuanAdapter.PengajuanActionListener listenerCopy = (PengajuanAdapter.PengajuanActionListener)this.target;
                listenerCopy.onDetailClick(((Pengajuan)this.pengajuan).getId());
                break;
            }
            case 1:
            {
                final PengajuanAdapter.PengajuanActionListener listenerCopy = (PengajuanAdapter.PengajuanActionListener)this.target;
                listenerCopy.onDetailClick(((Pengajuan)this.pengajuan).getId());
                break;
            }
            default:
                throw null;
        }
    }
}
