/*
 * Shows a first-profile form, fills it from the session's saved user data and sends the chosen
 * values to the presenter's api update call. The answers live in the activity's public fields, and
 * two nested listener classes write to them, each picking its branch by an integer index that
 * initViews assigns at registration. Occupation, province, city and district are chosen in
 * ListDataActivity and come back through onActivityResult, which branches on the returned
 * "type_data". Choosing a province clears city and district, and choosing a city clears district.
 * Save runs validateForm from the companion helper first and then calls presenter.runSingle.
 */
package com.ixrera.pupr.presentation.datapribadi.zalsabex

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.ixrera.pupr.R
import app.zalsabex.callbacks.ZalsaBexDialogListener
import app.zalsabex.callbacks.ZalsaBexUserDataHandler
import app.zalsabex.callbacks.ZalsaBexView
import app.prefs.SessionManager
import base.presentation.BaseMvpActivity
import com.ixrera.pupr.data.entity.UserData
import com.ixrera.pupr.presentation.listdata.ListDataActivity
import com.ixrera.pupr.presentation.main.MainActivity
import dagger.android.AndroidInjection

class ZalsaBexActivity : BaseMvpActivity<ZalsaBexPresenter, ZalsaBexView>(), ZalsaBexView {
    /**
     * Read throughout initViews, so injection must have set it before initViews runs.
     */
    lateinit var session: SessionManager
    /**
     * 0 or 1, taken from the session and then from the radioNo/radioYes choice; it is sent as is
     * as the house flag in the update call.
     */
    var isHouse: Int = 0
    /**
     * Both interest fields are assigned at the start of initViews; any read before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var interest: String
    lateinit var interestDetail: String
    /**
     * Holds the visible text of the checked salary button, not an index or code.
     */
    var salary: String = ""
    /**
     * Only disableChildOptions (0) and enableChildOptions (1) write this, so if the session has no
     * married value it stays 0.
     */
    var marriedStatus: Int = 0
    /**
     * 0 to 3 is an exact count, and 4 stands for the "more than three" button.
     */
    var childrenCount: Int = 0
    /**
     * An empty string in the location fields means nothing has been picked yet; validateForm
     * rejects an empty province, city or district.
     */
    var province: String = ""
    var city: String = ""
    var district: String = ""
    /**
     * Filled from the session or the occupation picker, not from typing, because tapping edtJob
     * opens the picker.
     */
    var occupation: String = ""
    /**
     * Only the most recently shown dialog is referenced here.
     */
    var progressDialog: ProgressDialog? = null

    //Showing loading while is process
    override fun showLoading(id: Int, loading: Boolean) {
        // The id argument is not read. Each true creates a new dialog and overwrites the
        // reference; false dismisses only the dialog currently referenced.
        if (loading) progressDialog = ProgressDialog.show(this, "Proses Data...", "Mohon tunggu..")
        else progressDialog?.dismiss()

    }

    /**
     * The base class receives this activity as the view the presenter reports to.
     */
    override fun getMvpView(): ZalsaBexView = this

    override fun getLayoutRes(): Int = R.layout.activity_informasi_awal

    override fun injectDependencies() {
        AndroidInjection.inject(this)
    }

    /**
     * The user argument is not read; the dialog shows fixed success strings from resources.
     */
    override fun showUserData(user: UserData) {
        val adb = AlertDialog.Builder(this)

        adb.setTitle(getString(R.string.label_title_success))
        adb.setMessage(getString(R.string.message_data_success))

        // ZalsaBexDialogListener receives this activity, so the OK button's action runs
        // against this screen.
        adb.setPositiveButton("Ok", ZalsaBexDialogListener(this))
        adb.show()
    }

