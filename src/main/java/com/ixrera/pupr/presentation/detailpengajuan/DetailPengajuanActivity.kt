/*
 * Shows one booking's detail: initViews reads the "type" int extra and has the presenter run the
 * API request for that booking's detail. showBookingDetail then copies the returned
 * BookingDetail's personal, property and work fields into text views, loads the first property
 * photo or a placeholder, and fills the status list. showError and showLoading implement the view
 * contract, but neither shows a progress indicator.
 */
package com.ixrera.pupr.presentation.detailpengajuan

import android.os.Bundle
import base.presentation.BaseMvpActivity
import app.injection.settings.BookingDetailCallback
import app.injection.settings.DetailPengajuanView
import app.injection.settings.StatusAdapter
import image.loader.PlaceholderLoader
import com.ixrera.pupr.R
import com.ixrera.pupr.data.entity.BookingDetail
import com.ixrera.pupr.util.glide.GlideApp
import common.view.showMessage
import dagger.android.AndroidInjection
import util.extensions.hideKeyboard
import kotlinx.android.synthetic.main.activity_detail_pengajuan.*

class DetailPengajuanActivity : BaseMvpActivity<DetailPengajuanPresenter, DetailPengajuanView>(), DetailPengajuanView {
    override fun getMvpView(): DetailPengajuanView {
        return this
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_detail_pengajuan
    }

    override fun readExtras(bundle: Bundle?) {

    }

    // The request id i is ignored, so every failed request is reported the same way.
    override fun showError(i: Int, throwable: Throwable) {
        showMessage(throwable)
    }

    override fun showBookingDetail(detail: BookingDetail) {
        txvName.text = detail.personalInfo.name
        txvAddress.text = detail.personalInfo.address
        txvPhone.text = detail.personalInfo.phone
        txvEmail.text = detail.personalInfo.email

        txvPrice.text = detail.propertyInfo.price
        txvClusterName.text = detail.propertyInfo.name
        txvPengembang.text = detail.propertyInfo.developer

        // The format string receives occupation as its first argument and jobStatus as its second,
        // so its placeholders must follow that order.
        txvPekerjaan.text = String.format(
            this.getString(R.string.value_pekerjaan),
            detail.workInfo.occupation,
            detail.workInfo.jobStatus
        )
        txvGaji.text = detail.workInfo.salary

        // The photo list may hold several entries, but only the first one is ever displayed.
        val imageUrl = detail.propertyInfo.photo
        if (imageUrl.isNotEmpty()) {
            // The check is a substring match, so "a.jpg" and "a.jpg?w=200" are loaded with Glide
            // and center-cropped. "a.png" or "a.jpeg" fall through to the placeholder.
            if(imageUrl[0].contains(".jpg")){
                val request = GlideApp.with(this)
                    .load(imageUrl[0])
                request.centerCrop()
                request.into(imgHome)
            }
            else {
                PlaceholderLoader.load(
                    R.drawable.ic_placeholder_no_image,
                    GlideApp.with(this)
                ).into(imgHome)
            }
        } else {
            PlaceholderLoader.load(
                R.drawable.ic_placeholder_no_image,
                GlideApp.with(this)
            ).into(imgHome)
        }

        // A new adapter replaces the old one on every call, so repeated results never stack up.
        rvStatus.adapter = StatusAdapter(detail.statusPengajuan)
    }

    override fun injectDependencies() {
        AndroidInjection.inject(this)
    }

    override fun initViews(bundle: Bundle?) {
        setSupportActionBar(toolbar)

        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
        }

        val detailPresenter = presenter as DetailPengajuanPresenter
        // If the extra is absent, type is 0, and 0 is still sent to getBookingDetail.
        val type = intent.getIntExtra("type", 0)
        // 101 is the id this request is run under; BookingDetailCallback receives the presenter so
        // the result can go back through it.
        detailPresenter.runSingle(
            detailPresenter.api.getBookingDetail(type),
            101,
            BookingDetailCallback(detailPresenter)
        )
    }

    // Both parameters are ignored; showing or hiding loading only hides the keyboard.
    override fun showLoading(i: Int, pullToRefresh: Boolean) {
        hideKeyboard()
    }

}
