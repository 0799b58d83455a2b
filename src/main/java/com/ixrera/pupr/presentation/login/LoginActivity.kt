/*
 * Decides at startup whether a stored token and saved interest let the user skip the login screen.
 * When they do, it opens the matching screen and clears the task. Otherwise it falls through to
 * the login and register buttons, which open bottom sheets. It keeps the window in fullscreen on
 * every focus change.
 */
package com.ixrera.pupr.presentation.login

import android.content.Intent
import android.os.Bundle
import android.view.View
import base.presentation.BaseMvpActivity
import base.presentation.MvpView
import app.auth.bottomsheet.LoginBottomFragment
import app.auth.bottomsheet.RegisterBottomFragment
import app.prefs.SessionManager
import com.ixrera.pupr.R
import com.ixrera.pupr.presentation.datapribadi.swadayamandiri.SwadayaMandiriActivity
import com.ixrera.pupr.presentation.datapribadi.swadayamandiridetail.SwadayaMandiriDetailActivity
import com.ixrera.pupr.presentation.main.MainActivity
import com.ixrera.pupr.presentation.maintenance.MaintenanceActivity
import common.view.showMessage
import dagger.android.AndroidInjection
import util.extensions.hideKeyboard
import kotlinx.android.synthetic.main.activity_login.*

class LoginActivity : BaseMvpActivity<LoginPresenter, MvpView>(),
    MvpView {

    // initViews reads it first thing, so it must be assigned by then, because reading an
    // unassigned lateinit throws.
    lateinit var mSession: SessionManager

    override fun readExtras(extras: Bundle?) {

    }

    override fun getLayoutRes(): Int = R.layout.activity_login

    override fun injectDependencies() {
        AndroidInjection.inject(this)
    }

    override fun initViews(savedInstance: Bundle?) {
        // A null token skips all routing and shows the buttons.
        val token = mSession.prefs.getString("user_token", null)

        if (token != null) {
            var intent = Intent()

            // An empty interest skips routing, and a null userData makes interest null, so "" !=
            // null passes here and the null check below then stops it.
            if ("" != mSession.userData?.interest) {
                val interest = mSession.userData?.interest

                if (interest != null) {
                    // Interests are compared with resource strings, so the stored value must equal
                    // the current resource text exactly, and subsidy and rent both lead to
                    // MainActivity.
                    if (interest == getString(R.string.label_interest_subsidy) ||
                        interest == getString(R.string.label_interest_rent)
                    ) {
                        intent = Intent(this, MainActivity::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        startActivity(intent)
                        // finishAffinity ends the activities below in this task, so Back does not
                        // return to login, and return skips the button setup.
                        finishAffinity()

                        return
                    } else if (interest == getString(R.string.label_interest_disaster)) {
                        intent = Intent(this, MaintenanceActivity::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        startActivity(intent)
                            finishAffinity()

                        return
                    } else if (interest == getString(R.string.label_interest_self_help)) {
                        val isSubsidySubmitted = mSession.isSubsidySubmit

                        // A null or false flag both lead to SwadayaMandiriActivity.
                        if (isSubsidySubmitted == true) {
                            intent = Intent(this, SwadayaMandiriDetailActivity::class.java)
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            startActivity(intent)
                            finishAffinity()
                        } else {
                            intent = Intent(this, SwadayaMandiriActivity::class.java)
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            startActivity(intent)
                            finishAffinity()
                        }

                        return
                    }
                }
            }
        }

        // This is also reached when a token exists but the interest matches none of the four
        // strings.
        hideImmersive()

        btnLogin.setOnClickListener {
            LoginBottomFragment().show(supportFragmentManager, "bottomsheet_login")
        }
        btnRegister.setOnClickListener {
            RegisterBottomFragment().show(supportFragmentManager, "bottomsheet_register")
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)

        // Reapplied so fullscreen returns after bottom sheets or other windows take and give back
        // focus.
        hideImmersive()
    }

    private fun hideImmersive() {
        // Assigning replaces every other visibility flag with fullscreen alone.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN

        // The framework actionBar can be null, hence the safe call.
        actionBar?.hide()
    }

    override fun getMvpView(): MvpView = this

    override fun showLoading(requestId: Int, show: Boolean) {
        // No progress indicator is shown; only the keyboard is hidden.
        hideKeyboard()
    }

    override fun showError(requestId: Int, throwable: Throwable) {
        showMessage(throwable)
    }
}
