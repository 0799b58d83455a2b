/*
 * Builds the profile screen from session data and routes every menu tap through one listener class
 * keyed by an option number. onCreateView reads the user data and verification status from the
 * session, keeps the verification label for later refreshes, and attaches one listener per menu
 * entry. Two entries start activities for a result, and when either returns RESULT_OK,
 * onActivityResult rereads the session to refresh the name and the status. The session must be
 * assigned before onCreateView runs, because it is read there.
 */
package app.profile

import android.app.Activity.RESULT_OK
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.cardview.widget.CardView
import app.prefs.SessionManager
import app.res.ViewIds
import base.presentation.ChildInjectingFragment
import com.ixrera.pupr.R
import com.ixrera.pupr.presentation.datapribadi.datadiri.DataDiriActivity
import com.ixrera.pupr.presentation.datapribadi.dorvania.DorvaNiaActivity
import com.ixrera.pupr.presentation.datapribadi.callalin.CallaLinActivity
import com.ixrera.pupr.presentation.login.LoginActivity
import dagger.android.support.AndroidSupportInjection
import java.util.Locale

class ProfileFragment : ChildInjectingFragment() {

    /**
     * Read in onCreateView and by options 0 and 7 of MenuClickListener, so it must be set before
     * the view is created.
     */
    lateinit var session: SessionManager
    /**
     * Assigned in onCreateView. onHiddenChanged checks isInitialized before writing to it, but
     * onActivityResult writes to it without that check.
     */
    lateinit var verificationText: TextView

    override fun injectDependencies() {
        AndroidSupportInjection.inject(this)
    }

    /**
     * Pairs an option number, set in onCreateView, with the owning fragment, so one class serves
     * all eight menu entries. Numbers outside 0 to 7 do nothing.
     */
    internal class MenuClickListener(private val option: Int, private val fragment: ProfileFragment) : View.OnClickListener{

