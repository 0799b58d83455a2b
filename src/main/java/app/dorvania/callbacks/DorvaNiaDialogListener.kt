/*
 * After the confirmation dialog is clicked, it routes the user based on the interest label stored
 * on the DorvaNia activity. Each branch first dismisses the dialog. Then it either closes the
 * activity with RESULT_OK, or it builds an Intent for the next screen and hands it to
 * DorvaNiaActivity.returnToProfile. The self-help branch also reads the session flag that records
 * whether a self-help form was already submitted.
 */
package app.dorvania.callbacks

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent

import com.ixrera.pupr.R
import com.ixrera.pupr.presentation.datapribadi.dorvania.DorvaNiaActivity
import com.ixrera.pupr.presentation.datapribadi.swadayamandiri.SwadayaMandiriActivity
import com.ixrera.pupr.presentation.datapribadi.swadayamandiridetail.SwadayaMandiriDetailActivity
import com.ixrera.pupr.presentation.maintenance.MaintenanceActivity

class DorvaNiaDialogListener(private val activity: DorvaNiaActivity) :
    DialogInterface.OnClickListener {

    override fun onClick(dialogInterface: DialogInterface, i: Int) {
        dialogInterface.dismiss()
        // Each branch compares interest to localized string resources by equality. A value that
        // matches no label, or a null value, does nothing after the dismiss. The clicked button
        // index i is ignored.
        when (activity.interest) {
            activity.getString(R.string.label_interest_subsidy),
            activity.getString(R.string.label_interest_rent) -> {
                activity.apply {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
            // The disaster interest always leads to the maintenance screen.
            activity.getString(R.string.label_interest_disaster) -> {
                val intent = Intent(activity, MaintenanceActivity::class.java)
                DorvaNiaActivity.returnToProfile(activity, intent)
            }
            activity.getString(R.string.label_interest_self_help) -> {
                // Because this is compared with == true, both null and false take the else branch.
                // The user then gets the SwadayaMandiri form instead of its detail screen.
                if (activity.session.isSubsidySubmit == true) {
                    val intent = Intent(activity, SwadayaMandiriDetailActivity::class.java)
                    DorvaNiaActivity.returnToProfile(activity, intent)
                } else {
                    val intent = Intent(activity, SwadayaMandiriActivity::class.java)
                    DorvaNiaActivity.returnToProfile(activity, intent)
                }
            }
        }
    }
}
