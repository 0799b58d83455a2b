/*
 * Lets the user view and change a housing flag, an interest category and an interest detail,
 * starting from the user data stored in the session. initViews first sets the radio buttons and
 * the fields housing, interest and interestDetail from the session. It then attaches an
 * InterestRadioListener to each of the three radio groups, with indices 0, 1 and 2. The save
 * button calls updateProfile, which sends the three fields through presenter.api.updateInterest
 * and runs the call with runSingle. The view callbacks showLoading, showError and showUserData
 * then report progress, failure or success back to the screen.
 */
package com.ixrera.pupr.presentation.datapribadi.dorvania

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import base.presentation.BaseMvpActivity
import app.prefs.SessionManager
import app.dorvania.callbacks.DorvaNiaDialogListener
import app.dorvania.callbacks.DorvaNiaUserDataHandler
import app.dorvania.callbacks.DorvaNiaView
import com.ixrera.pupr.R
import com.ixrera.pupr.data.entity.UserData
import dagger.android.AndroidInjection
import kotlinx.android.synthetic.main.activity_informasi_minat.*
import unnamed.InterestRadioListener

class DorvaNiaActivity : BaseMvpActivity<DorvaNiaPresenter, DorvaNiaView>(), DorvaNiaView, View.OnClickListener {

    /**
     * Lateinit, so it must be set before initViews reads userData from it; reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var session: SessionManager
    private var progressDialog: ProgressDialog? = null
    /**
     * JvmField exposes these as plain fields to Java callers. A housing value of 0 means "no" and
     * any other value means "yes".
     */
    @JvmField var housing: Int = 0
    @JvmField var interest: String = ""
    @JvmField var interestDetail: String = ""

    override fun getLayoutRes(): Int = R.layout.activity_informasi_minat
    override fun getMvpView(): DorvaNiaView = this

    override fun injectDependencies() {
        AndroidInjection.inject(this)
    }

    override fun readExtras(bundle: Bundle?) { }

    override fun initViews(savedInstanceState: Bundle?) {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        if (supportActionBar != null) {
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }

        // A null userData or a null is_house both become 0, so radioNo ends up checked.
        housing = session.userData?.is_house ?: 0
        if (housing == 0) {
            radioYes.isChecked = false
            radioNo.isChecked = true
        } else {
            radioYes.isChecked = true
            radioNo.isChecked = false
        }

        // The four subsidy labels share two radio slots: rumah tapak and peningkatan kualitas
        // rumah map to detail button 1, while rumah susun and membangun sendiri map to button 2.
        // Any other value, including null, leaves interestDetail empty and neither button checked.
        val subsidy = session.userData?.subsidy
        if (subsidy == getString(R.string.label_subsidy_rumah_tapak)
            || subsidy == getString(R.string.label_subsidy_peningkatan_kualitas_rumah)
        ) {
            interestDetail = subsidy.toString()
            radioInterestDetail1.isChecked = true
        } else if (subsidy == getString(R.string.label_subsidy_rumah_susun)
            || subsidy == getString(R.string.label_subsidy_membangun_sendiri)) {
            interestDetail = subsidy.toString()
            radioInterestDetail2.isChecked = true
        }

        // This local shadows the field, so the field is written through this.interest. If no label
        // matches, the interest field stays empty.
        val interest: String? = session.userData?.interest
        if (interest == getString(R.string.label_interest_subsidy)) {
            radioInterestSubsidy.isChecked = true
            this.interest = getString(R.string.label_interest_subsidy)
            showSubsidyDetail()
        } else if (interest == getString(R.string.label_interest_rent)) {
            radioInterestRent.isChecked = true
            selectRentInterest()
        } else if (interest == getString(R.string.label_interest_self_help)) {
            radioInterestSelfHelp.isChecked = true
            this.interest = getString(R.string.label_interest_self_help)
            showSelfHelpDetail()
        } else if (interest == getString(R.string.label_interest_disaster)) {
            radioInterestDisaster.isChecked = true
            selectDisasterInterest()
        }

        // The listeners are attached only after the restore above, so the isChecked calls made
        // during restore do not trigger them.
        radioGroupNb.setOnCheckedChangeListener(InterestRadioListener(0, this))
        radioGroupInterest.setOnCheckedChangeListener(InterestRadioListener(1, this))
        radioGroupInterestDetail.setOnCheckedChangeListener(InterestRadioListener(2, this))

        btnSave.setOnClickListener(this)
    }

