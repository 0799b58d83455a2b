package app.queue

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.injection.form.SaranZenleroFragment
import app.injection.form.ZenleroKuotaFragment
import base.presentation.ChildInjectingFragment
import com.ixrera.pupr.R
import dagger.android.support.AndroidSupportInjection
import kotlinx.android.synthetic.main.fragment_queue.*

class ZenleroQueueFragment : ChildInjectingFragment() {

    private var tabsInitialized = false
    private lateinit var zenleroKuotaFragment: ZenleroKuotaFragment
    private lateinit var saranZenleroFragment: SaranZenleroFragment

    override fun injectDependencies() {
        AndroidSupportInjection.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Reuses fragment_queue, so viewPagerQueue, tabLayout and linFilDataFirst come from that
        // layout.
        val view = inflater.inflate(R.layout.fragment_queue, container, false)
        // Pages the child fragment manager still holds (kept or restored) are the ones the pager
        // shows again, so they are reused; the others are made new.
        zenleroKuotaFragment = childFragmentManager.fragments.filterIsInstance<ZenleroKuotaFragment>().firstOrNull() ?: ZenleroKuotaFragment()
        saranZenleroFragment = childFragmentManager.fragments.filterIsInstance<SaranZenleroFragment>().firstOrNull() ?: SaranZenleroFragment()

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
        // Setup runs only when the flag is false, and no session check gates the tabs here.
        if (hidden)
            return

        if (!tabsInitialized) {
            // Order sets the tabs: zenleroKuotaFragment is "Info Zenlero" and saranZenleroFragment
            // is second.
            val fragments = arrayOf<Fragment>(zenleroKuotaFragment, saranZenleroFragment).asList()
            viewPagerQueue?.adapter =
                ZenleroPagerAdapter(
                    childFragmentManager,
                    fragments
                )
            tabLayout?.setupWithViewPager(viewPagerQueue)
            linFilDataFirst.visibility = View.GONE

            tabsInitialized = true
        } else {
            // After the first pass, only zenleroKuotaFragment is refreshed.
            zenleroKuotaFragment.setMenuVisibility(true)
        }
    }

}
