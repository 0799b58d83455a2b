/*
 * Shows the house passed in the "house" extra next to the signed-in user's profile from
 * SessionManager, and lets the user start a booking. A picker opened from the Zenlero field
 * returns its choice through onActivityResult, and the booking button only shows a toast until a
 * Zenlero has arrived. Once one has, booking shows an information dialog and then launches another
 * app by its package name, or that app's Play Store page if it is not installed. The presenter's
 * loading and error callbacks drive a progress dialog and a non-cancelable alert.
 */
package com.ixrera.pupr.presentation.booking

import android.app.ProgressDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import app.res.ViewIds
import base.presentation.BaseMvpActivity
import base.presentation.MvpView
import app.prefs.SessionManager
import com.ixrera.pupr.R
import com.ixrera.pupr.data.entity.House
import com.ixrera.pupr.data.entity.Zenlero
import com.ixrera.pupr.presentation.listdata.ListDataActivity
import common.view.showMessage
import dagger.android.AndroidInjection
import util.extensions.formatPrice
import util.extensions.hideKeyboard

class BookingActivity : BaseMvpActivity<BookingPresenter, MvpView>(), MvpView {
    override fun getMvpView(): MvpView = this

    lateinit var session: SessionManager

    /**
     * Holds the dialog from the latest loading call so that the matching false call can dismiss
     * it.
     */
    var progressDialog: ProgressDialog? = null
    override fun showLoading(
        code: Int,
        isLoading: Boolean
    ) {
        // Runs for both the start and the end of loading, so the keyboard is hidden before the
        // dialog appears.
        hideKeyboard()
        if (isLoading) {
            progressDialog = ProgressDialog.show(this, "Load Pekerjaan", "Mohon tunggu..")
        } else {
            progressDialog?.dismiss()
        }
    }

    override fun injectDependencies() {
        AndroidInjection.inject(this)
    }

    override fun readExtras(savedState: Bundle?) {
    }

    override fun getLayoutRes() = R.layout.activity_booking

    override fun initViews(savedState: Bundle?) {
        val toolbar = findViewById<Toolbar>(ViewIds.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(R.string.title_pengajuan_kpr)

        // The !! makes startup throw when the "house" extra is missing, and every later read of
        // mData relies on this assignment.
        mData = intent.getParcelableExtra("house")!!
        val house_id = mData.id

        findViewById<TextView>(ViewIds.txvClusterName).text = mData.name
        // toInt() drops the fraction before formatting, so a price of 150000000.75 is shown as
        // 150000000.
        findViewById<TextView>(ViewIds.txvPrice).text = mData.price.toInt().formatPrice()
        findViewById<TextView>(ViewIds.txvName).text = session.userData?.name
        findViewById<TextView>(ViewIds.txvAddress).text = session.userData?.address
        findViewById<TextView>(ViewIds.txvPhone).text = session.userData?.phone_number
        findViewById<TextView>(ViewIds.txvEmail).text = session.userData?.email
        // Both values go into the format string as they are, so a missing userData shows up as the
        // text "null" in both slots.
        findViewById<TextView>(ViewIds.txvPekerjaan).text = getString(R.string.value_pekerjaan).format(session.userData?.occupation,session.userData?.job_status)
        findViewById<TextView>(ViewIds.txvGaji).text = session.userData?.salary

        val btnBooking = findViewById<Button>(ViewIds.btnBooking)
        btnBooking.setOnClickListener {

            // zenlero is only assigned in onActivityResult, so booking is refused until a subsidy
            // has been picked from the list.
            if(::zenlero.isInitialized){
                AlertDialog.Builder(this)
                    .setTitle("Informasi")
                    .setMessage("untuk KPR dapat menggunakan aplikasi sikasep untuk memproses lebih lanjut")
                    .setNegativeButton("Tutup",DismissListener)
                    .show()
                // getLaunchIntentForPackage gives null when the app is absent; the elvis turns
                // that into NameNotFoundException so both cases reach the same catch.
                val pm: PackageManager = this.packageManager
                try {
                    val launchIntent: Intent = pm.getLaunchIntentForPackage("com.lpdpp.sikasep")?: throw PackageManager.NameNotFoundException()
                    launchIntent.addCategory(Intent.CATEGORY_LAUNCHER)
                    this.startActivity(launchIntent)
                    // Returns only after a successful launch, which skips the Play Store fallback
                    // below. The information dialog was already shown before the launch.
                    return@setOnClickListener
                } catch (e: PackageManager.NameNotFoundException) {
                    // App not installed: fall back to its Play Store page
                }
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse("market://details?id=com.lpdpp.sikasep")
                }
                // resolveActivity is null when nothing can open a market: URI, for example on a
                // device without the Play Store.
                if (intent.resolveActivity(packageManager) != null) {
                    startActivity(intent)
                } else {
                    Toast.makeText(this,"Play store tidak ada di emulator ini",Toast.LENGTH_SHORT).show()
                }
            }else{
                Toast.makeText(this,"Zenlero tidak boleh kosong",Toast.LENGTH_SHORT).show()

            }
        }

        findViewById<EditText>(ViewIds.edtZenlero).setOnClickListener {
            val intent = Intent(this, ListDataActivity::class.java)
            // The type 7 sent here is the same value onActivityResult checks in "type_data" before
            // it accepts the result.
            intent.putExtra("type",7)
            startActivityForResult(intent, 22)
        }
        findViewById<CheckBox>(ViewIds.ckTnC).setOnClickListener {
            // Reads the checkbox on each click, so the button's enabled state always matches the
            // latest tick.
            btnBooking.isEnabled = findViewById<CheckBox>(ViewIds.ckTnC).isChecked
        }
    }

    override fun showError(
        code: Int,
        throwable: Throwable
    ) {
        // The throwable is shown twice: once through showMessage, and once in a dialog that can
        // only be closed with its button.
        showMessage(throwable)

        AlertDialog.Builder(this)
            .setTitle("Booking Gagal")
            .setCancelable(false)
            .setMessage(throwable.message.toString())
            .setNegativeButton("Tutup",DismissListener)
            .show()
    }
    lateinit var mData:House
    lateinit var zenlero : Zenlero
    /**
     * A single object with no state, so every dialog in this activity can share it to simply
     * dismiss itself.
     */
    private object DismissListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, p1: Int) {
            dialog.dismiss()
        }

    }

    /**
     * requestCode is not checked, so any OK result whose type_data is 7 sets zenlero.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            if(data!=null){
                val typeZenlero = data.getIntExtra("type_data",0)
                // A missing "type_data" reads as 0, so such results leave zenlero unchanged.
                if(typeZenlero == 7){
                    // The !! throws if a type-7 result arrives without a "data" parcel.
                    zenlero = data.getParcelableExtra("data")!!
                    findViewById<EditText>(ViewIds.edtZenlero).setText(zenlero.name)
                }
            }

        }

    }
}