        override fun onClick(v: View?) {
            when(option){
                0 -> {
                    // The session is cleared before LoginActivity starts. finishAffinity then
                    // closes the host activity and the ones below it in the task, so pressing back
                    // cannot return to the profile.
                    fragment.session.clearSession()
                    val intent = Intent(fragment.activity, LoginActivity::class.java)
                    fragment.startActivity(intent)
                    fragment.activity?.finishAffinity()
                }
                1 -> {
                    val intent = Intent(fragment.activity, DataDiriActivity::class.java)
                    // onActivityResult never checks request codes 1 and 11, so results from both
                    // activities are handled the same way.
                    fragment.startActivityForResult(intent,1)
                }
                2 -> {
                    val intent = Intent(fragment.activity, CallaLinActivity::class.java)
                    fragment.startActivity(intent)
                }
                3 -> {
                    val intent = Intent(fragment.activity, DorvaNiaActivity::class.java)
                    fragment.startActivityForResult(intent,11)
                }
                4 -> {
                    // Options 4, 5 and 6 only show the same under-development toast.
                    Toast.makeText(
                        fragment.activity,fragment.getString(R.string.message_under_development), Toast.LENGTH_SHORT
                    ).show()
                }
                5 -> {
                    Toast.makeText(
                        fragment.activity,fragment.getString(R.string.message_under_development), Toast.LENGTH_SHORT
                    ).show()
                }
                6 -> {
                    Toast.makeText(
                        fragment.activity,fragment.getString(R.string.message_under_development), Toast.LENGTH_SHORT
                    ).show()
                }
                7 -> {
                    // When the fragment is not attached, activity is null and so is the dialog,
                    // and the safe calls skip every step that follows here.
                    val dialog = fragment.activity?.let { Dialog(it) }
                    dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    dialog?.setContentView(R.layout.dialog_info)
                    dialog?.setCancelable(true)
                    // setContentView has already inflated dialog_info, so the lookups below find
                    // its views even though they run after show.
                    dialog?.show()

                    val btnClose = dialog?.findViewById<AppCompatButton>(ViewIds.btnClose)
                    // The listener holds this dialog, so a tap on the button dismisses it. Because
                    // setCancelable is true, back also closes it.
                    btnClose?.setOnClickListener(DialogCloseListener(dialog))

                    dialog?.findViewById<TextView>(ViewIds.txvTitle)?.text = fragment.session.verifiedStatus
                    dialog?.findViewById<TextView>(ViewIds.txvContent)?.text = fragment.session.verifiedMessage
                    // The status is compared to the two string resources with case ignored under
                    // the default locale. For example, "VERIFIED" would match a resource holding
                    // "Verified". A null status or any other text matches neither, so the layout's
                    // own image, header colour and button style stay.
                    if(fragment.getString(R.string.verified_success).lowercase(Locale.getDefault()) == fragment.session.verifiedStatus?.lowercase(
                            Locale.getDefault())){
                        dialog?.findViewById<ImageView>(ViewIds.img)?.setImageResource(R.drawable.ic_baseline_verified_user_24)
                        dialog?.findViewById<LinearLayout>(ViewIds.linHeader)?.setBackgroundColor(fragment.resources.getColor(R.color.bg_blue))
                        dialog?.findViewById<AppCompatButton>(ViewIds.btnClose)?.setBackgroundDrawable(fragment.resources.getDrawable(R.drawable.btn_rounded_blue))
                    }else if (fragment.getString(R.string.verified_failed).lowercase(Locale.getDefault()) == fragment.session.verifiedStatus?.lowercase(
                            Locale.getDefault())) {
                        dialog?.findViewById<ImageView>(ViewIds.img)?.setImageResource(R.drawable.ic_baseline_cancel_24)
                        dialog?.findViewById<LinearLayout>(ViewIds.linHeader)?.setBackgroundColor(fragment.resources.getColor(R.color.red_failed))
                        dialog?.findViewById<AppCompatButton>(ViewIds.btnClose)?.setBackgroundDrawable(fragment.resources.getDrawable(R.drawable.btn_rounded_failed))
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val view = inflater.inflate(R.layout.fragment_profile, container, false)
        // Each menu entry gets its own listener instance, and the number passed here picks the
        // action in MenuClickListener.
        view.findViewById<TextView>(ViewIds.txvLogout).setOnClickListener(MenuClickListener(0,this))

        // When user data is null, the safe call passes null and the email and name fields show
        // empty.
        view.findViewById<TextView>(ViewIds.txvEmail).text = session.userData?.email
        view.findViewById<TextView>(ViewIds.txvName).text = session.userData?.name
        // Kept in a field so onHiddenChanged and onActivityResult can refresh the status without
        // looking up the view again.
        verificationText = view.findViewById(ViewIds.txvValueVerifikasi)
        verificationText.text = session.verifiedStatus
        view.findViewById<TextView>(ViewIds.txvDataDiri).setOnClickListener(MenuClickListener(1,this))
        view.findViewById<TextView>(ViewIds.txvCallaLin).setOnClickListener(MenuClickListener(2,this))
        view.findViewById<TextView>(ViewIds.txvZalsaBex).setOnClickListener(MenuClickListener(3,this))
        view.findViewById<TextView>(ViewIds.txvKetentuanLayanan).setOnClickListener(MenuClickListener(4,this))
        view.findViewById<TextView>(ViewIds.txvKebijakan).setOnClickListener(MenuClickListener(5,this))
        view.findViewById<TextView>(ViewIds.txvPusatBantuan).setOnClickListener(MenuClickListener(6,this))
        view.findViewById<CardView>(ViewIds.cvVerifikasiData).setOnClickListener(MenuClickListener(7,this))

        return view
    }

    /**
     * Rereads the status on every visibility change, hiding as well as showing, so a status
     * changed elsewhere appears when the fragment is next shown.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        if(::verificationText.isInitialized)
            verificationText.text = session.verifiedStatus
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        // Only RESULT_OK triggers the refresh, and any request code is accepted. requireView
        // throws if the fragment has no view at this point.
        if (resultCode == RESULT_OK) {
            requireView().findViewById<TextView>(ViewIds.txvName).text = session.userData?.name
            verificationText.text = session.verifiedStatus
            if(data != null) {
                // A result carrying a "name" extra closes the host activity after the refresh. The
                // value of that extra is never read.
                if(data.hasExtra("name")) {
                    activity?.finish()
                }

            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun clearViewCache() {
        // Views are looked up directly, so there is no cache to clear
    }
}
