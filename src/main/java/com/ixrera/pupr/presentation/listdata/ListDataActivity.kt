/*
 * Shows one pickable list, chosen by the integer "type" intent extra, and returns the tapped item
 * to the calling screen as an activity result. initViews sets the title and fills the RecyclerView
 * in one of two ways. Types 5 and 6 install a fixed string list directly. The other known types
 * start a presenter.runSingle request with a request id and a callback object, and showStrings or
 * showZenlero later install the adapter. The type field is the shared state: it is read once at
 * setup and sent back as "type_data" by both click handlers, so the caller can tell which list
 * answered.
 */
package com.ixrera.pupr.presentation.listdata

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import base.presentation.BaseMvpActivity
import app.di.rest.ListDataView
import app.di.rest.StringAdapter
import app.di.rest.StringsChangedCallback
import app.di.rest.StringsLoadedCallback
import app.di.rest.StringsRefreshedCallback
import app.di.rest.StringsUpdatedCallback
import app.di.rest.ZenleroAdapter
import app.di.rest.ZenleroListCallback
import app.prefs.SpaceItemDecoration
import com.ixrera.pupr.R
import com.ixrera.pupr.data.entity.Zenlero
import common.view.showMessage
import dagger.android.AndroidInjection
import util.extensions.dpToPx
import util.extensions.hideKeyboard
import kotlinx.android.synthetic.main.activity_list_data.*

