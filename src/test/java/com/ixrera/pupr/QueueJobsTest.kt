/*
 * Drives the main screen's Antrian and Pengajuan tabs, and the screens they open, under
 * Robolectric. It checks the texts and rows shown, the intents started, the requests the test
 * backend recorded, and the toasts and dialogs. Every test reaches a tab through tab, which
 * selects the bottom navigation item, idles the main looper and finds the fragment by its tag;
 * page then takes the one child fragment of the wanted type. Pickers are answered by really
 * starting ListDataActivity with the captured intent, tapping a row and handing its result back to
 * the host activity, so the form gets the same reply a user would produce.
 */
package com.ixrera.pupr

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.di.pengajuan.api.PengajuanListFragment
import app.di.pengajuan.api.PengajuanSayaFragment
import app.injection.form.SaranZenleroFragment
import app.injection.form.ZenleroKuotaFragment
import app.res.ViewIds
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonArray
import com.ixrera.pupr.data.entity.Zenlero
import com.ixrera.pupr.presentation.detailpengajuan.DetailPengajuanActivity
import com.ixrera.pupr.presentation.detailsubsidi.DetailZenleroActivity
import com.ixrera.pupr.presentation.listdata.ListDataActivity
import com.ixrera.pupr.presentation.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Issue 12: the subsidy ("Antrian") tab, the submissions ("Pengajuan") tab and their detail screens. */
class QueueJobsTest : AppTest() {

    // --- subsidy tab -------------------------------------------------------------------------------------

    @Test
    fun subsidyTabShowsInfoAndSuggestionPagesAndReloadsInfoWhenShownAgain() {
        val main = openMain()
        val tab = main.tab(R.id.navigation_queue, "Antrian")
        assertEquals(listOf("Info Zenlero", "Saran & Pertanyaan"), tab.titles())
        // The request object recorded on the first show is kept so its identity can be compared
        // after a round trip through Home; assertNotSame fails unless a different request object
        // is recorded by then, so a tab that reuses its loaded data without asking again fails.
        val loaded = backend.lastRequest("subsidy")
        main.tab(R.id.navigation_home, "Home")
        main.tab(R.id.navigation_queue, "Antrian")
        assertNotSame(loaded, backend.lastRequest("subsidy"))
    }

    @Test
    fun infoPageListsAnnouncementsAndQuotasAndOpensTheSubsidyDetail() {
        // page uses single, so the test fails if the Antrian tab holds no ZenleroKuotaFragment or
        // more than one.
        val info = openMain().tab(R.id.navigation_queue, "Antrian").page<ZenleroKuotaFragment>().requireView()
        assertEquals("Kuota FLPP tahun 2020 telah dibuka.", info.rows(R.id.rvPemberitahuan)[0].text(ViewIds.txvPemberitahuan))
        val subsidy = info.rows(ViewIds.rv)[0]
        // Current and total quota are separate texts, and the total keeps its leading slash, so 87
        // of 200 shows as "87" and "/200".
        assertEquals(listOf("Subsidi Selisih Bunga (SSB)", "87", "/200"),
            listOf(subsidy.text(ViewIds.txvTitle), subsidy.text(ViewIds.txvCurrentKuota), subsidy.text(ViewIds.txvTotalKuota)))
        subsidy.performClick()
        // The !! turns a click that starts nothing into an immediate failure; the extra must carry
        // the tapped subsidy, whose id is 1.
        val opened = nextStarted()!!
        assertEquals(DetailZenleroActivity::class.java.name, opened.component!!.className)
        assertEquals(1, opened.getParcelableExtra<Zenlero>("zenlero")!!.id)
    }

    @Test
    fun infoPageWithoutSubsidiesShowsTheNoDataPanel() {
        // The subsidies array is swapped for an empty one; remove hands back the original element
        // so the finally block can restore it even when an assertion fails.
        val subsidies = backend.data().remove("subsidies")
        backend.data().add("subsidies", JsonArray())
        try {
            val info = openMain().tab(R.id.navigation_queue, "Antrian").page<ZenleroKuotaFragment>().requireView()
            // With no subsidies, the page shows its no-data panel with the shared no-data message.
            assertEquals(View.VISIBLE, info.findViewById<View>(ViewIds.linFilDataFirst).visibility)
            assertEquals(app.getString(R.string.message_no_data), info.text(ViewIds.txvDesc))
        } finally {
            backend.data().add("subsidies", subsidies)
        }
    }

