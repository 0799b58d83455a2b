/*
 * Collects a self-funded housing form (house area, province, district, sub-district, land
 * ownership and deed type), optionally prefilled from a SwadayaMandiri parcelable. initViews
 * relies on readExtras having already set hasBundleData and swadayaMandiri. Location fields open
 * ListDataActivity, and the picks come back through onActivityResult, which sets one level and
 * clears the levels below it. On save, the form is checked and then sent through the presenter's
 * api with a SwadayaMandiriSaveHandler, and onProfileSaved moves on to the detail screen.
 */
package com.ixrera.pupr.presentation.datapribadi.swadayamandiri

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast

import com.ixrera.pupr.R
import app.injection.group.epsilon.SwadayaMandiriSaveHandler
import app.injection.group.epsilon.SwadayaMandiriView
import base.presentation.BaseMvpActivity
import com.ixrera.pupr.data.entity.SwadayaMandiri
import com.ixrera.pupr.presentation.datapribadi.swadayamandiridetail.SwadayaMandiriDetailActivity
import com.ixrera.pupr.presentation.listdata.ListDataActivity

import common.view.hideLoadingDialog
import common.view.showLoadingDialog
import common.view.showMessage
import dagger.android.AndroidInjection

import kotlinx.android.synthetic.main.activity_data_swadaya_mandiri.*

