package com.ixrera.pupr.presentation.listdata

import app.remote.api.LocationApi
import app.remote.api.SubsidyApi
import app.di.rest.ListDataView
import com.ixrera.pupr.base.presentation.BasePresenter

/**
 * api serves the jobs, provinces, cities and districts lists, and apiZenlero serves the subsidy
 * list. ListDataActivity calls both directly.
 */
class ListDataPresenter(var api: LocationApi,
    var apiZenlero: SubsidyApi) : BasePresenter<ListDataView>()