    override fun showError(code: Int, throwable: Throwable) {
        Toast.makeText(this, throwable.message, Toast.LENGTH_SHORT).show()
    }

    override fun showLoading(code: Int, show: Boolean) {
        if (show) {
            // Each show=true call creates a new dialog and overwrites the reference, so a later
            // dismiss closes only the most recent one.
            progressDialog = ProgressDialog.show(this, "Proses Data...", "Mohon tunggu..")
        } else {
            progressDialog?.dismiss()
        }
    }

    override fun showUserData(data: UserData) {
        // Shown after a successful save; DorvaNiaDialogListener handles the OK button.
        AlertDialog.Builder(this)
            .setTitle(getString(R.string.message_title_success))
            .setMessage(getString(R.string.message_save_success))
            .setPositiveButton(getString(R.string.label_button_ok), DorvaNiaDialogListener(this))
            .show()
    }

    private fun selectDisasterInterest() {
        interest = getString(R.string.label_interest_disaster)
        // Disaster and rent interests have no detail choice, so the detail label and group are
        // hidden. interestDetail keeps whatever value it already had.
        txvInterestDetail.visibility = View.GONE
        radioGroupInterestDetail.visibility = View.GONE
    }

    private fun selectRentInterest() {
        interest = getString(R.string.label_interest_rent)
        txvInterestDetail.visibility = View.GONE
        radioGroupInterestDetail.visibility = View.GONE
    }

    fun showSubsidyDetail() {
        // The subsidy and self-help screens reuse the same two detail radio buttons and only swap
        // their labels. Those labels are the same strings that initViews compares the stored
        // subsidy against.
        txvInterestDetail.visibility = View.VISIBLE
        radioGroupInterestDetail.visibility = View.VISIBLE
        txvInterestDetail.setText(R.string.label_subsidy_detail_label)
        radioInterestDetail1.setText(R.string.label_subsidy_rumah_tapak)
        radioInterestDetail2.setText(R.string.label_subsidy_rumah_susun)
    }

    fun showSelfHelpDetail() {
        txvInterestDetail.setText(R.string.label_self_help_detail_label)
        txvInterestDetail.visibility = View.VISIBLE
        radioGroupInterestDetail.visibility = View.VISIBLE
        radioInterestDetail1.text = getString(R.string.label_subsidy_peningkatan_kualitas_rumah)
        radioInterestDetail2.text = getString(R.string.label_subsidy_membangun_sendiri)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btnSave -> {
                updateProfile()
            }
        }
    }

    /**
     * Sends whatever housing, interest and interestDetail hold now. Both strings stay empty until
     * the restore or the listeners set them.
     */
    private fun updateProfile() {
        val presenter = this.presenter
        // 101 is the request code passed to runSingle, and DorvaNiaUserDataHandler receives the
        // call's result.
        val call = presenter.api.updateInterest(housing, interest, interestDetail)
        presenter.runSingle(call, 101, DorvaNiaUserDataHandler(presenter))
    }

    // Entry points for the radio-group and dialog listeners.
    companion object {
        @JvmStatic
        fun selectRentStatic(activity: DorvaNiaActivity) {
            activity.selectRentInterest()
        }

        @JvmStatic
        fun selectDisasterStatic(activity: DorvaNiaActivity) {
            activity.selectDisasterInterest()
        }

        @JvmStatic
        fun returnToProfile(activity: DorvaNiaActivity, intent: Intent) {
            // The intent is tagged with name=profile, returned as an OK result, and also started
            // as a new screen before this activity finishes.
            intent.putExtra("name", "profile")
            activity.setResult(Activity.RESULT_OK, intent)
            activity.startActivity(intent)
            activity.finish()
        }
    }
}
