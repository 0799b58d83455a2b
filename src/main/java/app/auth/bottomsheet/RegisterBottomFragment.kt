/*
 * Runs the registration bottom sheet. It checks that email, phone and password are filled, then
 * sends the register request through the presenter with RegisterUserDataCallback. On success, a
 * confirmation dialog opens that cannot be cancelled. showLoading and showError are the
 * presenter's hooks for progress and failures.
 */
package app.auth.bottomsheet

import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import app.res.ViewIds
import base.presentation.BaseMvpDialogFragment
import com.ixrera.pupr.R
import com.ixrera.pupr.presentation.login.RegisterBottomPresenter
import dagger.android.support.AndroidSupportInjection

class RegisterBottomFragment : BaseMvpDialogFragment<RegisterBottomPresenter, RegisterBottomView>(), RegisterBottomView {

    /**
     * Kept so that hiding can dismiss the dialog the last show created; hiding before any show
     * does nothing.
     */
    var progressDialog: ProgressDialog? = null

    override fun showLoading(messageId: Int, show: Boolean) {
        if (show) {
            progressDialog = ProgressDialog.show(activity, "Register", "Mohon tunggu..")
        } else {
            progressDialog?.dismiss()
        }
    }

    override fun inflateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val contentView = inflater.inflate(R.layout.fragment_register_bottomsheet_dialog, container, false)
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
            findViewById<Button>(ViewIds.btnRegister).setOnClickListener {
                // Checked in the order email, phone, password, with one toast for the first empty
                // field; text made only of spaces passes.
                if (findViewById<EditText>(ViewIds.edtEmail).text.toString().isNotEmpty()) {
                    if (findViewById<EditText>(ViewIds.edtPhone).text.toString().isNotEmpty()) {
                        if (findViewById<EditText>(ViewIds.edtPassword).text.toString().isNotEmpty()) {
                            // register takes phone first, then email, then password, which differs
                            // from the order of the checks above.
                            val tmp = presenter.api.register(findViewById<EditText>(ViewIds.edtPhone).text.toString(),findViewById<EditText>(ViewIds.edtEmail).text.toString(),findViewById<EditText>(ViewIds.edtPassword).text.toString())
                            // 101 goes to runSingle with the callback that saves the user data and
                            // opens the confirmation dialog.
                            presenter.runSingle(tmp, 101, RegisterUserDataCallback(presenter))
                        } else {
                            Toast.makeText(activity, "harap isi password terlebih dahulu", Toast.LENGTH_SHORT).show()
                        }
                    } else {
                        Toast.makeText(activity, "harap isi nomor telepon terlebih dahulu", Toast.LENGTH_SHORT).show()
                    }
                } else {
                    Toast.makeText(activity, "harap isi email terlebih dahulu", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    override fun showRegisterDialog() {
        // Nothing is shown when the fragment has no activity.
        activity?.let {
            val builder = AlertDialog.Builder(it)

            builder.setTitle(getString(R.string.dialog_title_register))
            // Not cancelable, so Back and taps outside leave it open; only the close button closes
            // it, through DismissDialogListener.
            builder.setCancelable(false)
            builder.setMessage(getString(R.string.dialog_message_register))
            builder.setPositiveButton(getString(R.string.label_close), DismissDialogListener)
            builder.show()
        }
    }

    override fun showError(messageId: Int, throwable: Throwable) {
        // The toast text is fixed; neither messageId nor the throwable changes it.
        Toast.makeText(activity, "Email Sudah Terdaftar, Silakan Cek Email Untuk Verifikasi", Toast.LENGTH_SHORT).show()
    }

    override fun releaseResources() {

    }

    override fun getMvpView(): RegisterBottomView {
        return this
    }

    override fun onDestroy() {
        super.onDestroy()

    }
}
