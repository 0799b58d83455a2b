/*
 * Exercises the home tab and the bottom navigation of the main screen. openMain() and
 * openMainController() give a signed-in main screen, and the tests read list rows through rows()
 * and text(). They cover the two house lists and their request limits, and a load failure with no
 * active network. They also cover the loading dialog created for each load, tab switching with the
 * press-back-twice exit, and tab state across recreation. The last test toggles the bookmark on a
 * home row and checks it against the requests the test backend records.
 */
package com.ixrera.pupr

import android.app.ProgressDialog
import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.res.ViewIds
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ixrera.pupr.presentation.main.MainActivity
import com.ixrera.pupr.presentation.pencarianresult.PencarianResultActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class HousesHomeTest : HousesTest() {

    @Test
    fun homeListsRecommendedAndNewestHousesWithTagline() {
        val home = openMain()
        // Both lists ask for 5 houses. The recommended list below shows only 3 rows, so its row
        // count follows what the backend returns, not the limit.
        assertEquals("5", backend.lastRequest("house/newest").fields["limit"])
        assertEquals("5", backend.lastRequest("house/recommended").fields["limit"])
        val recommended = home.findViewById<RecyclerView>(ViewIds.rvRecomended).rows()
        assertEquals(listOf("Griya Asri Cikarang", "Bumi Tembalang Indah", "Puri Bogor Hijau"), recommended.map { it.text(ViewIds.txvTitle) })
        val first = recommended[0]
        assertEquals("Jl. Raya Cikarang No. 5", first.text(ViewIds.txvAddress))
        assertEquals("2", first.text(ViewIds.txvBed))
        assertEquals("1", first.text(ViewIds.txvShower))
        assertEquals("Rp 150.500.000,00", first.text(ViewIds.txvPrice))
        val newest = home.findViewById<RecyclerView>(ViewIds.rvNew).rows()
        assertEquals(listOf("Griya Tambun Lestari", "Kendal Permai Residence", "Puri Bogor Hijau", "Rusun Cakung Barat", "Bumi Tembalang Indah"),
                newest.map { it.text(ViewIds.txvTitle) })
        assertEquals("6 rumah di 5 kota siap Anda pilih", home.text(ViewIds.txvTagLine))
        // the search box opens the search screen
        home.findViewById<View>(ViewIds.imgBtnSearch).performClick()
        assertEquals(PencarianResultActivity::class.java.name, nextStarted()!!.component!!.className)
    }

    @Test
    fun failedHomeLoadToasts() {
        signIn()
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Clearing the active network is how this test makes the home load fail. signIn() comes
        // first so the main screen opens as it would for a signed-in user.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        start(MainActivity::class.java)
        assertEquals("Gagal memuat Data", toast())
    }

    @Test
    fun homeRequestsShareOneLoadingDialogEachLoad() {
        val home = openMain()
        // Only progress dialogs with this title are counted, so other dialogs shown during the
        // test do not change the sizes checked below.
        fun loadingDialogs() = ShadowDialog.getShownDialogs().filterIsInstance<ProgressDialog>().filter { shadowOf(it).title == "Memuat Data.." }
        assertEquals(1, loadingDialogs().size)
        assertFalse(loadingDialogs()[0].isShowing)
        val navigation = home.findViewById<BottomNavigationView>(ViewIds.navigation)
        navigation.selectedItemId = R.id.navigation_profile
        navigation.selectedItemId = R.id.navigation_home
        idle()
        // The count reaches 2 instead of the first dialog being reused: each home load creates its
        // own dialog, and both end dismissed.
        assertEquals(2, loadingDialogs().size)
        assertFalse(loadingDialogs()[1].isShowing)
    }

    @Test
    fun bottomNavigationSwitchesTabsAndBackTwiceLeavesHome() {
        val home = openMain()
        val navigation = home.findViewById<BottomNavigationView>(ViewIds.navigation)
        // mapOf keeps insertion order, so the loop visits the tabs in this order and finishes with
        // Home selected.
        val tabs = mapOf(R.id.navigation_bookmark to "Bookmark", R.id.navigation_queue to "Antrian",
                R.id.navigation_desc to "Pengajuan", R.id.navigation_profile to "profile", R.id.navigation_home to "Home")
        for ((item, tag) in tabs) {
            navigation.selectedItemId = item
            idle()
            // Hidden fragments and fragments without a tab tag are dropped, so exactly one tag
            // must remain for each selected tab.
            val visible = home.supportFragmentManager.fragments.filter { !it.isHidden && it.tag in tabs.values }.map { it.tag }
            assertEquals(listOf(tag), visible)
        }
        navigation.selectedItemId = R.id.navigation_profile
        idle()
        // From a tab other than Home, back returns to Home instead of leaving. On Home the first
        // back only toasts and keeps the activity, and the second back finishes it.
        home.onBackPressed()
        idle()
        assertEquals(R.id.navigation_home, navigation.selectedItemId)
        home.onBackPressed()
        assertEquals("Tekan sekali lagi untuk keluar", toast())
        assertFalse(home.isFinishing)
        home.onBackPressed()
        assertTrue(home.isFinishing)
    }

    @Test
    fun recreatedMainKeepsOneSetOfTabsAndTheShownOne() {
        val controller = openMainController()
        controller.get().findViewById<BottomNavigationView>(ViewIds.navigation).selectedItemId = R.id.navigation_profile
        idle()
        // recreate() rebuilds the activity from its saved state. The check for exactly five tagged
        // fragments catches tabs that get added again beside the restored ones.
        val main = controller.recreate().get()
        idle()
        fun tabs() = main.supportFragmentManager.fragments.filter { it.tag in listOf("Home", "Bookmark", "Antrian", "Pengajuan", "profile") }
        assertEquals(5, tabs().size)
        assertEquals(listOf("profile"), tabs().filter { !it.isHidden }.map { it.tag })
        main.onBackPressed()
        idle()
        assertEquals(listOf("Home"), tabs().filter { !it.isHidden }.map { it.tag })
    }

    @Test
    fun bookmarkOnHomeRowFollowsTheServer() {
        val home = openMain()
        val rv = home.findViewById<RecyclerView>(ViewIds.rvRecomended)
        // The lambda looks up the icon again on every call, because the row view may be rebound or
        // replaced after each toggle.
        val icon = { rv.rows()[0].findViewById<View>(ViewIds.imgBookmark) }
        assertFalse(icon().isSelected)
        icon().performClick()
        idle()
        // Row 0 of the recommended list is house 1, so both the add and the remove request must
        // carry that id.
        assertEquals("1", backend.lastRequest("bookmark/add").fields["house_id"])
        assertTrue(icon().isSelected)
        icon().performClick()
        idle()
        assertEquals("1", backend.lastRequest("bookmark/remove").fields["house_id"])
        assertFalse(icon().isSelected)
    }
}
