/*
 * After the dialog is clicked, it routes the user from the ZalsaBex screen based on the activity's
 * interest label. Each branch dismisses the dialog and finishes the activity. Before that, it
 * either sets a result for the caller or starts another screen: main, maintenance, or one of the
 * two SwadayaMandiri screens. Which SwadayaMandiri screen opens depends on the session's
 * isSubsidySubmit flag. Routing also depends on the "type" extra of the launching intent.
 */
package app.zalsabex.callbacks

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent

import com.ixrera.pupr.R
import com.ixrera.pupr.presentation.datapribadi.zalsabex.ZalsaBexActivity
import com.ixrera.pupr.presentation.datapribadi.swadayamandiri.SwadayaMandiriActivity
import com.ixrera.pupr.presentation.datapribadi.swadayamandiridetail.SwadayaMandiriDetailActivity
import com.ixrera.pupr.presentation.main.MainActivity
import com.ixrera.pupr.presentation.maintenance.MaintenanceActivity

class ZalsaBexDialogListener(private val activity: ZalsaBexActivity) :
    DialogInterface.OnClickListener {

    override fun onClick(dialogInterface: DialogInterface, i: Int) {
        dialogInterface.dismiss()
        // The interest is compared with localized string resources. When nothing matches, the
        // dialog is dismissed but the activity stays open. The index i is not used.
        when (activity.interest) {
            activity.getString(R.string.label_interest_subsidy),
            activity.getString(R.string.label_interest_rent) -> {
                // A missing "type" extra reads as 0, so only an explicit 2 returns RESULT_OK to
                // the caller. For example, when type is 1 or absent, MainActivity is started
                // instead.
                if (activity.intent.getIntExtra(
                        "type",
                        0
                    ) == 2
                ) {
                    activity.setResult(Activity.RESULT_OK)
                } else {
                    val intentMainActivity = Intent(activity, MainActivity::class.java)
                    activity.startActivity(intentMainActivity)
                }
                // In both cases the activity finishes, so the user never comes back to this
                // screen.
                activity.finish()
            }
            // Unlike subsidy and rent, this branch sets no result. It opens maintenance and closes
            // this screen.
            activity.getString(R.string.label_interest_disaster) -> {
                val intentMaintenance = Intent(activity, MaintenanceActivity::class.java)
                activity.startActivity(intentMaintenance)
                activity.finish()
            }
            activity.getString(R.string.label_interest_self_help) -> {
                // A null flag counts as not submitted, so the user goes to the SwadayaMandiri
                // form.
                if (activity.session.isSubsidySubmit == true) {
                    val intentSwadayaMandiriDetailActivity =
                        Intent(activity, SwadayaMandiriDetailActivity::class.java)
                    intentSwadayaMandiriDetailActivity.putExtra(
                        "name",
                        "profile"
                    )
                    // The same intent, with its "name" = "profile" extra, is both set as the
                    // result data and started, before the activity finishes.
                    activity.setResult(Activity.RESULT_OK, intentSwadayaMandiriDetailActivity)
                    activity.startActivity(intentSwadayaMandiriDetailActivity)
                    activity.finish()
                } else {
                    val intentSwadayaMandiriActivity =
                        Intent(activity, SwadayaMandiriActivity::class.java)
                    intentSwadayaMandiriActivity.putExtra(
                        "name",
                        "profile"
                    )
                    activity.setResult(Activity.RESULT_OK, intentSwadayaMandiriActivity)
                    activity.startActivity(intentSwadayaMandiriActivity)
                    activity.finish()
                }
            }
        }
    }
}
