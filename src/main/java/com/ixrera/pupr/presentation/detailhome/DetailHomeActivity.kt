/*
 * Shows the details of one house, whose id arrives in the "house_id" extra. initViews starts
 * getHouseDetail with request id 101 and a DetailHomeDataHandler. showHouse stores the House in
 * mData, fills the views and wires the buttons. The layout changes when the session user's
 * interest equals the rent label. The booking button opens BookingActivity for a result, and an OK
 * result closes this screen with OK as well.
 */
package com.ixrera.pupr.presentation.detailhome

import android.app.Activity
import android.app.ProgressDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import app.detailhome.callbacks.DetailHomeDataHandler
import app.detailhome.callbacks.DetailHomeDialogListener
import app.detailhome.callbacks.DetailHomeView
import app.prefs.SessionManager
import base.presentation.BaseMvpActivity
import com.ixrera.pupr.R
import com.ixrera.pupr.data.entity.House
import com.ixrera.pupr.presentation.booking.BookingActivity
import com.denzcoskun.imageslider.models.SlideModel
import common.view.showMessage
import dagger.android.AndroidInjection
import util.extensions.formatPrice
import util.extensions.hideKeyboard
import kotlinx.android.synthetic.main.activity_detail_home.*

class DetailHomeActivity : BaseMvpActivity<DetailHomePresenter, DetailHomeView>(), DetailHomeView {

    // Set only in showHouse. The booking listener checks isInitialized before reading it.
    lateinit var mData: House
    // Is 0 when the extra is missing, and that 0 is then sent unchanged to getHouseDetail.
    private var houseId = 0

    // Read in showHouse for the interest and profile flags. Reading it while unset throws
    // UninitializedPropertyAccessException.
    lateinit var session: SessionManager

    // Holds the dialog from the latest show call so the end of loading can dismiss it. The safe
    // call makes a stop before any start a no-op.
    private var progressDialog : ProgressDialog? = null

    override fun showLoading(id: Int, isLoading: Boolean) {
        hideKeyboard()
        if (isLoading) {
        progressDialog = ProgressDialog.show(this, "Load Detail Rumah","Mohon tunggu..")
        } else progressDialog?.dismiss()
    }

    override fun injectDependencies() {
        AndroidInjection.inject(this)
    }

    override fun getMvpView(): DetailHomeView {
        return this
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_detail_home
    }

    override fun readExtras(bundle: Bundle?) {
        // A null bundle gives 0 through the elvis operator, and a missing key gives getInt's
        // default of 0.
        houseId = bundle?.getInt("house_id")?:0
    }

    override fun initViews(bundle: Bundle?) {
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val presenter = presenter as DetailHomePresenter
        presenter.runSingle(
            presenter.api.getHouseDetail(houseId),
            101,
            DetailHomeDataHandler(presenter)
        )
    }

    // requestCode is not checked. Any RESULT_OK, including from BookingActivity started with code
    // 1, finishes this screen and passes RESULT_OK on to its caller.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK){
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun showError(id: Int, e: Throwable) {
        showMessage(e)
        // The error is reported twice: once through showMessage and once as a short toast with the
        // exception message.
        Toast.makeText(this, e.message, Toast.LENGTH_SHORT).show()
    }