    @Test
    fun subsidyDetailShowsQuotaAmountDescriptionAndNumberedLists() {
        // The 200 and 87 arguments come back as the total and current quota texts and as the
        // progress bar's max and progress, traced here as "87/200"; the two requirement strings
        // and the single step become the rows of rvSyarat and rvCara.
        val intent = Intent(app, DetailZenleroActivity::class.java).putExtra("zenlero",
            Zenlero(1, "SSB", "Rp 0,00", "Rp 8.000.000,00", 200, 87, "Rp 40.000.000,00",
                listOf("Subsidi bunga"), listOf("WNI", "Belum memiliki rumah"), listOf("Pilih rumah"), 2020))
        val detail = start(DetailZenleroActivity::class.java, intent).window.decorView
        val progress = detail.findViewById<ProgressBar>(ViewIds.progressBar)
        assertEquals(listOf("SSB", "87", "/200", "Rp 40.000.000,00", "Subsidi bunga", "87/200"),
            listOf(detail.text(ViewIds.txvTitle), detail.text(ViewIds.txvCurrentKuota), detail.text(ViewIds.txvTotalKuota),
                detail.text(ViewIds.txvJumlah), detail.text(ViewIds.txvDesc), "${progress.progress}/${progress.max}"))
        // Joining each row's number and title texts gives "1. WNI", so numbering starts at 1 and
        // follows list order.
        assertEquals(listOf("1. WNI", "2. Belum memiliki rumah"),
            detail.rows(ViewIds.rvSyarat).map { it.text(ViewIds.txvNumber) + it.text(ViewIds.txvTitle) })
        assertEquals(listOf("1. Pilih rumah"), detail.rows(ViewIds.rvCara).map { it.text(ViewIds.txvNumber) + it.text(ViewIds.txvTitle) })
    }

    @Test
    fun suggestionIsPickedTypedAndSent() {
        val form = openMain().tab(R.id.navigation_queue, "Antrian").page<SaranZenleroFragment>()
        // Row 1 of the reason list is expected to be "Gaji Tidak Sesuai"; the other pickers take
        // row 0.
        form.pick(ViewIds.edtKendala, 1)
        form.requireView().type(ViewIds.edtPenjelasan, "Gaji di atas batas")
        // Province, city and district are picked in that order because a new province empties the
        // two fields below it, as the next test shows.
        form.pick(ViewIds.edtProvinsi)
        form.pick(ViewIds.edtKabupaten)
        form.pick(ViewIds.edtKecematan)
        val view = form.requireView()
        view.click(ViewIds.btnSend)
        val sent = backend.lastRequest("booking/suggest/submit").fields
        // The expected place names are read back from the fields rather than written out, so the
        // check holds whichever rows come first; they are compared with the posted reason,
        // description, province, city and district fields.
        assertEquals(listOf("Gaji Tidak Sesuai", "Gaji di atas batas") + listOf(ViewIds.edtProvinsi, ViewIds.edtKabupaten, ViewIds.edtKecematan).map { view.text(it) },
            listOf("reason", "description", "province", "city", "district").map { sent[it] })
        // Rules out the case where the place fields stayed empty, which would let the comparison
        // above pass with empty values on both sides.
        assertFalse(view.text(ViewIds.edtKecematan).isEmpty())
        // Success is reported in a dialog rather than a toast; the newest dialog's message view
        // holds the text.
        assertEquals("Saran dan pertanyaan anda berhasil dikirim", ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text)
    }

    @Test
    fun suggestionRefusesEmptyFieldsInOrderAndANewProvinceClearsCityAndDistrict() {
        val form = openMain().tab(R.id.navigation_queue, "Antrian").page<SaranZenleroFragment>()
        val view = form.requireView()
        val refusals = mutableListOf<String?>()
        // Each send has one more field filled than the one before, so every click should be
        // refused with exactly the message for the first empty field, in the order reason,
        // description, province, city, district.
        view.click(ViewIds.btnSend); refusals += toast()
        form.pick(ViewIds.edtKendala)
        view.click(ViewIds.btnSend); refusals += toast()
        view.type(ViewIds.edtPenjelasan, "Lokasi jauh")
        view.click(ViewIds.btnSend); refusals += toast()
        form.pick(ViewIds.edtProvinsi)
        view.click(ViewIds.btnSend); refusals += toast()
        form.pick(ViewIds.edtKabupaten)
        view.click(ViewIds.btnSend); refusals += toast()
        assertEquals(listOf("Kendala Harus di Isi", "Penjelasan Harus di Isi", "Provinsi Harus di Isi",
            "Kabupaten Harus di Isi", "Kecamatan Harus di Isi"), refusals)
        form.pick(ViewIds.edtKecematan)
        // Picking a province again after all three places are set must empty city and district;
        // the joined text is empty only if both are.
        form.pick(ViewIds.edtProvinsi)
        assertEquals("", view.text(ViewIds.edtKabupaten) + view.text(ViewIds.edtKecematan))
        view.click(ViewIds.btnSend)
        // With city and district cleared, sending now stops at the city again.
        assertEquals("Kabupaten Harus di Isi", toast())
    }

