/*
 * Shows a read-only summary of the user's land and subsidy data. When the views are set up, the
 * presenter runs the API's getSubsidyData call with request id 101 and a
 * SwadayaMandiriDetailHandler built around the presenter. showSwadayaMandiri keeps the record and
 * fills the text views. btnChangeData opens ZalsaBexActivity, and btnEdit opens
 * SwadayaMandiriActivity with the kept record under the "data" extra. Loading only hides the
 * keyboard, and errors go to showMessage.
 */
package com.ixrera.pupr.presentation.datapribadi.swadayamandiridetail

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.injection.group.zeta.SwadayaMandiriDetailView
import base.presentation.BaseMvpActivity
import com.ixrera.pupr.R
import com.ixrera.pupr.data.entity.SwadayaMandiri
import com.ixrera.pupr.presentation.datapribadi.zalsabex.ZalsaBexActivity
import com.ixrera.pupr.presentation.datapribadi.swadayamandiri.SwadayaMandiriActivity
import common.view.showMessage
import dagger.android.AndroidInjection
import util.extensions.hideKeyboard
import app.injection.group.zeta.SwadayaMandiriDetailHandler
import kotlinx.android.synthetic.main.activity_self_help_summary.*

class SwadayaMandiriDetailActivity : BaseMvpActivity<SwadayaMandiriDetailPresenter, SwadayaMandiriDetailView>(),
    SwadayaMandiriDetailView,
    View.OnClickListener {

    // Stays null until showSwadayaMandiri runs, so tapping btnEdit before then sends a null "data"
    // extra.
    var swadayaMandiri: SwadayaMandiri? = null

    // No progress indicator is shown. Both the start and the end of loading only hide the soft
    // keyboard, and id is ignored.
    override fun showLoading(id: Int, isLoading: Boolean) {
        hideKeyboard()
    }

    override fun injectDependencies() {
        AndroidInjection.inject(this)
    }

    override fun getMvpView(): SwadayaMandiriDetailView {
        return this
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_self_help_summary
    }

    override fun readExtras(bundle: Bundle?) {}

    override fun initViews(bundle: Bundle?) {
        val presenter = presenter as SwadayaMandiriDetailPresenter
        // The request starts before the listeners are attached, so the buttons respond while it is
        // still in flight.
        presenter.runSingle(
            presenter.api.getSubsidyData(),
            101,
            SwadayaMandiriDetailHandler(presenter)
        )
        btnChangeData.setOnClickListener(this)
        btnEdit.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // A null view, or any id other than the two buttons, does nothing.
        when(v?.id){
            R.id.btnChangeData -> startActivity(Intent(this, ZalsaBexActivity::class.java))
            R.id.btnEdit -> {
                val intent = Intent(this, SwadayaMandiriActivity::class.java)
                // Passes the last record shown, or null if none has loaded yet.
                intent.putExtra("data", swadayaMandiri)
                startActivity(intent)
            }
        }
    }

    override fun showError(id: Int, e: Throwable) {
        showMessage(e)
    }

    override fun showSwadayaMandiri(swadayaMandiri: SwadayaMandiri) {
        this.swadayaMandiri = swadayaMandiri
        val data = swadayaMandiri

        txvValueAkta.text = data.deedOwnership
        txvValueKepemilikanTanah.text = data.ownership
        txvValueLuasTanah.text = data.surfaceArea.toString()
        txvValueProv.text = data.province
        txvValueKabupaten.text = data.district
        txvValueKecamatan.text = data.subDistrict
    }

}
