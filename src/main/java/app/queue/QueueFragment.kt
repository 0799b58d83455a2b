package app.queue

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.di.pengajuan.api.PengajuanListFragment
import app.di.pengajuan.api.PengajuanSayaFragment
import app.prefs.SessionManager
import base.presentation.ChildInjectingFragment
import com.ixrera.pupr.R
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_queue.*
import kotlinx.android.synthetic.main.fragment_queue.view.*

class QueueFragment : ChildInjectingFragment() {


    // Set once the pager adapter is attached, so later calls build no new adapter and only refresh
    // pengajuanSayaFragment.
    private var tabsInitialized = false

    @Inject lateinit var session: SessionManager

    lateinit var pengajuanSayaFragment: PengajuanSayaFragment

    override fun injectDependencies() {
        AndroidSupportInjection.inject(this)
    }

    private lateinit var pengajuanHistoryFragment: PengajuanListFragment

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_queue, container, false)
        // Pages the child fragment manager still holds (kept or restored) are the ones the pager
        // shows again, so they are reused; the others are made new.
        pengajuanSayaFragment = childFragmentManager.fragments.filterIsInstance<PengajuanSayaFragment>().firstOrNull() ?: PengajuanSayaFragment()
        pengajuanHistoryFragment = childFragmentManager.fragments.filterIsInstance<PengajuanListFragment>().firstOrNull() ?: PengajuanListFragment()

        with(view) {
            txvTitle.text = getString(R.string.label_pengajuan)
        }

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A new view needs its pager set up again.
        tabsInitialized = false
    }

    override fun clearViewCache() {
    }

    override fun onHiddenChanged(hidden: Boolean) {
        if(!hidden) {
            // The user has to complete their data before the tabs are shown
            if(!session.zalsaBex || session.callaLin != true || !session.dataDiri) {
                    linFilDataFirst.visibility = View.VISIBLE
                return
            }
            // The first pass builds the tabs; every later pass only calls setMenuVisibility(true).
            if(!tabsInitialized) {
                // List order sets tab order: index 0 is pengajuanSayaFragment, titled "Pengajuan
                // Saya".
                val fragments = arrayOf<Fragment>(pengajuanSayaFragment, pengajuanHistoryFragment).asList()
                viewPagerQueue?.adapter =
                    PengajuanPagerAdapter(
                        childFragmentManager,
                        fragments                    )
                tabLayout?.setupWithViewPager(viewPagerQueue)
            linFilDataFirst.visibility = View.GONE

                tabsInitialized = true
            }else{
                pengajuanSayaFragment.setMenuVisibility(true)
            }
        }
    }

}