    // --- submissions tab ---------------------------------------------------------------------------------

    @Test
    fun submissionsTabAsksForTheUsersDataUntilItIsComplete() {
        signUpFreshUser()
        assertEquals("Login Berhasil", toast())
        // Empties the queue of activities started during sign-up and login, looping until
        // nextStarted gives null.
        while (nextStarted() != null) Unit
        val tab = start(MainActivity::class.java).tab(R.id.navigation_desc, "Pengajuan").requireView()
        assertEquals(View.VISIBLE, tab.findViewById<View>(ViewIds.linFilDataFirst).visibility)
        // A user whose data is incomplete gets the panel and no pages at all.
        assertEquals(0, tab.findViewById<TabLayout>(ViewIds.tabLayout).tabCount)
    }

    @Test
    fun submissionsTabShowsBothPagesAndReloadsWhenShownAgain() {
        val main = openMain()
        val tab = main.tab(R.id.navigation_desc, "Pengajuan")
        assertEquals(listOf("Pengajuan Saya", "Riwayat Pengajuan"), tab.titles())
        // With complete data, the panel stays hidden.
        assertEquals(View.GONE, tab.requireView().findViewById<View>(ViewIds.linFilDataFirst).visibility)
        val loaded = backend.lastRequest("booking/list")
        main.tab(R.id.navigation_home, "Home")
        main.tab(R.id.navigation_desc, "Pengajuan")
        assertNotSame(loaded, backend.lastRequest("booking/list"))
    }

    @Test
    fun bothListTabsStillReloadWhenShownAgainAfterTheMainScreenIsRecreated() {
        // After recreate, the fragment manager restores the tab fragments into a new MainActivity,
        // so this checks that restored fragments still reload when shown, not only freshly created
        // ones.
        val controller = openMainController()
        controller.get().tab(R.id.navigation_queue, "Antrian")
        controller.get().tab(R.id.navigation_desc, "Pengajuan")
        val main = controller.recreate().get()
        // Each triple names a navigation item, the tag of the fragment it shows and the backend
        // path its data comes from.
        for ((item, tag, path) in listOf(Triple(R.id.navigation_queue, "Antrian", "subsidy"), Triple(R.id.navigation_desc, "Pengajuan", "booking/list"))) {
            main.tab(item, tag)
            val loaded = backend.lastRequest(path)
            main.tab(R.id.navigation_home, "Home")
            main.tab(item, tag)
            assertNotSame(loaded, backend.lastRequest(path))
        }
    }

    @Test
    fun mySubmissionsListTheUnfinishedBookingsAndOpenTheirDetail() {
        val mine = openMain().tab(R.id.navigation_desc, "Pengajuan").page<PengajuanSayaFragment>().requireView()
        val rows = mine.rows(ViewIds.rv)
        // Two unfinished bookings are listed; the second row opens the detail of booking 102.
        assertEquals(2, rows.size)
        rows[1].performClick()
        assertEquals(102, nextStarted()!!.detail())
    }

    @Test
    fun aNewAccountsSubmissionsShowTheNoDataPanel() {
        val email = signUpFreshUser()
        val user = backend.account(email).getAsJsonObject("user")
        // Marks the account's three data steps done and sets an interest, so the tab gets past its
        // data check and builds its pages; with no bookings for this account, the page should then
        // show the panel.
        listOf("data_diri", "informasi_pekerjaan", "informasi_awal").forEach { user.addProperty(it, true) }
        user.addProperty("interest", "Rumah Subsidi")
        // Signing in again lets the app read the edited account; clearing the started activities
        // drops the screens that login queued.
        signIn(email)
        shadowOf(app).clearNextStartedActivities()
        val mine = start(MainActivity::class.java).tab(R.id.navigation_desc, "Pengajuan").page<PengajuanSayaFragment>().requireView()
        assertEquals(View.VISIBLE, mine.findViewById<View>(ViewIds.linFilDataFirst).visibility)
        assertEquals(app.getString(R.string.message_no_data), mine.text(ViewIds.txvDesc))
    }

