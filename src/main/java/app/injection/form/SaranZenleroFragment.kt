/*
 * Collects one suggestion and submits it through the presenter's api. Four fields open
 * ListDataActivity with a type code instead of taking typed input. onActivityResult writes the
 * chosen string into the matching property and field, and a change at a higher level clears the
 * levels below it. The send button checks those four properties plus the typed description, and
 * only then runs submitBookingSuggestion, whose completion goes back through presenter.view to
 * onSuggestionSent. showLoading and showError take a type code but treat every code alike.
 */
package app.injection.form

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import app.dialog2.DismissListener
import app.res.ViewIds
import base.presentation.BaseMvpFragment
import com.ixrera.pupr.R
import com.ixrera.pupr.presentation.listdata.ListDataActivity
import com.ixrera.pupr.presentation.zenlero.SaranZenleroPresenter
import dagger.android.support.AndroidSupportInjection
import util.extensions.hideKeyboard

/**
 * The "Saran & Pertanyaan" page: a reason, a description and the province, city and district,
 * each picked from ListDataActivity, are posted as one suggestion (code 101).
 */
class SaranZenleroFragment :
        BaseMvpFragment<SaranZenleroPresenter, SaranZenleroView>(), SaranZenleroView {

    /**
     * Kept so that the call which hides loading can dismiss the dialog the showing call opened;
     * null before the first show.
     */
    private var progressDialog: ProgressDialog? = null
    /**
     * The picked values start empty, and empty is what the send checks treat as not yet chosen. A
     * new province or city sets the values below it back to empty.
     */
    private var reason = ""
    private var province = ""
    private var city = ""
    private var district = ""

    override fun injectDependencies() {
        AndroidSupportInjection.inject(this)
    }

    override fun inflateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?): View =
            inflater.inflate(R.layout.fragment_saran_zenlero, container, false)

    override fun getMvpView(): SaranZenleroView = this

    override fun restoreState(savedInstanceState: Bundle?) {

    }

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        with(view) {
            // All pickers share request code 21. onActivityResult tells them apart by the returned
            // "type_data", as the other forms do.
            findViewById<EditText>(ViewIds.edtKendala).setOnClickListener { openListData(5, null) }
            findViewById<EditText>(ViewIds.edtProvinsi).setOnClickListener { openListData(20, null) }
            // The city picker receives the chosen province as "value", the district picker the city.
            findViewById<EditText>(ViewIds.edtKabupaten).setOnClickListener { openListData(30, province) }
            findViewById<EditText>(ViewIds.edtKecematan).setOnClickListener { openListData(40, city) }
            findViewById<Button>(ViewIds.btnSend).setOnClickListener {
                // Checks run in order and only the first missing field is reported.
                val description = findViewById<EditText>(ViewIds.edtPenjelasan).text.toString()
                if (reason.isEmpty()) {
                    Toast.makeText(activity, "Kendala Harus di Isi", Toast.LENGTH_SHORT).show()
                } else if (description.isEmpty()) {
                    Toast.makeText(activity, "Penjelasan Harus di Isi", Toast.LENGTH_SHORT).show()
                } else if (province.isEmpty()) {
                    Toast.makeText(activity, "Provinsi Harus di Isi", Toast.LENGTH_SHORT).show()
                } else if (city.isEmpty()) {
                    Toast.makeText(activity, "Kabupaten Harus di Isi", Toast.LENGTH_SHORT).show()
                } else if (district.isEmpty()) {
                    Toast.makeText(activity, "Kecamatan Harus di Isi", Toast.LENGTH_SHORT).show()
                } else {
                    // The lambda reaches the fragment through presenter.view, so if that is null
                    // the confirmation dialog is skipped.
                    presenter.runCompletable(presenter.api.submitBookingSuggestion(reason, description, province, city, district), 101) {
                        presenter.view?.onSuggestionSent()
                    }
                }
            }
        }
    }

    /**
     * type selects the list; its codes 5, 20, 30 and 40 are the ones onActivityResult matches on
     * the returned "type_data".
     */
    private fun openListData(type: Int, value: String?) {
        val intent = Intent(activity, ListDataActivity::class.java)
        intent.putExtra("type", type)
        intent.putExtra("value", value)
        startActivityForResult(intent, 21)
    }

    /**
     * requestCode is not compared, so a RESULT_OK result is routed only by "type_data". Null data,
     * or a missing extra read as 0, matches no branch and nothing changes.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker leaves every value and field as it was.
        if (resultCode == Activity.RESULT_OK) {
            val value = data?.getStringExtra("data").toString()
            // requireView throws IllegalStateException if the fragment's view no longer exists.
            with(requireView()) {
                when (data?.getIntExtra("type_data", 0)) {
                    5 -> {
                        reason = value
                        findViewById<EditText>(ViewIds.edtKendala).setText(reason)
                    }
                    20 -> {
                        province = value
                        findViewById<EditText>(ViewIds.edtProvinsi).setText(province)
                        // A new province resets the city and district below it.
                        findViewById<EditText>(ViewIds.edtKabupaten).isEnabled = true
                        // A disabled field takes no clicks, so the district picker cannot open
                        // again until a city is picked.
                        findViewById<EditText>(ViewIds.edtKecematan).isEnabled = false
                        city = ""
                        district = ""
                        findViewById<EditText>(ViewIds.edtKabupaten).setText("")
                        findViewById<EditText>(ViewIds.edtKecematan).setText("")
                    }
                    30 -> {
                        city = value
                        findViewById<EditText>(ViewIds.edtKabupaten).setText(city)
                        findViewById<EditText>(ViewIds.edtKecematan).isEnabled = true
                        // For example, with a province, city and district set, picking another
                        // city empties district and its field, and send then stops at the
                        // Kecamatan message.
                        district = ""
                        findViewById<EditText>(ViewIds.edtKecematan).setText("")
                    }
                    40 -> {
                        district = value
                        findViewById<EditText>(ViewIds.edtKecematan).setText(district)
                    }
                }
            }
        }
    }

    /**
     * activity?.let shows nothing if the fragment is detached by the time the submit completes.
     */
    override fun onSuggestionSent() {
        activity?.let {
            AlertDialog.Builder(it)
                .setTitle("Informasi")
                .setMessage("Saran dan pertanyaan anda berhasil dikirim")
                .setPositiveButton("Tutup", DismissListener)
                .show()
        }
    }

    override fun showLoading(type: Int, show: Boolean) {
        // The keyboard is hidden on every call, whether showing or hiding.
        hideKeyboard()
        // type is ignored, so every code shows or hides the one dialog.
        if (show) {
            progressDialog = ProgressDialog.show(context, "Proses Data..", "Mohon tunggu..")
        } else {
            progressDialog?.dismiss()
        }
    }

    override fun showError(type: Int, throwable: Throwable) {
        // Shows the throwable's own message for every type code.
        Toast.makeText(activity, throwable.message, Toast.LENGTH_SHORT).show()
    }

    override fun clearViewCache() {

    }
}
