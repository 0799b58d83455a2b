/*
 * Searches houses by keyword, lists the results, and lets the user toggle bookmarks and open a
 * detail screen for each house. The screen loads with an empty keyword. After that, the search
 * button or the Enter key sends the typed text to PencarianResultPresenter, which calls back
 * showHouses or showError. Bookmark changes go through the presenter's runCompletable with request
 * codes 102 and 103. The row position saved in currentPage is what showLoading and hideLoading
 * pass to the adapter.
 */
package com.ixrera.pupr.presentation.pencarianresult

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import app.di.home.HideLoadingCallback
import app.di.home.HouseListView
import app.di.home.ShowLoadingCallback
import app.home.ui.HouseAdapter
import app.res.ViewIds
import base.presentation.BaseMvpActivity
import com.ixrera.pupr.R
import com.ixrera.pupr.base.rest.CahayaRestException
import com.ixrera.pupr.data.entity.House
import com.ixrera.pupr.presentation.detailhome.DetailHomeActivity
import common.view.showMessage
import dagger.android.AndroidInjection
import util.extensions.hideKeyboard

class PencarianResultActivity : BaseMvpActivity<PencarianResultPresenter, HouseListView>(), HouseListView, HouseAdapter.HouseListener {

    private var loadingDialog: ProgressDialog? = null

    override fun getLayoutRes() = R.layout.activity_pencarian_result

    override fun getMvpView(): HouseListView = this

    override fun readExtras(savedInstanceState: Bundle?) {
    }

    override fun initViews(savedInstanceState: Bundle?) {
        setSupportActionBar(findViewById<Toolbar>(ViewIds.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Starts a search with an empty keyword as soon as the views are set up.
        getPresenter(this).searchHouses("")

        findViewById<ImageButton>(ViewIds.imgBtnSearch).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                getPresenter(this@PencarianResultActivity).searchHouses(findViewById<EditText>(ViewIds.edtSearch).text.toString())
            }
        })

        findViewById<EditText>(ViewIds.edtSearch).setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(view: View?, keyCode: Int, event: KeyEvent?): Boolean {
                // Only the key-up of Enter runs a search and is consumed; its key-down and all
                // other keys return false and get default handling.
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    if (event!!.action == KeyEvent.ACTION_UP) {
                        getPresenter(this@PencarianResultActivity).searchHouses(findViewById<EditText>(ViewIds.edtSearch).text.toString())
                        return true
                    }
                }
                return false
            }
        })
    }

    override fun hideLoading() {
        // Passes the row position recorded by onBookmarkToggled, with false, to the adapter; does
        // nothing before the first list arrives.
        houseAdapter?.setBookmark2(currentPage, false)
    }

    override fun showError(code: Int, throwable: Throwable) {
        showMessage(throwable)
        // The layout shown here on error is hidden again by showHouses.
        findViewById<LinearLayout>(ViewIds.linFilDataFirst).visibility = View.VISIBLE
        if (throwable is CahayaRestException) {
            val cahayaException = throwable
            // Error code 201 from the REST layer gets the no-data text; every other failure shows
            // the exception message.
            if (cahayaException.errorCode == 201) {
                findViewById<TextView>(ViewIds.txvDesc).text = getString(R.string.message_no_data)
            } else {
                findViewById<TextView>(ViewIds.txvDesc).text = throwable.message
            }
        } else {
            findViewById<TextView>(ViewIds.txvDesc).text = throwable.message
        }
    }

    override fun injectDependencies() {
        AndroidInjection.inject(this)
    }

    override fun showLoading(requestCode: Int, isLoading: Boolean) {
        // Hides the keyboard at both the start and the end of loading, so a search from the Enter
        // key closes it.
        hideKeyboard()
        if (isLoading) {
            loadingDialog = ProgressDialog.show(this, "Load Rumah", "Mohon tunggu..")
        } else {
            loadingDialog?.dismiss()
        }
    }

    override fun showHouses(houses: List<House?>?) {
        findViewById<LinearLayout>(ViewIds.linFilDataFirst).visibility = View.GONE
        // Each result gets a new adapter; a null list becomes empty and null entries are dropped.
        houseAdapter = HouseAdapter(this, houses.orEmpty().filterNotNull(), 2)
        findViewById<RecyclerView>(ViewIds.rv).adapter = houseAdapter
    }

    override fun showLoading() {
        houseAdapter?.setBookmark2(currentPage, true)
    }

    override fun onBookmarkToggled(houseId: Int, position: Int, currentPage: Int, bookmarked: Boolean) {
        if (bookmarked) {
            // A bookmarked house is removed with request code 103 and an unbookmarked one is added
            // with 102, each with its own callback object.
            getPresenter(this).runCompletable(getPresenter(
                    this).api.removeHouseBookmark(houseId), 103, HideLoadingCallback(getPresenter(this)))
        } else {
            getPresenter(this).runCompletable(getPresenter(this).api.addHouseBookmark(houseId), 102, ShowLoadingCallback(getPresenter(this)))
        }
        // Stores the row position, not a page number, for showLoading and hideLoading.
        this.currentPage = position
    }

    override fun onHouseSelected(houseId: Int) {
        val intent = Intent(this, DetailHomeActivity::class.java)
        intent.putExtra("house_id", houseId)
        // Request code 1; onActivityResult ignores it and checks only the result code.
        startActivityForResult(intent, 1)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // RESULT_OK from any launched activity closes this screen as well.
        if (resultCode == Activity.RESULT_OK) {
            finish()
        }
    }

    private var houseAdapter: HouseAdapter? = null

    private var currentPage: Int? = 0

    companion object {
        private fun getPresenter(activity: PencarianResultActivity): PencarianResultPresenter {
            // Casts the base class's presenter field to this screen's presenter type.
            return activity.presenter as PencarianResultPresenter
        }
    }
}