    @Test
    fun historyListsTheFinishedBookingsAndOpensTheirDetail() {
        val history = openMain().tab(R.id.navigation_desc, "Pengajuan").page<PengajuanListFragment>().requireView()
        val rows = history.rows(ViewIds.rv)
        // History holds only the finished booking, whose status is Ditolak; tapping it opens
        // booking 103.
        assertEquals(listOf("Ditolak"), rows.map { it.text(ViewIds.txvStatus) })
        rows[0].performClick()
        assertEquals(103, nextStarted()!!.detail())
    }

    @Test
    fun submissionDetailShowsPersonalPropertyWorkInfoAndTheStatusTimeline() {
        signIn()
        // The booking id travels in the "type" extra, the same extra that detail reads from list
        // rows.
        val detail = start(DetailPengajuanActivity::class.java, Intent(app, DetailPengajuanActivity::class.java).putExtra("type", 103))
        val view = detail.window.decorView
        assertEquals(listOf("Budi Santoso", "Jl. Merdeka No. 10", "081234567890", "user@example.com", "Pegawai Swasta - Karyawan Tetap"),
            listOf(ViewIds.txvName, ViewIds.txvAddress, ViewIds.txvPhone, ViewIds.txvEmail, ViewIds.txvPekerjaan).map { view.text(it) })
        // Cluster name and price are only required to be filled, not to match given values.
        assertFalse(view.text(ViewIds.txvClusterName).isEmpty() || view.text(ViewIds.txvPrice).isEmpty())
        val statuses = view.rows(ViewIds.rvStatus)
        assertEquals(listOf("Diajukan", "Verifikasi", "Ditolak"), statuses.map { it.text(ViewIds.txvStatus) })
        // The connecting line shows under every status but the last, which closes the timeline
        // after Ditolak.
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.GONE), statuses.map { it.findViewById<View>(ViewIds.viewLine).visibility })
    }

    @Test
    fun submissionDetailOfAnotherAccountsBookingShowsTheError() {
        signUpFreshUser()
        // Booking 103 does not belong to the new account, so loading it must end in the not-found
        // toast.
        start(DetailPengajuanActivity::class.java, Intent(app, DetailPengajuanActivity::class.java).putExtra("type", 103))
        assertEquals("Pengajuan tidak ditemukan", toast())
    }

    // --- helpers -----------------------------------------------------------------------------------------

    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    /**
     * Selecting the item is what swaps fragments; settle lets the main looper run for 100 ms so
     * the transaction commits, and !! fails the test when no fragment carries the tag.
     */
    private fun MainActivity.tab(item: Int, tag: String): Fragment {
        findViewById<BottomNavigationView>(ViewIds.navigation).selectedItemId = item
        settle()
        return supportFragmentManager.findFragmentByTag(tag)!!
    }

    /**
     * single throws when the tab has none or several child fragments of type T, which keeps each
     * test pinned to one page.
     */
    private inline fun <reified T : Fragment> Fragment.page(): T = childFragmentManager.fragments.filterIsInstance<T>().single()

    private fun Fragment.titles(): List<String> {
        val tabs = requireView().findViewById<TabLayout>(ViewIds.tabLayout)
        // getTabAt is nullable in its signature, but indexes below tabCount have a tab, so the
        // labels are read in order.
        return (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() }
    }

    /** Picks a row of the list the field opens, as a user does in ListDataActivity, and hands the answer back. */
    private fun Fragment.pick(field: Int, row: Int = 0) {
        requireView().click(field)
        // The intent the field started is the request; starting ListDataActivity with that same
        // intent gives the list the extras the form chose.
        val request = nextStarted()!!
        val list = start(ListDataActivity::class.java, request)
        list.window.decorView.rows(ViewIds.rv)[row].performClick()
        // Passes the list's result code and intent to the host activity as the answer to request,
        // which is the route by which the fragment's answer arrives; idle then runs what the
        // result queued.
        shadowOf(requireActivity()).receiveResult(request, shadowOf(list).resultCode, shadowOf(list).resultIntent)
        idle()
    }

    private fun View.rows(id: Int): List<View> {
        // settle runs first so pending layout can bind the RecyclerView's rows; only attached
        // children are returned, so rows beyond the laid-out area are not included.
        settle()
        val list = findViewById<RecyclerView>(id)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun Intent.detail(): Int {
        // Checks that the intent targets the submission detail before reading the booking id; 0
        // comes back when the type extra is absent.
        assertEquals(DetailPengajuanActivity::class.java.name, component!!.className)
        return getIntExtra("type", 0)
    }
}