    override fun showHouse(house: House) {
        this.mData = house

        txvValueProvinsi.text = house.province
        txvValueKabupaten.text = house.city
        txvValueKecamatan.text = house.district

        // A null userData or interest compares unequal to the label, so those users get the else
        // branch.
        if (session.userData?.interest == getString(R.string.label_interest_rent)){
            // In the rent layout, the booking button is hidden, and the land and building rows are
            // relabelled to show capacity and bathroom type.
            btnAjukanKpr.visibility = View.GONE
            txvValueTipeHunian.text = house.type
            txvValueTipeUnit.text = house.unitType
            txvLuasTanah.text = getString(R.string.label_capacity)
            txvValueLuasTanah.text = house.capacity
            txvLuasBangunan.text = getString(R.string.label_tipe_bathroom)
            txvValueLuasBangunan.text = house.bathroom_type


            // Kelurahan's value is filled, but its label is hidden in this branch.
            txvValueKelurahan.text = house.sub_district
                txvTentangPengembang.visibility = View.GONE
                imgDeveloper.visibility = View.GONE
                txvKelurahan.visibility = View.GONE
                txvDeveloperName.visibility = View.GONE
        } else {
            // In the non-rent layout, the type shows the fixed house label, land and building
            // areas are filled, and the unit type rows are hidden.
            txvValueTipeHunian.text = getString(R.string.label_house)
            txvValueLuasTanah.text = house.land_area
            txvValueLuasTanah.visibility = View.VISIBLE
            txvTipeUnit.visibility = View.GONE
            txvValueTipeUnit.visibility = View.GONE
            txvValueLuasBangunan.text = house.building_area
            txvKelurahan.visibility = View.GONE
        }

        // The listener is set in both branches, but the button is visible only outside the rent
        // layout.
        btnAjukanKpr.setOnClickListener {
            if (this::mData.isInitialized) {
                // Booking requires all profile data to be completed first
                if (!session.dataDiri || !session.zalsaBex || session.callaLin != true) {
                    AlertDialog.Builder(this)
                        .setTitle("Booking Tidak Bisa dilanjutkan")
                        .setMessage("Booking hanya bisa dilakukan jika anda sudah mengisi lengkap data.\nharap isi data " +
                                "terlebih dahulu di beranda -> profile")
                        .setPositiveButton("Tutup", DetailHomeDialogListener)
                        .show()
                }else {
                    val intent = Intent(this, BookingActivity::class.java)
                    intent.putExtra("house", mData)
                    // Request code 1. The result comes back through onActivityResult.
                    startActivityForResult(intent, 1)
                }
            }else{
                Toast.makeText(this, "Data tidak lengkap", Toast.LENGTH_SHORT).show()
            }
        }
        // With an empty photo list, setImageList is never called.
        if (house.photo.isNotEmpty()){

            val imageList = ArrayList<SlideModel>()
            for (photoName in house.photo){
                // The suffix check is case-sensitive, so "a.jpg" is added but "a.JPG" is skipped.
                if (photoName.endsWith(".jpg") || photoName.endsWith(".jpeg") ||
                    photoName.endsWith(".png")){
                    imageList.add(SlideModel(photoName, true))
                }
            }
            val urlSlider = imageSlider
            urlSlider.setImageList(imageList)
        }

        val lypCollapseToolbar = toolbarLayout
        lypCollapseToolbar.title = house.name
        txvTitle.text = house.name

        txvAddress.text = house.address

        // price goes through toInt() before formatPrice.
        btnPrice.text = house.price.toInt().formatPrice()
        txvBed.text = house.bedroom.toString()
        txvShower.text = house.bathroom.toString()

        txvValueFitur.text = house.electricity

        // Each value is inserted into its string resource's placeholder with String.format.
        txvDeveloperName.text = String.format(getString(R.string.label_pengembang_kontak), house.developerName)
        txvAddressDeveloper.text = String.format(getString(R.string.label_pengembang_alamat),house.address)
        txvPhone.text = String.format(getString(R.string.label_pengembang_nama), house.phone_number)

        // The phone text and the copy icon both copy the same number to the clipboard. Neither
        // does anything when the number is null or empty.
        txvPhone.setOnClickListener {
            if (!house.phone_number.isNullOrEmpty()){
                val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("phone", house.phone_number)
                clipboard.setPrimaryClip(clip)

                Toast.makeText(this, "Nomor telepon berhasil di copy", Toast.LENGTH_SHORT).show()
            }
        }

        imgCopy.setOnClickListener{
            if (!house.phone_number.isNullOrEmpty()){
                val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("phone", house.phone_number)
                clipboard.setPrimaryClip(clip)

                Toast.makeText(this, "Nomor telepon berhasil di copy", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
