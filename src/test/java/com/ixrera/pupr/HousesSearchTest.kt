/*
 * Covers the search screen, which search() opens directly after signing in. The first test follows
 * the query from the initial empty search, which lists all six houses. It then searches once by
 * the button and once by the Enter key, and ends with a query that matches nothing and shows the
 * empty state. The second test toggles the bookmark on a result row and checks the request the
 * backend received each time.
 */
package com.ixrera.pupr

import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.res.ViewIds
import com.ixrera.pupr.presentation.pencarianresult.PencarianResultActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class HousesSearchTest : HousesTest() {

    private fun search(): PencarianResultActivity {
        signIn()
        return start(PencarianResultActivity::class.java)
    }

    private fun PencarianResultActivity.titles() = findViewById<RecyclerView>(ViewIds.rv).rows().map { it.text(ViewIds.txvTitle) }

    @Test
    fun searchOpensWithEverythingThenFindsByButtonOrEnterAndShowsNoData() {
        val search = search()
        // The screen searches at once with an empty query, and the backend answers with every
        // house.
        assertEquals("", backend.lastRequest("house/search").fields["q"])
        assertEquals(6, search.titles().size)
        search.findViewById<EditText>(ViewIds.edtSearch).setText("semarang")
        search.findViewById<View>(ViewIds.imgBtnSearch).performClick()
        idle()
        // The lower-case query matches exactly one house.
        assertEquals(listOf("Bumi Tembalang Indah"), search.titles())
        val box = search.findViewById<EditText>(ViewIds.edtSearch)
        box.setText("Bogor")
        // Only a key-up Enter is sent, so the screen has to search when the key is released.
        box.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER))
        idle()
        assertEquals(listOf("Puri Bogor Hijau"), search.titles())
        // The empty-state panel is hidden again after a search that finds something.
        assertEquals(View.GONE, search.findViewById<View>(ViewIds.linFilDataFirst).visibility)
        box.setText("tidak ada")
        search.findViewById<View>(ViewIds.imgBtnSearch).performClick()
        idle()
        assertEquals(View.VISIBLE, search.findViewById<View>(ViewIds.linFilDataFirst).visibility)
        assertEquals("Data tidak ditemukan", search.text(ViewIds.txvDesc))
    }

    @Test
    fun bookmarkOnSearchRowFollowsTheServer() {
        val search = search()
        val rv = search.findViewById<RecyclerView>(ViewIds.rv)
        // Index 1 of the full list is house 2, as the request fields checked below confirm.
        val icon = { rv.rows()[1].findViewById<View>(ViewIds.imgBookmark) }
        // house 2 is the seeded user's bookmark
        assertTrue(icon().isSelected)
        icon().performClick()
        idle()
        assertEquals("2", backend.lastRequest("bookmark/remove").fields["house_id"])
        assertFalse(icon().isSelected)
        icon().performClick()
        idle()
        assertEquals("2", backend.lastRequest("bookmark/add").fields["house_id"])
        assertTrue(icon().isSelected)
    }
}
