/*
 * Runs the login bottom sheet. It wires the form, the social buttons and the forget-password link,
 * checks that email and password are filled, and hands the login request to the presenter with
 * LoginUserDataCallback. That callback stores the returned data in the session and calls
 * navigateAfterLogin, which reads the saved interest to pick the next activity. showLoading and
 * showError are the presenter's hooks for progress and failures.
 */
package app.auth.bottomsheet

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import app.prefs.SessionManager
import app.res.ViewIds
import base.presentation.BaseMvpDialogFragment
import com.ixrera.pupr.R
import com.ixrera.pupr.presentation.datapribadi.zalsabex.ZalsaBexActivity
import com.ixrera.pupr.presentation.datapribadi.swadayamandiri.SwadayaMandiriActivity
import com.ixrera.pupr.presentation.datapribadi.swadayamandiridetail.SwadayaMandiriDetailActivity
import com.ixrera.pupr.presentation.forgetpassword.ForgetPasswordActivity
import com.ixrera.pupr.presentation.login.LoginBottomPresenter
import com.ixrera.pupr.presentation.main.MainActivity
import dagger.android.support.AndroidSupportInjection

class LoginBottomFragment : BaseMvpDialogFragment<LoginBottomPresenter, LoginBottomView>(), LoginBottomView, View.OnClickListener {

    /**
     * Read only in navigateAfterLogin, so it must be assigned by then; reading an unset lateinit
     * property throws.
     */
    lateinit var session: SessionManager

    /**
     * Kept so that hiding can dismiss the dialog the show call created; hiding before any show
     * does nothing because the field is still null.
     */
    var progressDialog: ProgressDialog? = null

    override fun showLoading(messageId: Int, show: Boolean) {
        if (show) {
            progressDialog = ProgressDialog.show(activity, "Login", "Mohon tunggu..")
        } else {
            progressDialog?.dismiss()
        }
    }

    override fun inflateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val contentView = inflater.inflate(R.layout.fragment_login_bottomsheet_dialog, container, false)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
        return contentView
    }

    override fun initState() {
        AndroidSupportInjection.inject(this)
    }

    override fun restoreState(bundle: Bundle?) {

    }

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        with(view) {
            // The fragment handles the forget-password tap itself through onClick; each social
            // button gets its own listener, with type 0 for Facebook and 1 for Google.
            findViewById<TextView>(ViewIds.txvForgetPassword).setOnClickListener(this@LoginBottomFragment)
            findViewById<LinearLayout>(ViewIds.linBtnFacebook).setOnClickListener(SocialSignUpClickListener(0, this@LoginBottomFragment))
            findViewById<LinearLayout>(ViewIds.linBtnGoogle).setOnClickListener(SocialSignUpClickListener(1, this@LoginBottomFragment))
            findViewById<Button>(ViewIds.btnLogin).setOnClickListener {
                // Only one toast shows, for the first empty field: with both fields empty, only
                // the email toast appears. The check uses the raw text, so a field holding only
                // spaces passes.
                if (findViewById<EditText>(ViewIds.edtEmail).text.toString().isNotEmpty()) {
                    if (findViewById<EditText>(ViewIds.edtPassword).text.toString().isNotEmpty()) {
                        // Both fields are read again at click time; 101 is passed to runSingle
                        // along with the callback that saves the result and triggers navigation.
                        presenter.runSingle(presenter.api.login(findViewById<EditText>(ViewIds.edtEmail).text.toString(), findViewById<EditText>(ViewIds.edtPassword).text.toString()), 101, LoginUserDataCallback(presenter))
                    } else {
                        Toast.makeText(activity, "harap isi password terlebih dahulu", Toast.LENGTH_SHORT).show()
                    }
                } else {
                    Toast.makeText(activity, "harap isi email terlebih dahulu", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Routes on the saved interest. With no interest it opens ZalsaBexActivity. Subsidy, rent
     * and unknown values open MainActivity. Self-help depends on whether the subsidy was
     * submitted. Every branch finishes the task affinity, so Back cannot return to the login
     * screen.
     */
    override fun navigateAfterLogin(hasInterest: Boolean) {
        Toast.makeText(activity, "Login Berhasil", Toast.LENGTH_SHORT).show()
        if (hasInterest) {
            // Matching is exact string equality with the localized labels, so a stored value that
            // differs from the label text in any character falls to the MainActivity default.
            if (session.interest == getString(R.string.label_interest_subsidy) || session.interest == getString(R.string.label_interest_rent)) {
                val intent = Intent(activity, MainActivity::class.java)
                startActivity(intent)
                activity?.finishAffinity()
            } else {
                if (session.interest == getString(R.string.label_interest_self_help)) {
                    // Compared with true, so any value other than true opens
                    // SwadayaMandiriActivity instead of the detail screen.
                    if (session.isSubsidySubmit == true) {
                        val intent = Intent(activity, SwadayaMandiriDetailActivity::class.java)
                        startActivity(intent)
                        activity?.finishAffinity()
                    } else{
                        val intent = Intent(activity, SwadayaMandiriActivity::class.java)
                        startActivity(intent)
                        activity?.finishAffinity()
                    }
                } else{
                    val intent = Intent(activity, MainActivity::class.java)
                    startActivity(intent)
                    activity?.finishAffinity()
                }
            }
        } else {
            val intent = Intent(activity, ZalsaBexActivity::class.java)
            startActivity(intent)
            activity?.finishAffinity()
        }

    }

    override fun onClick(v: View?) {
        // Other clicks routed here do nothing. The login screen is not finished, so Back returns
        // to it.
        if (v?.id == R.id.txvForgetPassword) {
            startActivity(Intent(activity, ForgetPasswordActivity::class.java))
        }
    }

    /**
     * Holds the fragment only to reach its activity for the toasts; no sign-up request is made
     * here.
     */
    class SocialSignUpClickListener(private val type: Int, private val fragment: LoginBottomFragment) : View.OnClickListener {
        override fun onClick(v: View?) {
            when (type) {
                0 -> Toast.makeText(fragment.activity, "Sedang proses pendaftaran ke facebook", Toast.LENGTH_SHORT).show()
                1 -> Toast.makeText(fragment.activity, "Sedang proses pendaftaran ke google", Toast.LENGTH_SHORT).show()
                else -> throw NullPointerException()
            }
        }
    }

    override fun showError(messageId: Int, throwable: Throwable) {
        // The toast text comes from the throwable's message; messageId plays no part.
        Toast.makeText(activity, throwable.message, Toast.LENGTH_SHORT).show()
    }

    override fun releaseResources() {

    }

    override fun getMvpView(): LoginBottomView {
        return this
    }

    override fun onDestroy() {
        super.onDestroy()

    }
}