    override fun showError(code: Int, throwable: Throwable) {
        // Only the throwable's message is shown; the code is ignored.
        Toast.makeText(this, throwable.message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Left empty, so the screen reads nothing from its launch extras.
     */
    override fun readExtras(extras: Bundle?) {

    }

    //Radio group selection handler
    class ZalsaBexCheckListener(private val index: Int, private val activity: ZalsaBexActivity): RadioGroup.OnCheckedChangeListener {
        /**
         * index names the group, as registered in initViews: 0 house owned, 1 salary, 2 interest,
         * 3 married, 4 interest detail, 5 children.
         */
        override fun onCheckedChanged(p0: RadioGroup?, checkedId: Int) {
            when (index) {
                0 -> {
                    // Owning no house re-enables the subsidy, rent and second-detail buttons.
                    // Owning one forces self-help and disables those buttons, leaving only the
                    // first detail button available.
                    if (checkedId == R.id.radioNo) {
                        activity.isHouse = 0
                        activity.findViewById<TextView>(R.id.txvLblMinat).isEnabled = true
                        activity.findViewById<RadioButton>(R.id.radioInterestSubsidy).isEnabled = true
                        activity.findViewById<RadioButton>(R.id.radioInterestRent).isEnabled = true
                        activity.findViewById<RadioButton>(R.id.radioInterestDetail2).isEnabled = true
                    } else if (checkedId == R.id.radioYes) {
                        activity.isHouse = 1
                        activity!!.findViewById<TextView>(R.id.txvLblMinat).isEnabled = false
                        // Checking this button inside its RadioGroup fires that group's listener
                        // (index 2), which sets interest to self-help and relabels the detail
                        // buttons.
                        activity.findViewById<RadioButton>(R.id.radioInterestSelfHelp).isChecked = true
                        activity!!.findViewById<RadioButton>(R.id.radioInterestSubsidy).isEnabled = false
                        activity!!.findViewById<RadioButton>(R.id.radioInterestRent).isEnabled = false
                        activity!!.findViewById<RadioButton>(R.id.radioInterestDetail2).isEnabled = false
                    }
                }
                1 -> {
                    when (checkedId) {
                        // Stores the button's label, matching how initViews restores salary from
                        // the session.
                        R.id.radioSallary2 -> activity.salary = activity.findViewById<RadioButton>(R.id.radioSallary2).text.toString()
                        R.id.radioSallary24 -> activity.salary = activity.findViewById<RadioButton>(R.id.radioSallary24).text.toString()
                        R.id.radioSallary46 -> activity.salary = activity.findViewById<RadioButton>(R.id.radioSallary46).text.toString()
                        R.id.radioSallary6 -> activity.salary = activity.findViewById<RadioButton>(R.id.radioSallary6).text.toString()
                    }
                }
                2 -> {
                    when (checkedId) {
                        // Disaster and rent hide the detail group. interestDetail keeps whatever
                        // value it last had. Self-help and subsidy relabel the detail buttons, so
                        // interestDetail takes the new label of the checked one (the first when none
                        // is checked, as the form's default is).
                        R.id.radioInterestDisaster -> selectDisasterInterest(activity)
                        R.id.radioInterestRent -> selectRentInterest(activity)
                        R.id.radioInterestSelfHelp -> {
                            activity.interest = activity.getString(R.string.label_interest_self_help)
                            activity.showSelfHelpDetail()
                            activity.interestDetail = checkedDetail(activity)
                        }
                        R.id.radioInterestSubsidy -> {
                            activity.interest = activity.getString(R.string.label_interest_subsidy)
                            activity.showSubsidyDetail()
                            activity.interestDetail = checkedDetail(activity)
                        }
                    }
                }
                3 -> {
                    when (checkedId) {
                        // "No" also resets the children choice to none and childrenCount to 0;
                        // "Yes" only re-enables the options.
                        R.id.radioMarriedNo -> selectMarriedNo(activity)
                        R.id.radioMarriedYes -> selectMarriedYes(activity)
                    }
                }
                4 -> {
                    when (checkedId) {
                        // Takes the button's current text, which showSubsidyDetail or
                        // showSelfHelpDetail set according to the chosen interest.
                        R.id.radioInterestDetail1 -> activity.interestDetail = activity.findViewById<RadioButton>(R.id.radioInterestDetail1).text.toString()
                        R.id.radioInterestDetail2 -> activity.interestDetail = activity.findViewById<RadioButton>(R.id.radioInterestDetail2).text.toString()
                    }
                }
                5 -> {
                    // The else branch covers radioChildNo, so "no children" gives 0.
                    activity.childrenCount = when (checkedId) {
                        R.id.radioChild1 -> 1
                        R.id.radioChild2 -> 2
                        R.id.radioChild3 -> 3
                        R.id.radioChildMoreThan3 -> 4
                        else -> 0
                    }
                }
            }
        }

    }

    //Click Event Handler
    class ZalsaBexClickListener(private val index: Int, private val activity: ZalsaBexActivity): View.OnClickListener {
        /**
         * index 0 picks a district, 1 saves, 2 skips, 3 picks occupation, 4 picks province and 5
         * picks a city. Every picker uses request code 21, and onActivityResult tells the answers
         * apart by the returned "type_data".
         */
        override fun onClick(p0: View?) {
            when (index) {
                0 -> {
                    // Passes the current city as "value", which is an empty string if no city has
                    // been picked.
                    var it = Intent(activity, ListDataActivity::class.java)
                    it.putExtra("type", 40)
                    it.putExtra("value", activity.city)
                    activity.startActivityForResult(it, 21)
                }
                1 -> {
                    // validateForm shows a toast for the first missing field and returns false, so
                    // nothing is sent.
                    if (validateForm(activity)) {
                        // The presenter is cast to ZalsaBexPresenter, so this screen must be
                        // built with that presenter. 101 is the request id passed along with the
                        // update call.
                        val presenter = activity.presenter as ZalsaBexPresenter
                        // Name and NIK are read from their text fields at click time; all other
                        // arguments come from the activity's fields. NIK is sent exactly as typed.
                        val name = activity.findViewById<EditText>(R.id.edtName).text.toString()
                        val nik = activity.findViewById<EditText>(R.id.edtNIK).text.toString()

                        // The argument order here must match the parameter order of
                        // updateFirstData.
                        presenter.runSingle(
                            presenter.api.updateFirstData(
                                name,
                                activity.occupation,
                                activity.district,
                                activity.city,
                                activity.province,
                                activity.isHouse,
                                nik,
                                activity.marriedStatus,
                                activity.childrenCount,
                                activity.interest,
                                activity.interestDetail,
                                activity.salary
                            ),
                            101,
                            ZalsaBexUserDataHandler(presenter)
                        )
                    }
                }
                2 -> {
                    // Finishing this screen means Back from the main screen does not return to the
                    // form.
                    var mainIntent = Intent(activity, MainActivity::class.java)
                    activity.startActivity(mainIntent)
                    activity.finish()
                }
                3 -> {
                    var l = Intent(activity, ListDataActivity::class.java)
                    // The occupation picker gets type 1 and no "value".
                    l.putExtra("type", 1)
                    activity.startActivityForResult(l, 21)
                }
                4 -> {
                    var l = Intent(activity, ListDataActivity::class.java)
                    // The province picker gets type 20 and no "value".
                    l.putExtra("type", 20)
                    activity.startActivityForResult(l, 21)
                }
                5 -> {
                    var l = Intent(activity, ListDataActivity::class.java)
                    // The city picker gets type 30 with the current province as "value".
                    l.putExtra("type", 30)
                    l.putExtra("value", activity.province)
                    activity.startActivityForResult(l, 21)
                }
            }
        }

    }

    /**
     * Sets defaults first, overwrites them from the session, and only then attaches listeners, so
     * the programmatic checks made while filling the form run none of the handlers.
     */
    override fun initViews(extras: Bundle?) {
        // The defaults are the first salary button's text, the subsidy interest and the rumah
        // tapak detail; they stay whenever the session value matches no option.
        salary = findViewById<RadioButton>(R.id.radioSallary2).getText().toString();
        interest = this.getString(R.string.label_interest_subsidy)
        interestDetail = this.getString(R.string.label_subsidy_rumah_tapak)

        // isHouse is a non-null Int, so the let block below always runs.
        isHouse = session.userData?.is_house ?: 0

        isHouse?.let {
            if (it == 0) {
                findViewById<RadioButton>(R.id.radioYes).isChecked = false
                findViewById<RadioButton>(R.id.radioNo).isChecked = true
            } else {
                findViewById<RadioButton>(R.id.radioYes).isChecked = true
                findViewById<RadioButton>(R.id.radioNo).isChecked = false
            }
        }

        occupation = session.userData?.occupation ?: ""
        findViewById<EditText>(R.id.edtJob).setText(occupation)

        findViewById<EditText>(R.id.edtName).setText(session.userData?.name ?: "")

        province = session.userData?.province ?: ""
        // The province field is only written when a saved province exists; otherwise the layout's
        // own content stays.
        if (province.length > 0) findViewById<EditText>(R.id.edtProvinsi).setText(province)


        city = session.userData?.city ?: ""
        // City and district fields are enabled only when they hold saved values; otherwise their
        // enabled state comes from the layout.
        if (city.length > 0) {
            findViewById<EditText>(R.id.edtKabupaten).setText(city)
            findViewById<EditText>(R.id.edtKabupaten).setEnabled(true)
        }

        district = session.userData?.district ?: ""
        if (district.length > 0) {
            findViewById<EditText>(R.id.edtKecematan).setText(district)
            findViewById<EditText>(R.id.edtKecematan).setEnabled(true)
        }

        findViewById<EditText>(R.id.edtNIK).setText(session.userData?.nik)

        // Saved values are compared with the string resources, so they must equal those texts
        // exactly. Rent and disaster hide the detail group, while subsidy and self-help relabel
        // its buttons.
        var interestValue = session.userData?.interest
        if (interestValue == this.getString(R.string.label_interest_subsidy)) {
            findViewById<RadioButton>(R.id.radioInterestSubsidy).isChecked = true
            interest = this.getString(R.string.label_interest_subsidy)
            showSubsidyDetail()
        }
        else if (interestValue == this.getString(R.string.label_interest_rent)) {
            findViewById<RadioButton>(R.id.radioInterestRent).isChecked = true
            setInterestRent()
        }
        else if (interestValue == this.getString(R.string.label_interest_self_help)) {
            findViewById<RadioButton>(R.id.radioInterestSelfHelp).isChecked = true
            interest = this.getString(R.string.label_interest_self_help)
            showSelfHelpDetail()
        }
        else if (interestValue == this.getString(R.string.label_interest_disaster)) {
            findViewById<RadioButton>(R.id.radioInterestDisaster).isChecked = true
            setInterestDisaster()
        }

        // Salary is matched in the same way, by comparing text against string resources.
        var salaryValue = session.userData?.salary
        if (salaryValue == this.getString(R.string.label_under_2)) {
            findViewById<RadioButton>(R.id.radioSallary2).isChecked = true
            salary = findViewById<RadioButton>(R.id.radioSallary2).getText().toString();
        }
        else if (salaryValue == this.getString(R.string.label_2_4)) {
            findViewById<RadioButton>(R.id.radioSallary24).isChecked = true
            salary = findViewById<RadioButton>(R.id.radioSallary24).getText().toString();
        }
        else if (salaryValue == this.getString(R.string.label_4_6)) {
            findViewById<RadioButton>(R.id.radioSallary46).isChecked = true
            salary = findViewById<RadioButton>(R.id.radioSallary46).getText().toString();
        }
        else if (salaryValue == this.getString(R.string.label_under_6)) {
            findViewById<RadioButton>(R.id.radioSallary6).isChecked = true
            salary = findViewById<RadioButton>(R.id.radioSallary6).getText().toString();
        }

        // Any other value, null included, takes neither branch, so marriedStatus stays 0 and the
        // child options keep their layout state.
        when (session.userData?.isMarried) {
            0 -> {
                findViewById<RadioButton>(R.id.radioMarriedNo).isChecked = true
                disableChildOptions()
            }
            1 -> {
                findViewById<RadioButton>(R.id.radioMarriedYes).isChecked = true
                enableChildOptions()
            }
        }

        // Values outside 0 to 4 check no button but are still kept in childrenCount and sent on
        // save.
        childrenCount = session.userData?.children ?: 0
        when (childrenCount) {
            0 -> findViewById<RadioButton>(R.id.radioChildNo).isChecked = true
            1 -> findViewById<RadioButton>(R.id.radioChild1).isChecked = true
            2 -> findViewById<RadioButton>(R.id.radioChild2).isChecked = true
            3 -> findViewById<RadioButton>(R.id.radioChild3).isChecked = true
            4 -> findViewById<RadioButton>(R.id.radioChildMoreThan3).isChecked = true
        }

        // Maps the saved detail label to a button position. Rumah tapak or peningkatan kualitas
        // goes to the first button; rumah susun or membangun sendiri goes to the second. For
        // example, self-help plus "membangun sendiri" checks the second button, whose text
        // showSelfHelpDetail set to that same label. If nothing matches, the rumah tapak default
        // stays.
        var subsidy = session.userData?.subsidy
        if (subsidy == this.getString(R.string.label_subsidy_rumah_tapak) || subsidy == this.getString(R.string.label_subsidy_peningkatan_kualitas_rumah)) {
            interestDetail = findViewById<RadioButton>(R.id.radioInterestDetail1).text.toString()
            findViewById<RadioButton>(R.id.radioInterestDetail1).isChecked = true
        } else if (subsidy == this.getString(R.string.label_subsidy_rumah_susun) || subsidy == this.getString(R.string.label_subsidy_membangun_sendiri)) {
            interestDetail = findViewById<RadioButton>(R.id.radioInterestDetail2).text.toString()
            findViewById<RadioButton>(R.id.radioInterestDetail2).isChecked = true
        }

        // The index numbers here must match the when branches in ZalsaBexCheckListener.
        findViewById<RadioGroup>(R.id.radioGroupNb).setOnCheckedChangeListener(ZalsaBexCheckListener(0, this))
        findViewById<RadioGroup>(R.id.radioGroupSallary).setOnCheckedChangeListener(ZalsaBexCheckListener(1, this))
        findViewById<RadioGroup>(R.id.radioGroupInterest).setOnCheckedChangeListener(ZalsaBexCheckListener(2, this))
        findViewById<RadioGroup>(R.id.radioGroupMarried).setOnCheckedChangeListener(ZalsaBexCheckListener(3, this))
        findViewById<RadioGroup>(R.id.radioGroupInterestDetail).setOnCheckedChangeListener(ZalsaBexCheckListener(4, this))
        findViewById<RadioGroup>(R.id.radioGroupChild).setOnCheckedChangeListener(ZalsaBexCheckListener(5, this))

        // These text fields act as buttons that open pickers; the click indexes must match
        // ZalsaBexClickListener.
        findViewById<EditText>(R.id.edtJob).setOnClickListener(ZalsaBexClickListener(3, this))
        findViewById<EditText>(R.id.edtProvinsi).setOnClickListener(ZalsaBexClickListener(4, this))
        findViewById<EditText>(R.id.edtKabupaten).setOnClickListener(ZalsaBexClickListener(5, this))
        findViewById<EditText>(R.id.edtKecematan).setOnClickListener(ZalsaBexClickListener(0, this))
        findViewById<Button>(R.id.btnSave).setOnClickListener(ZalsaBexClickListener(1, this))
        findViewById<Button>(R.id.btnSkip).setOnClickListener(ZalsaBexClickListener(2, this))
    }

    /**
     * Hides the detail group but leaves interestDetail unchanged, so its last value is still sent
     * on save.
     */
    fun setInterestDisaster() {
        interest = this.getString(R.string.label_interest_disaster)

        //Disable Interest Detail
        findViewById<TextView>(R.id.txvInterestDetail).visibility = View.GONE
        findViewById<RadioGroup>(R.id.radioGroupInterestDetail).visibility = View.GONE
    }

    /**
     * Works like setInterestDisaster: interestDetail is left unchanged.
     */
    fun setInterestRent() {
        interest = this.getString(R.string.label_interest_rent)

        //Disable Interest Detail
        findViewById<TextView>(R.id.txvInterestDetail).visibility = View.GONE
        findViewById<RadioGroup>(R.id.radioGroupInterestDetail).visibility = View.GONE
    }

    /**
     * Does not set interest, because callers do. Relabeling the buttons keeps whichever one is
     * checked, so that button's label switches to the subsidy option.
     */
    fun showSubsidyDetail() {
        //Enable Interest Detail
        findViewById<TextView>(R.id.txvInterestDetail).visibility = View.VISIBLE
        findViewById<RadioGroup>(R.id.radioGroupInterestDetail).visibility = View.VISIBLE
        //Set Interest Detail Options
        findViewById<TextView>(R.id.txvInterestDetail).setText(R.string.label_subsidy_detail_label)
        findViewById<RadioButton>(R.id.radioInterestDetail1).setText(R.string.label_subsidy_rumah_tapak)
        findViewById<RadioButton>(R.id.radioInterestDetail2).setText(R.string.label_subsidy_rumah_susun)
    }

    /**
     * Same as showSubsidyDetail but with the self-help labels; interest is again left to the
     * caller.
     */
    fun showSelfHelpDetail() {
        //Set Interest Detail Options
        findViewById<TextView>(R.id.txvInterestDetail).setText(R.string.label_self_help_detail_label)

        //Enable Interest Detail
        findViewById<TextView>(R.id.txvInterestDetail).visibility = View.VISIBLE
        findViewById<RadioGroup>(R.id.radioGroupInterestDetail).visibility = View.VISIBLE
        findViewById<RadioButton>(R.id.radioInterestDetail1).setText(this.getString(R.string.label_subsidy_peningkatan_kualitas_rumah))
        findViewById<RadioButton>(R.id.radioInterestDetail2).setText(this.getString(R.string.label_subsidy_membangun_sendiri))
    }

    /**
     * Also records marriedStatus as 0. Checking radioChildNo fires the children listener once
     * listeners exist, which sets childrenCount to 0 as well.
     */
    fun disableChildOptions() {
        //Disable all of children count options
        findViewById<TextView>(R.id.txvLblKidsAmount).setEnabled(false)
        findViewById<RadioButton>(R.id.radioChildNo).setEnabled(false)
        findViewById<RadioButton>(R.id.radioChild1).setEnabled(false)
        findViewById<RadioButton>(R.id.radioChild2).setEnabled(false)
        findViewById<RadioButton>(R.id.radioChild3).setEnabled(false)
        findViewById<RadioButton>(R.id.radioChildMoreThan3).setEnabled(false)

        //reset to initial value
        marriedStatus = 0
        findViewById<RadioButton>(R.id.radioChildNo).setChecked(true)
        childrenCount = 0
    }

    /**
     * Sets marriedStatus to 1 but leaves the checked child option and childrenCount unchanged.
     */
    fun enableChildOptions() {
        //Enable all of children count options
        findViewById<TextView>(R.id.txvLblKidsAmount).setEnabled(true)
        findViewById<RadioButton>(R.id.radioChildNo).setEnabled(true)
        findViewById<RadioButton>(R.id.radioChild1).setEnabled(true)
        findViewById<RadioButton>(R.id.radioChild2).setEnabled(true)
        findViewById<RadioButton>(R.id.radioChild3).setEnabled(true)
        findViewById<RadioButton>(R.id.radioChildMoreThan3).setEnabled(true)

        marriedStatus = 1
    }

    /**
     * Static helpers that act on the activity passed in; the nested listeners call them.
     */
    companion object ZalsaBexHelper {

        fun selectDisasterInterest(activity: ZalsaBexActivity) {
            activity.setInterestDisaster()
        }

        fun selectRentInterest(activity: ZalsaBexActivity) {
            activity.setInterestRent()
        }

        fun selectMarriedNo(activity: ZalsaBexActivity) {
            activity.disableChildOptions()
        }

        fun selectMarriedYes(activity: ZalsaBexActivity) {
            activity.enableChildOptions()
        }

        /**
         * With nothing checked the id is View.NO_ID (-1), so it falls back to the first detail
         * button. For example, the form's default gives the first button's current label.
         */
        fun checkedDetail(activity: ZalsaBexActivity): String {
            val checkedId = activity.findViewById<RadioGroup>(R.id.radioGroupInterestDetail).checkedRadioButtonId
            return activity.findViewById<RadioButton>(if (checkedId == View.NO_ID) R.id.radioInterestDetail1 else checkedId).text.toString()
        }

        /**
         * Fields are checked in order: name, occupation, province, city, district. Only the first
         * empty one produces a toast. The name length is not trimmed, so a name of only spaces
         * passes.
         */
        fun validateForm(activity: ZalsaBexActivity): Boolean {
            var isValid = false;

            if (activity.findViewById<EditText>(R.id.edtName).getText().toString().length == 0) {
                Toast.makeText(activity.applicationContext, "Nama Lengkap Harus di Isi", Toast.LENGTH_SHORT).show()
            } else if (activity.occupation.length == 0) {
                Toast.makeText(activity.applicationContext, "Pekerjaan Harus di Isi", Toast.LENGTH_SHORT).show()
            } else if (activity.province.length == 0) {
                Toast.makeText(activity.applicationContext, "Provinsi Harus di Isi", Toast.LENGTH_SHORT).show()
            } else if (activity.city.length == 0) {
                Toast.makeText(activity.applicationContext, "Kabupten Harus di Isi", Toast.LENGTH_SHORT).show()
            } else if (activity.district.length == 0) {
                Toast.makeText(activity.applicationContext, "Kecamatan Harus di Isi", Toast.LENGTH_SHORT).show()
            } else {
                isValid = true;
            }

            return isValid;
        }

    }

    /**
     * requestCode is ignored. Only RESULT_OK results are handled, and an unknown or missing
     * "type_data" matches no branch.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (data?.getIntExtra("type_data", 0)) {
                1 -> {
                    occupation = data?.getStringExtra("data").toString()
                    findViewById<EditText>(R.id.edtJob).setText(occupation)
                }
                // A new province invalidates the earlier city and district, so both are cleared.
                // The city field is enabled and the district field disabled until a city is
                // picked.
                20 -> {
                    province = data?.getStringExtra("data").toString()
                    findViewById<EditText>(R.id.edtProvinsi).setText(province)
                    findViewById<EditText>(R.id.edtKabupaten).setEnabled(true)
                    findViewById<EditText>(R.id.edtKecematan).setEnabled(false)

                    city = "";
                    district = "";
                    findViewById<EditText>(R.id.edtKabupaten).setText("")
                    findViewById<EditText>(R.id.edtKecematan).setText("")
                }
                30 -> {
                    // A new city clears the district and enables the district field.
                    city = data?.getStringExtra("data").toString()
                    findViewById<EditText>(R.id.edtKabupaten).setText(city)
                    findViewById<EditText>(R.id.edtKecematan).setEnabled(true)

                    district = "";
                    findViewById<EditText>(R.id.edtKecematan).setText("")
                }
                40 -> {
                    // Only the district changes; province and city are kept.
                    district = data?.getStringExtra("data").toString()
                    findViewById<EditText>(R.id.edtKecematan).setText(district)
                }
            }
        }
    }
}
