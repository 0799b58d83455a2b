/*
 * Lets a user request a password-reset email. Tapping btnSend checks that the email field is
 * non-empty, then has the presenter run forgotPassword(email) as a completable under id 100, with
 * ForgetPasswordAction wrapping the presenter. showLoading toggles a progress dialog, and
 * showResetSuccess shows a non-cancelable dialog. showError reports failures, with a dialog in
 * place of a Toast for one error code.
 */
package com.ixrera.pupr.presentation.forgetpassword

import android.app.ProgressDialog
import android.os.Bundle
import android.view.View
import android.widget.Toast
import base.presentation.BaseMvpActivity
import app.auth.forgetpassword.ForgetPasswordAction
import app.auth.forgetpassword.ForgetPasswordView
import com.ixrera.pupr.R
import com.ixrera.pupr.base.rest.CahayaRestException
import com.quavolor.member.presentation.account.loginnew.forgetpassword.ForgetPsswordPresenter
import androidx.appcompat.app.AlertDialog
import common.view.showMessage
import dagger.android.AndroidInjection
import util.extensions.hideKeyboard
import kotlinx.android.synthetic.main.activity_forget_password.*

class ForgetPasswordActivity : BaseMvpActivity<ForgetPsswordPresenter, ForgetPasswordView>(), ForgetPasswordView, View.OnClickListener {
    // Holds the dialog opened by showLoading(true); it stays null until then, so the dismiss call
    // uses a safe call.
    var progressDialog: ProgressDialog? = null

    override fun getMvpView(): ForgetPasswordView {
        return this
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_forget_password
    }

    override fun readExtras(bundle: Bundle?) {

    }

    // showMessage runs for every error. A CahayaRestException with errorCode 201 then gets a
    // dialog and returns early, skipping the Toast. Every other error, e.g. code 500 or a non-REST
    // exception, also gets a Toast of throwable.message, so it is reported twice.
    override fun showError(i: Int, throwable: Throwable) {
        showMessage(throwable)
        if (throwable is CahayaRestException) {
            when (throwable.errorCode) {
                201 -> {
                    val builder = AlertDialog.Builder(this)
                    builder.setTitle(getString(R.string.label_title_success))
                    builder.setCancelable(false)
                    builder.setMessage(getString(R.string.message_failed_forget_password))
                    builder.setPositiveButton(getString(R.string.label_close)) { dialog, _ -> dialog.dismiss() }
                    builder.show()

                    return
                }
            }
        }

        Toast.makeText(this, throwable.message, Toast.LENGTH_SHORT).show()
    }

    override fun showResetSuccess() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(getString(R.string.label_title_success))
        builder.setCancelable(false)
        builder.setMessage(getString(R.string.message_success_forget_password))
        builder.setPositiveButton(getString(R.string.label_close)) { dialog, _ -> dialog.dismiss() }
        builder.show()
    }

    override fun showLoading(i: Int, pullToRefresh: Boolean) {
        hideKeyboard()
        // pullToRefresh acts here as a show/hide switch: true opens the dialog, false dismisses
        // the stored one.
        if (pullToRefresh) {
            progressDialog = ProgressDialog.show(this, "Kirim Email", "Mohon tunggu..")
        } else {
            progressDialog?.dismiss()
        }
    }

    override fun injectDependencies() {
        AndroidInjection.inject(this)
    }

    override fun initViews(bundle: Bundle?) {
        setSupportActionBar(toolbar)

        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
        }


        // btnSend's clicks are routed to this activity's onClick, which dispatches on the view id.
        btnSend.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btnSend -> {
                var cancel = false
                // The email field must not be empty.
                if (edtEmail.text.isEmpty()) {
                    Toast.makeText(this, getString(R.string.message_empty_email), Toast.LENGTH_SHORT)
                        .show()
                    cancel = true
                }

                // The text is not trimmed, so an email of only spaces passes this check and is
                // sent as is.
                if (!cancel) {
                    val forgetPresenter = presenter as ForgetPsswordPresenter
                    val email = edtEmail.text.toString()
                    // 100 is the id this request runs under; ForgetPasswordAction receives the
                    // presenter so the outcome can go back through it.
                    forgetPresenter.runCompletable(
                        forgetPresenter.api.forgotPassword(email),
                        100,
                        ForgetPasswordAction(forgetPresenter)
                    )
                }
            }
        }
    }

}
