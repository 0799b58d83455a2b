/*
 * Runs keyword searches against HouseApi and hands the results to the attached view.
 */
package com.ixrera.pupr.presentation.pencarianresult

import app.di.home.HouseListView
import app.remote.api.HouseApi
import com.ixrera.pupr.base.presentation.BasePresenter

class PencarianResultPresenter(val api: HouseApi) :
        BasePresenter<HouseListView>() {

    private val page = 1

    fun searchHouses(keyword: String) {
        // Page is fixed at 1; a null view drops the result.
        runSingle(api.searchHouses(keyword, page, 20), 101) {
            view?.showHouses(it)
        }
    }

}
