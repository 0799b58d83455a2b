/*
 * Presenter that only adds a mutable HouseApi reference for a HomeView.
 */
package com.ixrera.pupr.presentation.home

import app.remote.api.HouseApi
import app.home.ui.HomeView
import com.ixrera.pupr.base.presentation.BasePresenter

class HomePresenter(var api: HouseApi) : BasePresenter<HomeView>()
