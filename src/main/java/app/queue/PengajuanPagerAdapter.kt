/*
 * Pages the given fragments in a ViewPager with a fixed count of two; position 0 is titled
 * "Pengajuan Saya" and any other position "Riwayat Pengajuan".
 */
package app.queue

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class PengajuanPagerAdapter(fm: FragmentManager, private val fragments: List<Fragment>) :
    FragmentPagerAdapter(fm) {
    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return 2
    }

    override fun getPageTitle(position: Int): CharSequence? {
        when (position) {
            0 -> return "Pengajuan Saya"
        }
        return "Riwayat Pengajuan"
    }

}
