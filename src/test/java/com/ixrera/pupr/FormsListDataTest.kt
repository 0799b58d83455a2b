/*
 * Checks ListDataActivity, the list screen the form pickers open, for each list type it serves and
 * for an empty answer. The type extra selects the list, and the optional value extra names the
 * parent, which is sent to the server as the province or city field. A tapped row comes back as
 * the result with the same type number. It is a plain string for the city list and a Zenlero for
 * the subsidy list.
 */
package com.ixrera.pupr

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import app.res.ViewIds
import com.ixrera.pupr.data.entity.Zenlero
import com.ixrera.pupr.presentation.listdata.ListDataActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class FormsListDataTest : FormsTest() {

    /**
     * Starts the screen with a type and, for the city and district lists, the parent name.
     */
    private fun open(type: Int, value: String? = null) =
        start(ListDataActivity::class.java, Intent(app, ListDataActivity::class.java).putExtra("type", type).putExtra("value", value))

    private fun ListDataActivity.rows() = findViewById<RecyclerView>(R.id.rv).rows()

    @Test
    fun everyTypeListsItsRowsAndATappedRowIsReturnedWithItsType() {
        signIn()
        // mapOf keeps insertion order, so elementAt(5) below is the city screen and elementAt(3)
        // is the subsidy screen. All seven screens stay open while their rows are read.
        val expected = mapOf(
            open(1) to listOf("Pegawai Negeri Sipil", "Pegawai Swasta", "TNI / Polri", "Wiraswasta", "Pekerja Lepas", "Buruh"),
            open(5) to listOf("Lokasi rumah", "Gaji Tidak Sesuai", "alasan lain"),
            open(6) to listOf("Karyawan Tetap", "Karyawan Tidak Tetap", "Internship"),
            open(7) to listOf("Subsidi Selisih Bunga (SSB)", "Bantuan Stimulan Perumahan Swadaya (BSPS)", "Fasilitas Likuiditas Pembiayaan Rumah (FLPP)"),
            open(20) to listOf("Jawa Barat", "DKI Jakarta", "Jawa Tengah"),
            open(30, "Jawa Barat") to listOf("Kota Bandung", "Kabupaten Bekasi", "Kota Bogor"),
            open(40, "Kota Bogor") to listOf("Bogor Tengah", "Tanah Sareal"))
        expected.forEach { (screen, rows) -> assertEquals(rows, screen.rows().map { it.text(ViewIds.txvTitle) }) }
        // The parent value reaches the server as province for the city list and as city for the
        // district list.
        assertEquals("Jawa Barat", backend.lastRequest("city").fields["province"])
        assertEquals("Kota Bogor", backend.lastRequest("district").fields["city"])

        val cities = expected.keys.elementAt(5)
        cities.rows()[2].performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(cities).resultCode)
        // The third row is returned as data, and the requested type comes back as type_data, which
        // is the same reply pick in FormsTest sends.
        assertEquals("Kota Bogor", shadowOf(cities).resultIntent.getStringExtra("data"))
        assertEquals(30, shadowOf(cities).resultIntent.getIntExtra("type_data", 0))

        val subsidies = expected.keys.elementAt(3)
        subsidies.rows()[2].performClick()
        assertEquals("Fasilitas Likuiditas Pembiayaan Rumah (FLPP)", shadowOf(subsidies).resultIntent.getParcelableExtra<Zenlero>("data")!!.name)
        assertEquals(7, shadowOf(subsidies).resultIntent.getIntExtra("type_data", 0))
    }

    @Test
    fun anEmptyServerListShowsDataKosong() {
        signIn()
        // A parent with no cities gives an empty list, which raises a toast and leaves no rows.
        val screen = open(30, "Provinsi Tanpa Kota")
        assertEquals("Data kosong", toast())
        assertEquals(0, screen.rows().size)
    }
}
