/*
 * Runs the KPR program screen on the MVP base activity. It injects dependencies, sets up the
 * toolbar with an up button, and acts as its own view. It shows a progress dialog while loading
 * and reports errors to the user.
 */
package com.ixrera.pupr.presentation.programkpr

import android.app.ProgressDialog
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import base.presentation.BaseMvpActivity
import base.presentation.MvpView
import com.ixrera.pupr.R
import common.view.showMessage
import dagger.android.AndroidInjection
import util.extensions.hideKeyboard

class ProgramKPRActivity :
    BaseMvpActivity<ProgramKprPresenter, MvpView>(),
    MvpView {

    var progressDialog: ProgressDialog? = null
    val objectRv: MutableList<Any> = arrayListOf()

    override fun injectDependencies() {
        AndroidInjection.inject(this)
    }

    override fun readExtras(extras: Bundle?) {

    }

    override fun initViews(savedInstanceState: Bundle?) {
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun getLayoutRes() = R.layout.activity_program_kpr

    override fun getMvpView() = this

    override fun showLoading(id: Int, state: Boolean) {
        hideKeyboard()
        if (state) {
            // Each true call creates a new dialog and stores it here, and dismissal acts on the
            // last one stored.
            progressDialog = ProgressDialog.show(this, "Load Pekerjaan", "Mohon tunggu..")
        } else {
            progressDialog?.dismiss()
        }
    }

    /**
     * The error is reported twice, through showMessage and as a short toast of the throwable's
     * message.
     */
    override fun showError(id: Int, throwable: Throwable) {
        showMessage(throwable)
        Toast.makeText(this, throwable.message, Toast.LENGTH_SHORT).show()
    }
}
