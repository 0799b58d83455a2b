/*
 * Pages the given fragments in list order, one page per entry; position 0 is titled "Info Zenlero"
 * and every other position "Saran & Pertanyaan", so a third fragment would share that title.
 */
package app.queue

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class ZenleroPagerAdapter(fm: FragmentManager, private val fragments: List<Fragment>) : FragmentPagerAdapter(fm) {

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return when (position) {
            0 -> "Info Zenlero"
            else -> "Saran & Pertanyaan"
        }
    }
}
