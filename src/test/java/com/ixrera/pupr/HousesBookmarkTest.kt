/*
 * Covers the bookmark tab of the main screen against the seeded account, which holds one bookmark
 * for house 2. Selecting the tab must resume the fragment tagged "Bookmark" and list that house
 * with its icon selected. Tapping the row launches detail with the house's id. Tapping the icon
 * sends a remove request and empties the list, and leaving the tab and coming back must load again
 * into the empty state. The remove changes the shared backend account, so the finally block
 * restores it whether or not an assertion fails.
 */
package com.ixrera.pupr

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import app.res.ViewIds
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonObject
import com.ixrera.pupr.presentation.detailhome.DetailHomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class HousesBookmarkTest : HousesTest() {

    @Test
    fun bookmarkTabListsOpensRemovesAndReloadsEachTime() {
        val main = openMain()
        val navigation = main.findViewById<BottomNavigationView>(ViewIds.navigation)
        navigation.selectedItemId = R.id.navigation_bookmark
        idle()
        assertEquals(Lifecycle.State.RESUMED, main.supportFragmentManager.findFragmentByTag("Bookmark")!!.lifecycle.currentState)
        val rv = main.findViewById<RecyclerView>(ViewIds.rv)
        val row = rv.rows().single()
        assertEquals("Bumi Tembalang Indah", row.text(ViewIds.txvTitle))
        assertEquals("Rp 168.000.000,00", row.text(ViewIds.txvPrice))
        assertTrue(row.findViewById<View>(ViewIds.imgBookmark).isSelected)
        row.performClick()
        val detail = nextStarted()!!
        assertEquals(DetailHomeActivity::class.java.name, detail.component!!.className)
        assertEquals(2, detail.getIntExtra("house_id", 0))
        try {
            row.findViewById<View>(ViewIds.imgBookmark).performClick()
            idle()
            assertEquals("2", backend.lastRequest("bookmark/remove").fields["house_id"])
            assertEquals(0, rv.rows().size)
            // Leaving the tab and selecting it again is the reload the test name refers to, and
            // the checks after it confirm the fresh load also comes back empty.
            navigation.selectedItemId = R.id.navigation_home
            navigation.selectedItemId = R.id.navigation_bookmark
            idle()
            assertEquals(View.VISIBLE, main.findViewById<View>(ViewIds.linFilDataFirst).visibility)
            assertEquals("Data tidak ditemukan", main.text(ViewIds.txvDesc))
        } finally {
            // the seeded bookmark back for the other tests
            val bookmarks = backend.account("user@example.com").getAsJsonArray("bookmarks")
            // The check turns the restore into a no-op when the remove never reached the backend,
            // so the bookmark is never added twice.
            if (bookmarks.none { it.asJsonObject["house_id"].asInt == 2 }) bookmarks.add(JsonObject().apply {
                addProperty("id", 100)
                addProperty("house_id", 2)
                addProperty("user_id", 1)
            })
        }
    }
}