class SwadayaMandiriActivity : BaseMvpActivity<SwadayaMandiriPresenter, SwadayaMandiriView>(), SwadayaMandiriView,
    View.OnClickListener {
    private var swadayaMandiri: SwadayaMandiri? = null
    private var hasBundleData: Boolean = false
    // The three location strings are the values actually submitted; an empty string means "not
    // chosen yet" and blocks saving in onClick.
    private var province = ""
    private var district = ""
    private var subDistrict = ""
    private var ownership = ""
    private var deedOwnership = ""

    override fun readExtras(extras: Bundle?) {
        extras?.let {
            hasBundleData = true
            swadayaMandiri = it.getParcelable("data")
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Defaults kept when neither the bundle nor a radio click supplies a value.
        deedOwnership = getString(R.string.label_sertifikat_hak_milik_shm)
        ownership = getString(R.string.label_sendiri)

        //data bundle
        if (hasBundleData) {
            swadayaMandiri?.let {
                // The whole prefill, ownership radios included, is skipped when the saved province
                // is null.
                if (it.province != null) {
                    //provinsi
                    province = it.province.toString()
                    if (province.isNotEmpty()) {
                        edtProvinsi.setText(province)
                    }

                    //distrik
                    district = it.district.toString()
                    if (district.isNotEmpty()) {
                        edtKabupaten.setText(district)
                        // The lower-level fields are enabled here only when the saved record
                        // already has a value for them.
                        edtKabupaten.isEnabled = true
                    }

                    //kecamatan
                    subDistrict = it.subDistrict.toString()
                    if (subDistrict.isNotEmpty()) {
                        edtKecematan.setText(subDistrict)
                        edtKecematan.isEnabled = true
                    }

                    //luas
                    edtLuas.setText(it.surfaceArea.toString())

                    //ownership
                    if (it.ownership == getString(R.string.label_sendiri)) {
                        radioKepemilikanSendiri.isChecked = true
                        ownership = radioKepemilikanSendiri.text.toString()
                    } else if (it.ownership == getString(R.string.label_orang_tua)) {
                        radioKepemilikanOrangTua.isChecked = true
                        ownership = radioKepemilikanOrangTua.text.toString()
                    } else if (it.ownership == getString(R.string.label_kerabat)) {
                        radioKepemilikanKrabat.isChecked = true
                        ownership = radioKepemilikanKrabat.text.toString()
                    }

                    //deed ownership
                    if (it.deedOwnership == getString(R.string.label_sertifikat_hak_milik_shm)) {
                        radioLahanSHM.isChecked = true
                        deedOwnership = radioLahanSHM.text.toString()
                    } else if (it.deedOwnership == getString(R.string.label_akta_jual_beli_ajb)) {
                        radioAjb.isChecked = true
                        deedOwnership = radioAjb.text.toString()
                    } else if (it.deedOwnership == getString(R.string.label_letter_c)) {
                        radioLatterC.isChecked = true
                        deedOwnership = radioLatterC.text.toString()
                    }
                }
            }
        }

        btnChangeData.setOnClickListener(this)
        btnSave.setOnClickListener(this)

        // Type 20 comes back as "type_data" 20 in onActivityResult, so the result is routed by
        // type, not by request code.
        edtProvinsi.setOnClickListener{
            var intent = Intent(this, ListDataActivity::class.java)
            intent.putExtra("type", 20)
            startActivityForResult(intent, 21)
        }

        edtKabupaten.setOnClickListener{
            var intent = Intent(this, ListDataActivity::class.java)
            intent.putExtra("type", 30)
            // Passes the currently chosen province as "value" to the district list.
            intent.putExtra("value", province)
            startActivityForResult(intent, 21)
        }

        edtKecematan.setOnClickListener{
            var intent = Intent(this, ListDataActivity::class.java)
            intent.putExtra("type", 40)
            intent.putExtra("value", district)
            startActivityForResult(intent, 21)
        }


        // Registered after the prefill, so the isChecked calls above do not fire it; that is why
        // the prefill also assigns deedOwnership itself.
        radioGroupLahan.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.radioLahanSHM -> deedOwnership = radioLahanSHM.text.toString()
                R.id.radioAjb -> deedOwnership = radioAjb.text.toString()
                R.id.radioLatterC -> deedOwnership = radioLatterC.text.toString()
            }
        }

        radioGroupKepemilikan.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.radioKepemilikanSendiri -> ownership = radioKepemilikanSendiri.text.toString()
                R.id.radioKepemilikanOrangTua -> ownership =
                    radioKepemilikanOrangTua.text.toString()
                R.id.radioKepemilikanKrabat -> ownership = radioKepemilikanKrabat.text.toString()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A cancelled pick leaves every field unchanged.
        if (resultCode == RESULT_OK) {
            when (data?.getIntExtra("type_data", 0)) {
                20 -> {
                    province = data?.getStringExtra("data").toString()
                    edtProvinsi.setText(province)


                    //reset data
                    edtKabupaten.isEnabled = true
                    edtKecematan.isEnabled = false

                    district = ""
                    subDistrict = ""
                    edtKabupaten.setText("")
                    edtKecematan.setText("")
                }
                30 -> {
                    district = data?.getStringExtra("data").toString()
                    edtKabupaten.setText(district)
                    // A new district clears only the sub-district, and the province is kept.
                    edtKecematan.isEnabled = true

                    subDistrict = ""
                    edtKecematan.setText("")
                }
                40 -> {
                    subDistrict = data?.getStringExtra("data").toString()
                    edtKecematan.setText(subDistrict)
                }
            }


        }
    }

    override fun onClick(view: View?) {
        if (view?.id == R.id.btnChangeData) {
            finish()
        } else if (view?.id == R.id.btnSave) {
            // The checks run in order and only the first empty field is reported, so with both
            // area and province empty, only the area toast shows.
            var isValid = false
            if (edtLuas.text.toString().isEmpty()) {
                Toast.makeText(applicationContext, "Luas Rumah Harus di Isi", Toast.LENGTH_SHORT)
                    .show()
            } else if (province.isEmpty()) {
                Toast.makeText(applicationContext, "Provinsi Harus di Isi", Toast.LENGTH_SHORT)
                    .show()
            } else if (district.isEmpty()) {
                Toast.makeText(applicationContext, "Kabupten Harus di Isi", Toast.LENGTH_SHORT)
                    .show()
            } else if (subDistrict.isEmpty()) {
                Toast.makeText(applicationContext, "Kecamatan Harus di Isi", Toast.LENGTH_SHORT)
                    .show()
            } else {
                isValid = true
            }

            if (isValid) {
                // toInt throws NumberFormatException when the area text is not a whole number
                // within Int range, such as 3000000000, since only emptiness is checked above.
                presenter.runCompletable(
                    presenter.api.submitSubsidy(
                        deedOwnership,
                        ownership,
                        province,
                        district,
                        subDistrict,
                        edtLuas.text.toString().toInt()
                    ),
                    101,
                    SwadayaMandiriSaveHandler(presenter)
                )
            }
        }
    }

    override fun onProfileSaved() {
        startActivity(Intent(this, SwadayaMandiriDetailActivity::class.java))
        // Closes this activity and the ones below it in the task, so Back from the detail screen
        // does not return to the form.
        finishAffinity()
    }

    override fun showError(code: Int, throwable: Throwable) {
        showMessage(throwable)
    }

    override fun showLoading(code: Int, show: Boolean) {
        // The request code is ignored, and every request shares the one loading dialog.
        if (show) showLoadingDialog() else hideLoading()
    }

    fun hideLoading() {
        hideLoadingDialog()
    }

    override fun injectDependencies() {
        AndroidInjection.inject(this)
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_data_swadaya_mandiri
    }

    override fun getMvpView(): SwadayaMandiriView {
        return this
    }

}
