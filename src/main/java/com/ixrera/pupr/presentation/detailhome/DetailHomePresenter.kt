/*
 * Presenter for the house detail screen. It holds the HouseApi that the activity calls for
 * getHouseDetail.
 */
package com.ixrera.pupr.presentation.detailhome

import app.detailhome.callbacks.DetailHomeView
import app.remote.api.HouseApi
import com.ixrera.pupr.base.presentation.BasePresenter

class DetailHomePresenter(
    val api: HouseApi
) : BasePresenter<DetailHomeView>()