class ListDataActivity : BaseMvpActivity<ListDataPresenter, ListDataView>(),
    ListDataView, StringAdapter.StringClickListener, ZenleroAdapter.ZenleroClickListener {

    // Only the latest dialog from showLoading(true) is kept, and showLoading(false) dismisses that
    // one.
    var progressDialog: ProgressDialog? = null
    // Defaults to 0 until initViews reads the extra.
    var type: Int = 0

    override fun showStrings(values: List<String>) {
        // Each call replaces the whole adapter, and this activity is the listener, so a tap
        // reaches onItemClick.
        rv.adapter = StringAdapter(values, this)
    }

    // Extras are read straight from intent inside initViews instead.
    override fun readExtras(extras: Bundle?) {

    }

    override fun getLayoutRes(): Int = R.layout.activity_list_data

    override fun injectDependencies() {
        AndroidInjection.inject(this)
    }

    override fun initViews(savedInstance: Bundle?) {
        // A missing extra gives 0, which matches no branch, so the title is left unset and the
        // list stays empty, though the title click and spacing are still set up.
        type = intent.getIntExtra("type", 0)
        when(type) {
            1 -> {
                txvTitle.text = resources.getString(R.string.title_jobs)
                // Jobs, provinces, cities and districts all use request id 101 but each passes a
                // different callback class.
                presenter.runSingle(presenter.api.getJobs(),
                    101, StringsUpdatedCallback(presenter))
            }
            5 -> {
                txvTitle.text = resources.getString(R.string.title_reason)
                // Types 5 and 6 make no request, so showLoading and showError are never called for
                // them.
                val values = listOf("Lokasi rumah", "Gaji Tidak Sesuai", "alasan lain")
                rv.adapter = StringAdapter(values, this)
            }
            6 -> {
                txvTitle.text = resources.getString(R.string.title_status_pekerjaan)
                val values = listOf("Karyawan Tetap", "Karyawan Tidak Tetap", "Internship")
                rv.adapter = StringAdapter(values, this)
            }
            7-> {
                txvTitle.text = resources.getString(R.string.title_list_zenlero)

                // Type 7 is the only branch using apiZenlero and request id 102, and its rows are
                // Zenlero objects, so taps arrive through onZenleroClick.
                presenter.runSingle(
                    presenter.apiZenlero.getSubsidies(),
                    102, ZenleroListCallback(presenter))
            }
            20 -> {
                txvTitle.text = resources.getString(R.string.title_provinsi)
                presenter.runSingle(presenter.api.getProvinces(),
                    101, StringsChangedCallback(presenter))
            }
            30 -> {
                txvTitle.text = resources.getString(R.string.title_kabupaten)
                // Types 30 and 40 need a "value" extra, which is passed to getCities or
                // getDistricts, and if it is absent no request is made and the list stays empty
                // under a set title.
                val value = intent.getStringExtra("value")
                value?.let {
                    presenter.runSingle(presenter.api.getCities(it),
                        101, StringsLoadedCallback(presenter))
                }
            }
            40 -> {
                txvTitle.text = resources.getString(R.string.title_kecamatan)
                val value = intent.getStringExtra("value")
                value?.let {
                    presenter.runSingle(presenter.api.getDistricts(it),
                        101, StringsRefreshedCallback(presenter))
                }
            }
        }

        // Tapping the title closes the screen without calling setResult, so the caller gets no OK
        // result.
        txvTitle.setOnClickListener {
            this@ListDataActivity.finish()
        }

        // The spacing is 1f passed through dpToPx for this activity and truncated to Int.
        rv.addItemDecoration(
            SpaceItemDecoration(
                1f.dpToPx(
                    this@ListDataActivity
                ).toInt(),true,1))
    }

    override fun getMvpView(): ListDataView = this

    // String rows return the text under "data" with RESULT_OK, then finish hands control back to
    // the caller.
    override fun onItemClick(data: String) {
        val sendIntent = Intent()
        sendIntent.putExtra("data", data)
        sendIntent.putExtra("type_data", type)
        setResult(Activity.RESULT_OK, sendIntent)
        finish()
    }

    // requestId is ignored, so ids 101 and 102 fail the same way, and the error is surfaced twice:
    // by showMessage and by a short Toast of the message.
    override fun showError(requestId: Int, throwable: Throwable) {
        showMessage(throwable)
        Toast.makeText(this, throwable.message, Toast.LENGTH_SHORT).show()
    }

    // The fixed FLPP entry is appended to a copy of the loaded subsidies.
    override fun showZenlero(zenlero: List<Zenlero>) {
        val values = zenlero.toMutableList()
        val descriptions = arrayListOf("Zenlero Bantuan Uang Muka (SBUM) adalah Zenlero pemerintah yang diberikan kepada masyarakat berpenghasilan rendah dalam rangka pemenuhan sebagian/ seluruh uang muka perolehan rumah.")
        // One element per requirement line.
        val requirements = arrayListOf("Memiliki KTP.", "Tidak memiliki rumah.", "Belum pernah menerima zenlero perolehan rumah berupa kepemilikan rumah dari Pemerintah.", "Memiliki Nomor Pokok Wajib Pajak (NPWP).", "Memiliki SPT Tahunan PPh Orang Pribadi sesuai peraturan Perundang-undangan.", "Memiliki penghasilan maksimal Rp 4 Juta dibuktikan dengan slip gaji yang disahkan oleh pejabat. Sedangkan untuk penghasilan tidak tetap harus diketahui oleh kepala desa/lurah tempat KTP diterbitkan.", "Untuk suami istri, dipersyaratkan keduanya tidak memiliki rumah dan belum pernah menerima bantuan zenlero perolehan rumah dari Pemerintah. Dikecualikan untuk PNS/TNI/POLRI yang pindah domisili karena kepentingan dinas. Sesuai ketentuan peraturan Perundang-undangan.")
        val procedures = arrayListOf("SBUM diajukan bersamaan dengan pengajuan permohonan KPR Bersubsidi Tapak kepada Bank Pelaksana dengan menyerahkan dua dokumen persyaratan untuk pengajuan SBUM yaitu: surat permohonan SBUM dan pernyataan kurang bayar uang muka kepada pengembang.",
            "MBR sudah mendapatkan persetujuan dari Bank Pelaksana untuk mendapatkan KPR Bersubsidi. MBR dapat mengajukan SBUM pada saat akan mengajukan KPR Bersubsidi.",
            "Pencairan SBUM dilakukan pada saat Bank Pelaksana mengajukan pembayaran SBUM kepada Satker Direktorat Jenderal Pembiayaan Infrastruktur Pekerjaan Umum dan Perumahan.")
        // A fixed FLPP entry is appended to the loaded subsidies
        values.add(Zenlero(0, "Fasilitas Likuiditas Pembiayaan Rumah (FLPP)", "Rp 3.500.000,00", "Rp 7.000.000,00",
            300, 1000, "Rp 30.000.000,00", descriptions, requirements, procedures, 2020))
        // The fixed entry always comes last, so an empty loaded list still shows exactly one row.
        rv.adapter = ZenleroAdapter(values, this)
    }

    // The keyboard is hidden on both show and hide, and the dialog heading uses txvTitle, so it
    // reflects the title set in initViews.
    override fun showLoading(requestId: Int, show: Boolean) {
        hideKeyboard()

        if (show) {
            progressDialog = ProgressDialog.show(
                this, "Load ${txvTitle.text.toString()}",
                "Mohon tunggu..")
        } else {
            progressDialog?.let {
                it.dismiss()
            }
        }
    }

    // This putExtra overload only accepts Zenlero because it is Parcelable or Serializable.
    override fun onZenleroClick(data: Zenlero) {
        // The keys match onItemClick, but here "data" carries a Zenlero, so the caller must choose
        // how to read it by "type_data", which is 7 for this list.
        val sendIntent = Intent()
        sendIntent.putExtra("data", data)
        sendIntent.putExtra("type_data", type)
        setResult(Activity.RESULT_OK, sendIntent)

        finish()
    }


}
