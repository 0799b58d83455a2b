/*
 * Switches among five tab fragments in one container by hiding and showing them, driven by a
 * bottom navigation bar. onCreate adds all five once under string tags. showFragment later finds
 * them by tag, hides the one named by currentTag and shows the chosen one, so each tab keeps its
 * state. currentTag survives recreation through the saved-instance bundle.
 */
package com.ixrera.pupr.presentation.main

import android.os.Bundle
import android.os.Handler
import android.widget.Toast
import app.bookmark.BookmarkFragment
import app.home.ui.HomeFragment
import app.profile.ProfileFragment
import app.queue.QueueFragment
import app.queue.ZenleroQueueFragment
import app.res.ViewIds
import base.presentation.ToolbarActivity
import com.ixrera.pupr.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import androidx.core.app.ActivityCompat
import dagger.android.AndroidInjection

class MainActivity : ToolbarActivity() {

    /**
     * Set by the first back press on Home and cleared by a delayed task; while it is true, the
     * next press leaves.
     */
    private var backPressedOnce = false

    private lateinit var homeFragment: HomeFragment

    private lateinit var bookmarkFragment: BookmarkFragment

    private lateinit var zenleroMainFragment: ZenleroQueueFragment

    private lateinit var profileFragment: ProfileFragment

    private lateinit var pengajuanMainFragment: QueueFragment

    private var currentTag: String? = null

    override fun injectDependencies() {
        AndroidInjection.inject(this)
    }

    private val navigationListener =
        BottomNavigationView.OnNavigationItemSelectedListener {
            // These strings must equal the tags used in onCreate, case included: Antrian is the
            // ZenleroQueueFragment and Pengajuan is the QueueFragment. Unknown ids fall back to
            // Home.
            val tag = when (it.itemId) {
                R.id.navigation_home -> "Home"
                R.id.navigation_bookmark -> "Bookmark"
                R.id.navigation_queue -> "Antrian"
                R.id.navigation_desc -> "Pengajuan"
                R.id.navigation_profile -> "profile"
                else -> "Home"
            }
            showFragment(tag)
            true
        }

    fun showFragment(tag: String) {
        // Re-selecting the visible tab does nothing.
        if (tag == currentTag) {
            return
        }
        val ft = supportFragmentManager.beginTransaction()

        var fragment = supportFragmentManager.findFragmentByTag(currentTag)

        if (fragment != null) ft.hide(fragment)

        // If no fragment has this tag, the current one is still hidden and nothing is shown.
        fragment = supportFragmentManager.findFragmentByTag(tag)
        if (fragment != null) ft.show(fragment)

        // Set before commit, which runs later, so an immediate second call already compares
        // against the new tag.
        currentTag = tag
        ft.commit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        val navigation = findViewById<BottomNavigationView>(ViewIds.navigation)
        navigation.setOnNavigationItemSelectedListener(navigationListener)

        homeFragment = HomeFragment()
        bookmarkFragment = BookmarkFragment()
        zenleroMainFragment = ZenleroQueueFragment()
        profileFragment = ProfileFragment()
        pengajuanMainFragment = QueueFragment()
        val tagHome = "Home"
        val tagBookmark = "Bookmark"
        val tagAntrian = "Antrian"
        val tagProfile = "profile"
        val tagPengajuan = "Pengajuan"

        supportFragmentManager.executePendingTransactions()
        // A recreated activity gets its tabs back from the fragment manager, with the one that was
        // shown; adding them again would stack a second set.
        if (savedInstanceState != null) {
            currentTag = savedInstanceState.getString("currentTag")
            return
        }
        val ft = supportFragmentManager.beginTransaction()
        ft.add(R.id.fragmentContainer, homeFragment, tagHome)
        ft.add(R.id.fragmentContainer, bookmarkFragment, tagBookmark)
        ft.add(R.id.fragmentContainer, zenleroMainFragment, tagAntrian)
        ft.add(R.id.fragmentContainer, profileFragment, tagProfile)
        ft.add(R.id.fragmentContainer, pengajuanMainFragment, tagPengajuan)
        ft.show(homeFragment)
        ft.hide(bookmarkFragment)
        ft.hide(zenleroMainFragment)
        ft.hide(profileFragment)
        ft.hide(pengajuanMainFragment)
        ft.commit()
        // Home is already shown by the transaction above; this call records Home as currentTag so
        // the next switch hides it.
        showFragment(tagHome)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Read back under the same key in onCreate.
        outState.putString("currentTag", currentTag)
    }

    override fun onBackPressed() {
        if (currentTag == "Home") {
            if (backPressedOnce) {
                ActivityCompat.finishAffinity(this)
                super.onBackPressed()
                return
            } else {
                // A second back press within two seconds leaves the app
                backPressedOnce = true
                Toast.makeText(this, getString(R.string.message_double_klik), Toast.LENGTH_SHORT)
                    .show()
                // Handler() uses the calling thread's looper, here the main thread, so the flag
                // resets there after 2000 ms.
                Handler().postDelayed({ backPressedOnce = false }, 2000)
            }
        } else {
            val navigation = findViewById<BottomNavigationView>(ViewIds.navigation)
            // Changing the selection fires navigationListener, which shows Home, so a back press
            // from any other tab lands on Home.
            navigation.selectedItemId = R.id.navigation_home
        }
    }

}
