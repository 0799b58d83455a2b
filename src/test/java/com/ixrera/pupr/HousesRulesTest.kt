/*
 * Checks view-level rules on their own, outside any app screen: the house adapter's picture and
 * bookmark handling, price formatting and the spacing item decoration. list() hosts any adapter in
 * a bare activity with a linear layout, so the rows are laid out and can be measured. house()
 * builds a House with only the id, name, address, photos, price, beds and showers set. offsets()
 * reads the insets the decoration gives each of three rows. Native graphics mode makes decoded
 * bitmaps hold real pixels, which the picture test samples.
 */
package com.ixrera.pupr

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.home.ui.HouseAdapter
import app.prefs.SpaceItemDecoration
import app.res.ViewIds
import com.ixrera.pupr.data.entity.House
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.annotation.GraphicsMode
import util.extensions.formatPrice

@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HousesRulesTest : HousesTest() {

    /**
     * The price has a .9 fraction, and every field after the false bookmark flag is null, so the
     * adapter gets the sparsest house it still has to show.
     */
    private fun house(id: Int, vararg photo: String) = House(id, "Rumah $id", "Jl. $id", photo.toList(), 1500000.9, 2, 1, false,
            null, null, null, null, null, null, null, null, null, null, null, null, null)

    private fun list(orientation: Int, adapter: RecyclerView.Adapter<*>): RecyclerView {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        return RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity, orientation, false)
            this.adapter = adapter
            // With no item animator, adapter changes reach the rows at once, so the assertions
            // right after setBookmark2 already see the new state.
            itemAnimator = null
            // Setting the list as the content view attaches it, so it is laid out and has child
            // rows for rows() to read.
            activity.setContentView(this)
        }
    }

    private fun centrePixel(row: View): Int? {
        // Null when the image view holds no bitmap yet, which the polling loop treats as still
        // loading.
        val bitmap = (row.findViewById<ImageView>(ViewIds.img).drawable as? BitmapDrawable)?.bitmap ?: return null
        return bitmap.getPixel(bitmap.width / 2, bitmap.height / 2)
    }

    /**
     * Compares red, green and blue one byte at a time, ignoring alpha, allowing a difference of up
     * to 8 in each channel. For example, 0x102030 against 0x152A30 fails because green differs by
     * 10.
     */
    private fun near(expected: Int, actual: Int?) = actual != null &&
            listOf(16, 8, 0).all { Math.abs((expected shr it and 0xFF) - (actual shr it and 0xFF)) <= 8 }

    @Test
    fun houseRowShowsItsPictureOrThePlaceholder() {
        val photo = "files/house/1-a.jpg"
        val rv = list(RecyclerView.VERTICAL, HouseAdapter(object : HouseAdapter.HouseListener {
            override fun onHouseSelected(houseId: Int) {}
            override fun onBookmarkToggled(houseId: Int, pos: Int, type: Int, isBook: Boolean) {}
        }, listOf(house(1, backend.rootUrl() + photo), house(2, backend.rootUrl() + "files/house/denah.pdf"), house(3)), 2))
        var pixels = listOf<Int?>()
        // Pictures arrive asynchronously, so the test polls up to 100 times, 100 ms apart (about
        // ten seconds), until every row has a bitmap.
        for (attempt in 0 until 100) {
            pixels = rv.rows().map { centrePixel(it) }
            if (pixels.all { it != null }) break
            idle()
            Thread.sleep(100)
        }
        val placeholder = Color.rgb(0xbd, 0xbd, 0xbd)
        // The expected colour is the low three bytes of the photo path's hash code, read as red,
        // green and blue. The tolerance in near() allows small differences after decoding.
        assertTrue("server picture, got $pixels", near(Color.rgb(photo.hashCode() shr 16 and 0xFF, photo.hashCode() shr 8 and 0xFF, photo.hashCode() and 0xFF), pixels[0]))
        // Row 2 points at a PDF and row 3 has no photo. Both must show the grey placeholder
        // exactly.
        assertEquals(listOf(placeholder, placeholder), pixels.drop(1))
    }

    @Test
    fun setBookmark2MarksOneRowAndIgnoresAMissingPosition() {
        val houses = listOf(house(1), house(2))
        val adapter = HouseAdapter(object : HouseAdapter.HouseListener {
            override fun onHouseSelected(houseId: Int) {}
            override fun onBookmarkToggled(houseId: Int, pos: Int, type: Int, isBook: Boolean) {}
        }, houses, 2)
        val rv = list(RecyclerView.VERTICAL, adapter)
        fun icons() = rv.rows().map { it.findViewById<View>(ViewIds.imgBookmark).isSelected }
        // The first argument is a row position, so marking position 1 selects only the second row.
        adapter.setBookmark2(1, true)
        assertEquals(listOf(false, true), icons())
        // A null position changes nothing, so the second row stays selected.
        adapter.setBookmark2(null, false)
        assertEquals(listOf(false, true), icons())
        // A null state clears the mark at that position, and the House in that position ends with
        // bookmark false.
        adapter.setBookmark2(1, null)
        assertEquals(listOf(false, false), icons())
        assertFalse(houses[1].bookmark)
    }

    @Test
    fun formatPriceWritesRupiahWithDotsAndCents() {
        assertEquals("Rp 3.500.000,00", 3500000.formatPrice())
        assertEquals("Rp 0,00", 0.formatPrice())
    }

    /**
     * A minimal adapter: a fixed count of 10×10 rows, all of one view type, so the decoration is
     * tested without any house layout.
     */
    private class Rows(val count: Int, val type: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(View(parent.context).apply { layoutParams = RecyclerView.LayoutParams(10, 10) }) {}
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
        override fun getItemCount() = count
        override fun getItemViewType(position: Int) = type
    }

    /** left, top, right, bottom offsets of each row. */
    private fun offsets(orientation: Int, decoration: SpaceItemDecoration, type: Int = 1): List<List<Int>> {
        // Three rows put a first, a middle and a last position in every result.
        val rv = list(orientation, Rows(3, type))
        rv.addItemDecoration(decoration)
        val manager = rv.layoutManager!!
        return rv.rows().map { listOf(manager.getLeftDecorationWidth(it), manager.getTopDecorationHeight(it),
                manager.getRightDecorationWidth(it), manager.getBottomDecorationHeight(it)) }
    }

    @Test
    fun spaceItemDecorationSpacesListedTypesAlongTheOrientation() {
        // With the flag on, the first row also gets 8 on its leading side and the last row keeps
        // its trailing 8. With the flag off, every row except the last gets 8 after it.
        assertEquals(listOf(listOf(8, 0, 8, 0), listOf(0, 0, 8, 0), listOf(0, 0, 8, 0)), offsets(RecyclerView.HORIZONTAL, SpaceItemDecoration(8, true, 1)))
        assertEquals(listOf(listOf(0, 0, 8, 0), listOf(0, 0, 8, 0), listOf(0, 0, 0, 0)), offsets(RecyclerView.HORIZONTAL, SpaceItemDecoration(8, false, 1)))
        // Vertical lists use top and bottom in the same pattern that horizontal lists use for left
        // and right.
        assertEquals(listOf(listOf(0, 8, 0, 8), listOf(0, 0, 0, 8), listOf(0, 0, 0, 8)), offsets(RecyclerView.VERTICAL, SpaceItemDecoration(8, true, 1)))
        assertEquals(listOf(listOf(0, 0, 0, 8), listOf(0, 0, 0, 8), listOf(0, 0, 0, 0)), offsets(RecyclerView.VERTICAL, SpaceItemDecoration(8, false, 1)))
        // Rows of view type 2 get no space at all when the decoration is given type 1.
        assertEquals(List(3) { listOf(0, 0, 0, 0) }, offsets(RecyclerView.VERTICAL, SpaceItemDecoration(8, true, 1), type = 2))
    }
}
